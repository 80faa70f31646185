package app.skin

/** The report reasons that the backend's monitoring receives. */
object ScriptStates {
    const val REASON_CRASH = "rusak"
    const val REASON_APPLY = "gagal pasang"
    const val REASON_DOWNLOAD = "gagal download"
}
