package app.dialog2

/**
 * Told what the user chose in the upgrade dialog.
 */
interface UpdateCallback {
    fun onSkip()
    fun onUpdate()
}
