// Stand-in for BinaryPreferences' task executor (not the real library; its shrunk name kept). The
// store writes its small file on the calling thread, so no background thread is kept.
package e.e.a.n;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class c {
    public c(String name, e.e.a.h.b exceptionHandler, Map<String, ExecutorService> executors) {
    }
}
