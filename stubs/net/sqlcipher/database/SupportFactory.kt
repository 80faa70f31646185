// Stand-in for SQLCipher's called members: its Android-native library cannot load on this JVM, so
// the factory hands on to the framework SQLite (the passphrase is kept but not applied).
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}

object SQLiteDatabase {
    @JvmStatic
    fun getBytes(chars: CharArray): ByteArray = String(chars).toByteArray(Charsets.UTF_8)
}
