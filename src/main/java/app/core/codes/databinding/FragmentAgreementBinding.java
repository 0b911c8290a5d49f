/*
 * Holds two views passed in already found, the root LinearLayout and the accept button, each
 * stored unchanged in a public final field.
 */
package app.core.codes.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class FragmentAgreementBinding {
    public final AppCompatButton acceptButton;
    public final LinearLayout root;

    public FragmentAgreementBinding(LinearLayout root, AppCompatButton acceptButton) {
        this.root = root;
        this.acceptButton = acceptButton;
    }
}
