/*
 * Runs a deferred action chosen by an integer type; only type 0 has an action, and any other type
 * returns with no effect.
 */
package com.torletor.apprtc;


public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunner(Object target, int type) {
        this.type  = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppRTCAudioManager manager = (AppRTCAudioManager) this.target;
                // Type 0 switches an AppRTCAudioManager to speaker phone only when its selection
                // is auto and its devices are exactly earpiece and speaker phone; any third device
                // makes the size 3 and it returns.
                if (!manager.audioSelection.equals("auto") ||
                        manager.availableDevices.size() != 2 ||
                        !manager.availableDevices.contains(AppRTCAudioManager.AudioDevice.EARPIECE) ||
                        !manager.availableDevices.contains(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)) {
                    return;
                }
                // The manager's thread checker must accept the running thread before the device
                // changes.
                manager.threadVerifier.threadChecker.checkIsOnValidThread();
                manager.setAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                return;
        }
    }
}
