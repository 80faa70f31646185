package util

import android.os.Build
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The parts of a multipart form. */
object FormUtils {
    fun toPart(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    /** The device's maker and model, as the report names it. */
    fun deviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
