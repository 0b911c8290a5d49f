// Stand-in for BinaryPreferences' registry of custom stored types (not the real library; its
// shrunk name kept). The app registers none.
package e.e.a.m.b.m;

public final class b {
}
