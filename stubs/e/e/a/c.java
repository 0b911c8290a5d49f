// Stand-in for BinaryPreferences' shared registries (not the real library; its shrunk name kept).
package e.e.a;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

/** Process-wide maps keyed by store name, shared by every store object of that name. */
public final class c {
    public static final Map<String, ReadWriteLock> a = new ConcurrentHashMap<>();
    public static final Map<String, Lock> b = new ConcurrentHashMap<>();
    public static final Map<String, Map<String, Object>> c = new ConcurrentHashMap<>();
    public static final Map<String, Set<String>> d = new ConcurrentHashMap<>();
    public static final Map<String, List<SharedPreferences.OnSharedPreferenceChangeListener>> e =
            new ConcurrentHashMap<>();
    public static final Map<String, ExecutorService> f = new ConcurrentHashMap<>();
}
