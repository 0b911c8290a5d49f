/*
 * Reads one typed value from a SharedPreferences store and picks the getter from the runtime type
 * of the default value.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * Bundles a store, a key and a default value. Read with Kotlin's by: the stored value, by the
 * default value's type.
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

    @SuppressWarnings("unchecked")
    public final <T> T getValue(Object thisRef, KProperty<?> property) throws RealizationNotFoundException {
        // Example: agreementAcceptedEntry has the default Boolean.FALSE, so this calls
        // getBoolean("AGREEMENT_ACCEPTED", false) and returns false until true is stored.
        Object value = defaultValue;
        if (value instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            value = preferences.getInt(key, (Integer) value);
        } else if (value instanceof Float) {
            value = preferences.getFloat(key, (Float) value);
        } else if (value instanceof Long) {
            value = preferences.getLong(key, (Long) value);
        } else if (value == null || value instanceof String) {
            value = preferences.getString(key, (String) value);
        } else {
            throw new RealizationNotFoundException(value);
        }
        // Unchecked cast: the caller's T must match the default's type, or a ClassCastException is
        // thrown at the caller.
        return (T) value;
    }

    public static final class RealizationNotFoundException extends Exception {
        public RealizationNotFoundException(Object value) {
            super("not found realization for " + value);
        }
    }
}
