package state

/** The steps of one file download, as DownloadHelper emits them. */
sealed class DownloadState {
    object Started : DownloadState()
    data class Progress(@JvmField val percent: Int) : DownloadState()
    data class Error(@JvmField val message: String) : DownloadState()
    object Finished : DownloadState()
}
