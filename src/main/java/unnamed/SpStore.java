/*
 * Lazily creates a single wrapper around the private SharedPreferences file "jipai", opened with
 * the application context from Utils.getApp(), so callers need no Context of their own. Getters
 * return the caller's default when a key is absent. Every write, remove and clear opens its own
 * editor and commits with apply(), which updates the in-memory values at once and writes to disk
 * in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's one SharedPreferences file.
 */
public class SpStore {

    private static SpStore instance;
    private final SharedPreferences prefs;

    private SpStore(Context context) {
        prefs = context.getSharedPreferences("jipai", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads making the first call at the same moment still create only
     * one instance.
     */
    public static synchronized SpStore getInstance() {
        if (instance == null) {
            instance = new SpStore(Utils.getApp());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    /**
     * Each put commits on its own, so a series of puts is not applied as one unit.
     */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Removes every key in the "jipai" file in one apply().
     */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
