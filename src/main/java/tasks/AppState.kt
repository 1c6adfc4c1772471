package tasks

/** The base of the app's small tasks: a Runnable whose run each kind of task writes. */
abstract class AppState : Runnable {
    abstract override fun run()
}
