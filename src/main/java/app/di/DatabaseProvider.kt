/*
 * Builds the Room database for Koin and opens it through SQLCipher's SupportFactory, so the file
 * on disk is encrypted with the passphrase bytes.
 */
package app.di

import androidx.room.Room
import id.mecha.mlskinstoolpro.data.local.room.AppDatabase
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatabaseProvider : Function2<Scope, ParametersHolder, AppDatabase> {
    override fun invoke(_this: Scope, it: ParametersHolder): AppDatabase {
        val passphrase: ByteArray = SQLiteDatabase.getBytes("YOUR_DB_PASSPHRASE".toCharArray())
        val factory: SupportFactory = SupportFactory(passphrase)

        return Room.databaseBuilder(
            _this.androidContext(),
            AppDatabase::class.java,
            "afdsfadfasdfdafafaareifbhaerfieyerifhaerui"
        ).apply {
            // If the stored schema version has no migration path, Room drops and recreates the
            // tables and their rows are lost.
            fallbackToDestructiveMigration()
            openHelperFactory(factory)
        }.build()
    }
}
