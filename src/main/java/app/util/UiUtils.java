package app.util;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalvotia.codes.ui.RootActivity;

/**
 * Static helpers the app's screens share.
 */
public final class UiUtils {

    /**
     * The RootActivity that hosts the fragment.
     */
    public static RootActivity rootActivity(Fragment fragment) {
        return (RootActivity) fragment.requireActivity();
    }

    /**
     * Shows the string as a short toast.
     */
    public static void toast(Context context, int stringId) {
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
    }
}
