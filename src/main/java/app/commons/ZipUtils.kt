package app.commons

import android.util.Log
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Returns false only on IOException. Skipped entries still count as success.
 */
fun unzip(zipFile: File?, destDirectory: String): Boolean {
    try {
        val f = File(destDirectory)
        if (!f.exists()) {
            f.mkdirs()
        }
        ZipFile(zipFile).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                zip.getInputStream(entry).use { input ->
                    val filePath = destDirectory + File.separator + entry.name
                    // Entries whose names lead outside the target directory are skipped
                    if (!File(filePath).canonicalPath.startsWith(f.canonicalPath + File.separator)) {
                        // This skips only the current entry, and its input stream is still closed.
                        return@use
                    }
                    if (!entry.isDirectory) {
                        // The entry's folders are made here, whether or not the archive lists them.
                        File(filePath).parentFile?.mkdirs()
                        val bos = BufferedOutputStream(FileOutputStream(filePath))
                        bos.use {
                            var bytesRead: Int
                            val buf = ByteArray(4096)
                            while (input.read(buf).also { bytesRead = it } != -1) {
                                bos.write(buf, 0, bytesRead)
                            }
                        }
                    } else {
                        val dir = File(filePath)
                        // mkdirs also makes the parents that the archive lists later or not at all.
                        dir.mkdirs()
                    }
                }
            }
        }
    } catch (e: IOException) {
        Log.e("unzip", e.message.toString())
        return false
    }
    return true
}
