package app.codes.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds views passed in already found. Arguments are root, backBtn, codesRv, title, each matched
 * to its field by position.
 */
public final class FragmentCodesBinding {
    public final ImageView backBtn;
    public final RecyclerView codesRv;
    public final ConstraintLayout root;
    public final TextView title;

    public FragmentCodesBinding(ConstraintLayout root, ImageView backBtn, RecyclerView codesRv, TextView title) {
        this.root = root;
        this.backBtn = backBtn;
        this.codesRv = codesRv;
        this.title = title;
    }
}
