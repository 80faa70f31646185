/*
 * Bundle extension putBinder, forwarding to Bundle's own same-named member method.
 */
package util.bundle

import android.os.Bundle
import android.os.IBinder

fun Bundle.putBinder(key: String, value: IBinder?) {
    putBinder(key, value)
}
