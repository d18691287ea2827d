/*
 * Holds the process-wide App instance and one shared Prefs over the app_prefs store. onCreate
 * records the instance, opens the store, parses the categories raw resource into Utils.project
 * with Gson and creates AppRemoteConfig. The flag getters then read booleans from that same store.
 */
package com.garralix.space;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.category.CategoryCollection;
import app.config.AppRemoteConfig;
import app.config.Utils;
import com.google.gson.Gson;
import print.svg.craft.graphic.design.studio.R;

/**
 * The Application: the app-wide instance and context, and the one preferences store
 * ({@link #preferences()}) that the remote config writes its flags into. On start it loads the
 * catalogue's categories (res/raw/categories.json) into Utils.project and fetches the remote config once.
 */
public class App extends Application {

    public static App instance;

    private static Prefs prefs;

    public static App getInstance() {
        return instance;
    }

    public static Prefs preferences() {
        if (prefs == null) {
            // Created on first use; onCreate replaces it with its own, and both read the same
            // app_prefs file.
            prefs = new Prefs(instance);
        }
        return prefs;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the catalogue load and the remote config, so anything they call can already
        // reach getInstance().
        instance = this;
        prefs = new Prefs(this);
        // If the resource parses to null, the home screen's Utils.project!! reads throw there.
        Utils.project = new Gson().fromJson(Utils.INSTANCE.readRawResourceAsString(R.raw.categories), CategoryCollection.class);
        new AppRemoteConfig();
    }

    /** Whether the remote config (or the app) turned the flag with this key on. */
    public boolean isFireConfigEnabled(String key) {
        // Unknown keys read as false, so a flag is off until something stores true.
        return preferences().getBoolean(key);
    }

    public boolean isFourthJuly() {
        return preferences().getBoolean(Prefs.FOURTH_JULY_EVENT);
    }

    /** Key-value settings kept in the app's shared preferences. */
    public static class Prefs {
        /**
         * MainActivity checks VALENTINE_EVENT and EASTER_EVENT by literal strings, so renaming
         * either key must change it there too.
         */
        static final String VALENTINE_EVENT = "VALENTINE_EVENT";
        static final String EASTER_EVENT = "EASTER_EVENT";
        static final String FOURTH_JULY_EVENT = "FOURTH_JULY_EVENT";

        private final SharedPreferences store;

        Prefs(Context context) {
            store = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        }

        public void putBoolean(String key, boolean value) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a following get sees the new value.
            store.edit().putBoolean(key, value).apply();
        }

        public boolean getBoolean(String key) {
            // Absent keys read as false, just as getInt gives 0.
            return store.getBoolean(key, false);
        }

        public void putInt(String key, int value) {
            store.edit().putInt(key, value).apply();
        }

        public int getInt(String key) {
            return store.getInt(key, 0);
        }

        public void putLong(String key, long value) {
            store.edit().putLong(key, value).apply();
        }

        public void putString(String key, String value) {
            store.edit().putString(key, value).apply();
        }

        public void setValentineEvent(boolean on) {
            putBoolean(VALENTINE_EVENT, on);
        }

        public void setEasterEvent(boolean on) {
            putBoolean(EASTER_EVENT, on);
        }

        public void setFourthJulyEvent(boolean on) {
            putBoolean(FOURTH_JULY_EVENT, on);
        }

        public void setDesignPath(String path) {
            putString("DESIGN_PATH", path);
        }

        public boolean isEnabled() {
            return getBoolean("ENABLED");
        }
    }
}
