package camera

/** The camera controller is the call's preview manager, which owns the camera. */
typealias CameraController = app.handler.CameraPreviewManager
