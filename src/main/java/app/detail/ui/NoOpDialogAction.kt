package app.detail.ui

/**
 * Callable that does nothing; the status observer gives it to the update dialog.
 */
object NoOpDialogAction : () -> Unit {
    override fun invoke() = Unit
}
