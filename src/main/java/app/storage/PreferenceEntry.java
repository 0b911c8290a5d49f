package app.storage;

import android.content.SharedPreferences;

/**
 * Bundles a store, a key and a default value; this class never reads or writes the store.
 */
public final class PreferenceEntry {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public PreferenceEntry(SharedPreferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static final class RealizationNotFoundException extends Exception {
        public RealizationNotFoundException(Object value) {
            // For a value of 3 the message reads "not found realization for 3".
            super("not found realization for " + value);
        }
    }
}
