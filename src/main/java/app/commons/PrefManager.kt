/*
 * Stores and reads app settings through one lazily opened preferences file named
 * "PrefManagerCommons". On Android M and later the file is encrypted with a keystore master key;
 * older versions use CompatSharedPreferences instead. Each getter reads one fixed key. The list
 * getters then parse that stored JSON with Gson. Writes go through the shared editor, which comes
 * from the same prefs instance.
 */
package app.commons

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import ads.ExtraAdData
import app.model.RequestMethodModel
import app.model.tutorial.Tutorial
import com.google.gson.Gson
import compat.CompatSharedPreferences
import model.AdItem

/**
 * Reads JSON lists and strings stored under fixed "sp..." keys; writes go through editor.
 */
class PrefManager(context: Context) {
    private val prefsName: String = "PrefManagerCommons"
    /**
     * Built on first access only, so the keystore and file work happen then; editor and every
     * getter share this one instance.
     */
    val prefs: SharedPreferences by lazy {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // A 256-bit AES key for GCM without padding, under the default master-key alias, used
            // for both encrypting and decrypting.
            val spec = KeyGenParameterSpec.Builder(
                MasterKey.DEFAULT_MASTER_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setKeySize(256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
            val masterKey = MasterKey.Builder(context).setKeyGenParameterSpec(spec).build()

            EncryptedSharedPreferences.create(
                context,
                prefsName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } else {
            CompatSharedPreferences(context, prefsName, prefsName)
        }
    }

    /**
     * One editor is reused for all writes. Its changes are stored only once a caller runs apply or
     * commit.
     */
    val editor: SharedPreferences.Editor by lazy {
        prefs.edit()
    }

    fun getBaseFiles() = prefs.getString("spBaseFiles", "")

    fun getPackageApp() = prefs.getString("spPackageApp", "")

    fun getToken() = prefs.getString("spToken", "")

    /**
     * A missing key yields "", which Gson parses to null, so a list never saved gives null rather
     * than an empty list.
     */
    val adsList: List<AdItem>?
        get() {
        val gson = Gson()
        val json = prefs.getString("spSaveAdsCommons", "")
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so entries
        // parse as AdItem instead of plain maps.
        val type = object :
            com.google.gson.reflect.TypeToken<List<AdItem>?>() {}
            .type
        return gson.fromJson(json, type)
    }

    fun getEndorseList(): List<ExtraAdData>? {
        val gson = Gson()
        val json = prefs.getString("spSaveEndorseCommons", "")
        val type = object :
            com.google.gson.reflect.TypeToken<List<ExtraAdData>?>() {}
            .type
        return gson.fromJson(json, type)
    }

    fun getFirebaseMethods(): List<RequestMethodModel>? {
        val gson = Gson()
        val json = prefs.getString("spSaveFirebaseMethod", "")
        val type = object :
            com.google.gson.reflect.TypeToken<List<RequestMethodModel>?>() {}
            .type
        return gson.fromJson(json, type)
    }

    fun getTutorialList(): List<Tutorial>? {
        val gson = Gson()
        val json = prefs.getString("spSaveURLTutorialCommons", "")
        val type = object :
            com.google.gson.reflect.TypeToken<List<Tutorial>?>() {}
            .type
        return gson.fromJson(json, type)
    }
}
