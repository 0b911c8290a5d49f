// Stand-in for BinaryPreferences' file adapter (not the real library; its shrunk name kept).
package e.e.a.k.a;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Reads and writes whole files in the store's directory. */
public final class b {
    private final e.e.a.k.b.a directoryProvider;

    public b(e.e.a.k.b.a directoryProvider) {
        this.directoryProvider = directoryProvider;
    }

    /** The file's bytes, or null when there is no such file. */
    public byte[] read(String fileName) throws IOException {
        File file = new File(directoryProvider.getStoreDirectory(), fileName);
        return file.exists() ? Files.readAllBytes(file.toPath()) : null;
    }

    public void write(String fileName, byte[] bytes) throws IOException {
        Files.write(new File(directoryProvider.getStoreDirectory(), fileName).toPath(), bytes);
    }
}
