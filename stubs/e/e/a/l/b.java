// Stand-in for BinaryPreferences' lock factory (not the real library; its shrunk name kept). The
// app runs in one process and all file work of a store runs on its one thread, so no lock is needed.
package e.e.a.l;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

public final class b {
    public b(String name, e.e.a.k.b.a directoryProvider, Map<String, ReadWriteLock> readWriteLocks,
             Map<String, Lock> processLocks) {
    }
}
