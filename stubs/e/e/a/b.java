// Stand-in for BinaryPreferences' editor (not the real library; its shrunk name kept).
package e.e.a;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Collects changes; commit and apply put them in the cache and rewrite the store's file. */
public final class b implements e_2 {
    private final a preferences;
    // A null value stands for a removal.
    private final Map<String, Object> changes = new LinkedHashMap<>();
    private boolean clear;

    b(a preferences) {
        this.preferences = preferences;
    }

    private e_2 put(String key, Object value) {
        changes.put(key, value);
        return this;
    }

    @Override public e_2 putString(String key, String value) { return put(key, value); }
    @Override public e_2 putStringSet(String key, Set<String> values) { return put(key, values == null ? null : new HashSet<>(values)); }
    @Override public e_2 putInt(String key, int value) { return put(key, value); }
    @Override public e_2 putLong(String key, long value) { return put(key, value); }
    @Override public e_2 putFloat(String key, float value) { return put(key, value); }
    @Override public e_2 putBoolean(String key, boolean value) { return put(key, value); }
    @Override public e_2 remove(String key) { return put(key, null); }

    @Override public e_2 clear() { clear = true; return this; }

    /** The cache always changes; false means the file could not be written. */
    @Override
    public boolean commit() {
        boolean written = true;
        Map<String, Object> cache = preferences.cacheProvider.cache();
        synchronized (cache) {
            if (clear) {
                cache.clear();
            }
            for (Map.Entry<String, Object> change : changes.entrySet()) {
                if (change.getValue() == null) {
                    cache.remove(change.getKey());
                } else {
                    cache.put(change.getKey(), change.getValue());
                }
            }
            try {
                preferences.fileTransaction.writeAll(new HashMap<>(cache));
            } catch (IOException ex) {
                written = false;
            }
        }
        List<String> changedKeys = new ArrayList<>(changes.keySet());
        changes.clear();
        clear = false;
        changedKeys.forEach(key -> preferences.eventBridge.notifyChanged(preferences, key));
        return written;
    }

    /** Unlike the real store, this writes the file before returning. */
    @Override
    public void apply() {
        commit();
    }
}
