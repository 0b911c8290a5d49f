// Stand-in for BinaryPreferences' exception handler (not the real library; its shrunk name kept).
// The store writes on the calling thread, so commit reports its own failures.
package e.e.a.h;

public final class b {
    public static final b a = new b();
}
