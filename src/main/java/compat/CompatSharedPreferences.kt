package compat

import android.content.Context
import android.content.SharedPreferences

/** PrefManager's store before Android M, where the keystore-backed encryption is not there. */
class CompatSharedPreferences(context: Context, name: String, key: String) :
    SharedPreferences by context.getSharedPreferences(name, Context.MODE_PRIVATE)
