package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Opening links, apps and stores, showing messages, and swapping the screens' fragments. */
object BrowserUtil {

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows a message from any thread: a toast can only be made on the main thread. */
    @JvmStatic
    fun showMessage(context: Context?, message: String?) {
        if (context == null) return
        if (Looper.myLooper() == Looper.getMainLooper()) showToast(context, message)
        else Handler(Looper.getMainLooper()).post { showToast(context, message) }
    }

    /** The tag under which a screen shows its dialogs. */
    @JvmStatic
    fun fragmentTag(context: Context): String = context.javaClass.simpleName

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun openInChrome(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.chrome"))
    }

    @JvmStatic
    fun openInBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) = openInBrowser(context, url)

    /** Starts the installed app, or runs onMissing when it is not installed. */
    @JvmStatic
    fun openApp(context: Context, packageName: String, onMissing: () -> Unit) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch == null) onMissing() else context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The app's page in the store app, or on the store's site when no store app is there. */
    @JvmStatic
    fun openStorePage(context: Context, packageName: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            openInBrowser(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, @IdRes containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
