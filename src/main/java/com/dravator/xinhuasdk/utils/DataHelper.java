/*
 * Persists app data two ways. Small values go as typed get/set pairs into one private
 * SharedPreferences file. Whole objects are serialised to a file per key under the app's files
 * dir. The class holds no state, and every call opens its store from the Context it is given.
 * Object reads deserialise anew each time, so edits to a returned object reach disk only through
 * another save.
 */
package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Small values live in the app's one SharedPreferences file; objects are serialised to a file
 * named after their key in the app's files dir.
 */
public class DataHelper {

    private static final String SP_NAME = "config";

    private static SharedPreferences getSF(Context context) {
        // Every method goes through here, so all of them share the one file.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a get that
        // follows already sees the value.
        getSF(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return getStringSF(context, key, null);
    }

    public static String getStringSF(Context context, String key, String defValue) {
        return getSF(context).getString(key, defValue);
    }

    public static void setBooleanSF(Context context, String key, Boolean value) {
        getSF(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanSF(Context context, String key, boolean defValue) {
        return getSF(context).getBoolean(key, defValue);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        getSF(context).edit().putInt(key, value).apply();
    }

    public static int getIntergerSF(Context context, String key) {
        return getIntergerSF(context, key, 0);
    }

    public static int getIntergerSF(Context context, String key, int defValue) {
        return getSF(context).getInt(key, defValue);
    }

    public static void setLongSF(Context context, String key, long value) {
        getSF(context).edit().putLong(key, value).apply();
    }

    public static long getLongSF(Context context, String key) {
        return getSF(context).getLong(key, 0);
    }

    public static void saveDeviceData(Context context, String key, Object data) {
        // The key becomes the file name as it stands, and saving again under the same key
        // overwrites the file. A non-Serializable object fails with NotSerializableException,
        // which is an IOException and is only printed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), key)))) {
            out.writeObject(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the object saved under the key, or null when nothing can be read.
     */
    public static Object getDeviceData(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A corrupt file, or a class that no longer matches the stream, also ends in the catch
            // below and yields null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
