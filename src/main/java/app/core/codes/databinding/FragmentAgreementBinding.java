package app.core.codes.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the row's root layout and its single button; the constructor takes the root first.
 */
public final class FragmentAgreementBinding {
    public final AppCompatButton button;
    public final LinearLayout root;

    public FragmentAgreementBinding(LinearLayout linearLayout, AppCompatButton appCompatButton) {
        this.root = linearLayout;
        this.button = appCompatButton;
    }
}
