// Stand-in for BinaryPreferences' setup exception (not the real library; its shrunk name kept).
package e.e.a.i;

public class c extends RuntimeException {
    public c(String message) {
        super(message);
    }
}
