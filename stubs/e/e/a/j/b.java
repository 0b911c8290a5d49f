// Stand-in for BinaryPreferences' fetch strategy (not the real library; its shrunk name kept).
package e.e.a.j;

import java.util.Map;

/** Fills the shared cache from the store's file and answers reads from the cache. */
public final class b {
    private final e.e.a.f.b.a cacheProvider;
    private final e.e.a.k.c.a fileTransaction;

    public b(e.e.a.l.b lockFactory, e.e.a.n.c taskExecutor, e.e.a.f.a.a cacheCandidates,
             e.e.a.f.b.a cacheProvider, e.e.a.k.c.a fileTransaction, e.e.a.m.a serializerFactory) {
        this.cacheProvider = cacheProvider;
        this.fileTransaction = fileTransaction;
    }

    /** Replaces the cache with the values in the file. */
    public void load() {
        Map<String, Object> cache = cacheProvider.cache();
        synchronized (cache) {
            cache.clear();
            cache.putAll(fileTransaction.readAll());
        }
    }

    public Object get(String key, Object defaultValue) {
        return cacheProvider.cache().getOrDefault(key, defaultValue);
    }
}
