// Stand-in for BinaryPreferences' serializer factory (not the real library; its shrunk name kept).
// The store writes its values with Java serialization, so nothing is kept here.
package e.e.a.m;

public final class a {
    public a(e.e.a.m.b.m.b persistableRegistry) {
    }
}
