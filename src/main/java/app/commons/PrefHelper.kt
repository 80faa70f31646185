package app.commons

/** Writes one value into PrefManager's store. */
object PrefHelper {
    fun putString(prefs: PrefManager, key: String, value: String?) {
        prefs.editor.putString(key, value).apply()
    }
}
