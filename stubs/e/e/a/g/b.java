// Stand-in for BinaryPreferences' value encryption (not the real library; its shrunk name kept):
// values are stored as they are.
package e.e.a.g;

public final class b {
    public static final b a = new b();
}
