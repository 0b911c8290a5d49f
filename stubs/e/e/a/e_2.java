// Stand-in for BinaryPreferences' editor interface (not the real library; its shrunk name kept).
package e.e.a;

import android.content.SharedPreferences;

public interface e_2 extends SharedPreferences.Editor {
}
