/*
 * Forwards typed reads and writes to the SpStore singleton by string key. Each one-argument getter
 * calls its two-argument form with a fixed default ("" for strings, then false, 0 and 0f), and
 * that default is passed on as SpStore's defValue.
 */
package unnamed;

import androidx.annotation.NonNull;

public class PrefsHelper {

    public static String getString(@NonNull String key){
        return getString(key, "");
    }

    public static String getString(@NonNull String key, String defValue){
        return SpStore.getInstance().getString(key, defValue);
    }

    public static boolean getBoolean(@NonNull String key){
        return getBoolean(key, false);
    }

    public static boolean getBoolean(@NonNull String key, boolean defValue){
        return SpStore.getInstance().getBoolean(key, defValue);
    }

    public static int getInt(@NonNull String key){
        return getInt(key, 0);
    }

    public static int getInt(@NonNull String key, int defValue){
        return SpStore.getInstance().getInt(key, defValue);
    }

    public static float getFloat(@NonNull String key){
        return getFloat(key, 0f);
    }

    public static float getFloat(@NonNull String key, float defValue){
        return SpStore.getInstance().getFloat(key, defValue);
    }

    /**
     * Writes only String, Boolean, Float and Integer values. A null fails every instanceof test,
     * and any other type, such as Long or Double, is dropped without error. These final classes
     * exclude each other, so at most one of the separate ifs performs a write.
     */
    public static void putValue(String key, Object object){
        if (object instanceof String){
            SpStore.getInstance().putString(key, (String)object);
        }
        if (object instanceof Boolean){
            SpStore.getInstance().putBoolean(key, (Boolean)object);
        }

        if (object instanceof Float){
            SpStore.getInstance().putFloat(key, (Float)object);
        }

        if (object instanceof Integer){
            SpStore.getInstance().putInt(key, (Integer) object);
        }
    }

    public static void clear(){
        SpStore.getInstance().clear();
    }

    public static void remove(String key){
        if (SpStore.getInstance().contains(key)) {
            SpStore.getInstance().remove(key);
        }
    }
}
