package app.roles

import app.commons.PrefManager

/** True when the cached ads config has the placement name and it is enabled. */
fun isAdEnabled(prefs: PrefManager, name: String): Boolean =
    prefs.adsList?.firstOrNull { it.name == name }?.enabled == true
