package id.mecha.mlskinstoolpro

import androidkeystore.SoftwareKeyStore
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin

/**
 * The host's part before MyApp starts, which Robolectric picks up by its name: the software
 * AndroidKeyStore, Firebase's start (done by its content provider on a device), and a fresh Koin
 * and Firebase for each test.
 */
class TestMyApp : MyApp() {
    override fun onCreate() {
        SoftwareKeyStore.install()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
