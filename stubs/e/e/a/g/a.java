// Stand-in for BinaryPreferences' key encryption (not the real library; its shrunk name kept): keys
// are stored as they are.
package e.e.a.g;

public final class a {
    public static final a a = new a();
}
