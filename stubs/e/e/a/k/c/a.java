// Stand-in for BinaryPreferences' file transaction (not the real library; its shrunk name kept).
package e.e.a.k.c;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/** Keeps all of a store's values in one file, read and written whole. */
public final class a {
    private static final String FILE_NAME = "values";
    private final e.e.a.k.a.b fileAdapter;

    /**
     * Lock factory and both encryptions are ignored, so reads and writes here take no lock and
     * store bytes unencrypted, unlike the library's transaction, which applies them.
     */
    public a(e.e.a.k.a.b fileAdapter, e.e.a.l.b lockFactory, e.e.a.g.a keyEncryption,
             e.e.a.g.b valueEncryption) {
        this.fileAdapter = fileAdapter;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> readAll() {
        try {
            byte[] file = fileAdapter.read(FILE_NAME);
            if (file == null) {
                return new HashMap<>();
            }
            return (Map<String, Object>) new ObjectInputStream(new ByteArrayInputStream(file)).readObject();
        } catch (IOException | ClassNotFoundException ex) {
            throw new IllegalStateException("Could not read the preferences", ex);
        }
    }

    public void writeAll(HashMap<String, Object> values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(values);
        }
        fileAdapter.write(FILE_NAME, bytes.toByteArray());
    }
}
