package app.detail.ui

/**
 * Callable that does nothing; the status observer gives it to the server error dialog.
 */
object NoOpFragmentAction : () -> Unit {
    override fun invoke() = Unit
}
