// Stand-in for BinaryPreferences' event bridge (not the real library; its shrunk name kept).
package e.e.a.h;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the change listeners of every store object of one name and tells them of changes. */
public final class d {
    private final String name;
    private final Map<String, List<OnSharedPreferenceChangeListener>> listeners;

    public d(String name, Map<String, List<OnSharedPreferenceChangeListener>> listeners) {
        this.name = name;
        this.listeners = listeners;
    }

    public List<OnSharedPreferenceChangeListener> listeners() {
        return listeners.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>());
    }

    public void notifyChanged(SharedPreferences preferences, String key) {
        listeners().forEach(listener -> listener.onSharedPreferenceChanged(preferences, key));
    }
}
