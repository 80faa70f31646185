/*
 * Resolves a boolean flag once, at construction, from three sources in order: a value stored in
 * the key-specific SharedPreferences, then a manifest meta-data entry with the same name, then
 * true. The result is cached in dataCollectionEnabled, so this object does not see later changes
 * to either source.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import g9.c_2;

/**
 * Holds whether data collection is enabled by default, read from the stored
 * preference or, when none is stored, from the application's manifest metadata.
 */
public class DataCollectionConfig {
    private static final String DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_NAME = "firebase_data_collection_default_enabled";
    public final SharedPreferences prefs;
    public final c_2 config;
    public final Context context;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, c_2 config) {
        // On API 24 and up, the context is first replaced by the result of c0.a_2.d_2.a, and both
        // the preference and the package lookups use that replacement.
        if (Build.VERSION.SDK_INT >= 24) {
            Object lock = c0.a_2.a;
            context = c0.a_2.d_2.a(context);
        }

        this.context = context;
        prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.config = config;
        dataCollectionEnabled = dataCollectionEnabled();
    }

    private boolean dataCollectionEnabled() {
        if (prefs.contains(DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_NAME)) {
            return prefs.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_NAME, true);
        } else {
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData stays null.
                    ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 128);
                    if (ai != null && ai.metaData != null && ai.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_NAME)) {
                        return ai.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_NAME);
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            return true;

        }
    }
}
