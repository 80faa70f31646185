package app.commons

import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request
import state.DownloadState
import util.BrowserUtil.showMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

class DownloadHelper(private val url: String, private val context: Context, private val destFile: File) {
    /**
     * Cold flow: each collect starts a new request. Order is Started, one Progress per chunk, then
     * Finished; an error status, a failed connection or a failed read ends it with Error instead.
     */
    fun download() = flow {
        try {
            val builder = Request.Builder().apply {
                url(url)
            }.build()
            val client = OkHttpClient.Builder().apply {
                connectTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
            }.build()
            val response = client.newCall(builder).execute()
            // An error status (not found, a server error) writes nothing and ends with Error.
            if (!response.isSuccessful) {
                response.close()
                emit(DownloadState.Error("${response.code} ${response.message}"))
                return@flow
            }
            // A null body throws here, before Started, and the outer catch reports the error.
            val body = response.body!!

            emit(DownloadState.Started)
            val source = body.source().inputStream()
            val fos = FileOutputStream(destFile)
            source.use { fos.use {
                val bufferSize = 8 * 1024
                val buffer = ByteArray(bufferSize)
                var totalBytesRead = 0
                var bytesRead = source.read(buffer)
                while (bytesRead >= 0) {
                    try {
                        fos.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        bytesRead = source.read(buffer)
                        // Long arithmetic keeps totalBytesRead * 100 from overflowing Int past
                        // about 21 MB. For example, 4096 of 16384 bytes gives 25. A reply
                        // without a length (-1) gives no percentage.
                        if (body.contentLength() > 0) {
                            val progressDownload =
                                (totalBytesRead.toLong() * 100 / body.contentLength()).toInt()
                            emit(DownloadState.Progress(progressDownload))
                        }
                    } catch (e: IOException) {
                        emit(DownloadState.Error(e.message.toString()))
                        Log.e("bytes", e.message.toString())
                        // A broken download is not reported as finished.
                        return@flow
                    }
                }
            } }
            emit(DownloadState.Finished)
        } catch (e: Exception) {
            showMessage(context, "error")
            emit(DownloadState.Error(e.message.toString()))
        }
    }
}
