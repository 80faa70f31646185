package app.role;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own plain preferences: the counters of the screens, the chosen category and the game
 * variant. PrefManager keeps the backend's settings apart from these. Writers share one editor,
 * so a value put through getEditor() is stored by the next apply() on it.
 */
public class RoleCounter {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public RoleCounter(Context context) {
        prefs = context.getSharedPreferences("RoleCounter", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    /** Notes which screen of HomeActivity is up. */
    public void setHomeState(int state) {
        getEditor().putInt("spHomeState", state).apply();
    }

    /** Home views since the last rate prompt reset. */
    public int getCountRate() {
        return prefs.getInt("spCountRate", 0);
    }

    /** Home views counted for the endorse dialog. */
    public int getCountEndorse() {
        return prefs.getInt("spCountEndorse", 0);
    }

    /** Screens opened since the last interstitial. */
    public int getCount() {
        return prefs.getInt("spCountInterstitial", 0);
    }

    public void setCount(int count) {
        getEditor().putInt("spCountInterstitial", count).apply();
    }

    /** The category chosen on Home, whose roles or skins the list screens show. */
    public int getCategoryId() {
        return prefs.getInt("spIdCategory", 0);
    }

    /** True for the global game, false for the Vietnamese one. */
    public boolean isGlobal() {
        return prefs.getBoolean("spIsMLGlobal", true);
    }

    public void setCountDownloadSkins(int count) {
        getEditor().putInt("spCountDownloadSkins", count).apply();
    }
}
