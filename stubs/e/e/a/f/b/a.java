// Stand-in for BinaryPreferences' cache provider (not the real library; its shrunk name kept).
package e.e.a.f.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Hands out the in-memory values shared by every store object of one name. */
public final class a {
    private final String name;
    private final Map<String, Map<String, Object>> caches;

    public a(String name, Map<String, Map<String, Object>> caches) {
        this.name = name;
        this.caches = caches;
    }

    public Map<String, Object> cache() {
        return caches.computeIfAbsent(name, key -> new ConcurrentHashMap<>());
    }
}
