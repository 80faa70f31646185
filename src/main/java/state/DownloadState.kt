package state

/** The steps of one file download, as DownloadHelper emits them. */
sealed class DownloadState {
    object Started : DownloadState()
    data class Progress(val progress: Int) : DownloadState()
    data class Error(val message: String) : DownloadState()
    object Finished : DownloadState()
}
