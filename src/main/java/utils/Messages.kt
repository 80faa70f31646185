package utils

import android.content.Context
import android.widget.Toast

/** Shows a short message to the user. */
fun showMessage(context: Context?, message: String?) {
    if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
