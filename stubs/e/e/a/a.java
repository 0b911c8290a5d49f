// Stand-in for BinaryPreferences' store (not the real library; its shrunk name kept): a
// SharedPreferences whose values are kept in the shared cache, filled from a file under the app's
// files directory when the store is built; edits go through the editor b.
package e.e.a;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class a implements SharedPreferences {
    final e.e.a.k.c.a fileTransaction;
    final e.e.a.h.d eventBridge;
    final e.e.a.f.b.a cacheProvider;
    private final e.e.a.j.b fetchStrategy;

    public a(e.e.a.k.c.a fileTransaction, e.e.a.h.d eventBridge, e.e.a.f.a.a cacheCandidates,
             e.e.a.f.b.a cacheProvider, e.e.a.n.c taskExecutor, e.e.a.m.a serializerFactory,
             e.e.a.l.b lockFactory, e.e.a.j.b fetchStrategy) {
        this.fileTransaction = fileTransaction;
        this.eventBridge = eventBridge;
        this.cacheProvider = cacheProvider;
        this.fetchStrategy = fetchStrategy;
        fetchStrategy.load();
    }

    // A value stored under another type throws ClassCastException, as in SharedPreferences.
    @Override public Map<String, ?> getAll() { return new HashMap<>(cacheProvider.cache()); }
    @Override public String getString(String key, String defValue) { return (String) fetchStrategy.get(key, defValue); }
    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return (Set<String>) fetchStrategy.get(key, defValues); }
    @Override public int getInt(String key, int defValue) { return (Integer) fetchStrategy.get(key, defValue); }
    @Override public long getLong(String key, long defValue) { return (Long) fetchStrategy.get(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return (Float) fetchStrategy.get(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return (Boolean) fetchStrategy.get(key, defValue); }
    @Override public boolean contains(String key) { return cacheProvider.cache().containsKey(key); }
    @Override public e_2 edit() { return new b(this); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { eventBridge.listeners().add(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { eventBridge.listeners().remove(listener); }
}
