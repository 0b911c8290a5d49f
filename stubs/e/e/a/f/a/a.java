// Stand-in for BinaryPreferences' cache candidates (not the real library; its shrunk name kept).
// Every key is cached, so there is nothing to choose.
package e.e.a.f.a;

import java.util.Map;
import java.util.Set;

public final class a {
    public a(String name, Map<String, Set<String>> cachedKeys) {
    }
}
