// Stand-in for BinaryPreferences' directory provider (not the real library; its shrunk name kept).
package e.e.a.k.b;

import java.io.File;

/** Places a store's files in preferences/name under the app's files directory. */
public final class a {
    private final File directory;

    public a(String name, File filesDir) {
        directory = new File(new File(filesDir, "preferences"), name);
    }

    public File getStoreDirectory() {
        directory.mkdirs();
        return directory;
    }
}
