package app.youtube

import android.net.Uri

object YoutubeHelper {
    /** The video id of a YouTube link (watch?v=, youtu.be/, embed/ or shorts/), or "" if none. */
    fun extractVideoId(url: String): String {
        val uri = Uri.parse(url)
        uri.getQueryParameter("v")?.let { return it }
        val segments = uri.pathSegments
        return when {
            uri.host?.endsWith("youtu.be") == true -> segments.firstOrNull().orEmpty()
            segments.size >= 2 && segments[0] in setOf("embed", "shorts") -> segments[1]
            else -> ""
        }
    }
}
