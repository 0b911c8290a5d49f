package app.codes.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds views passed in already found. Arguments are root, image, list, title, each matched to its
 * field by position.
 */
public final class FragmentCodesBinding {
    public final ImageView image;
    public final RecyclerView codesRv;
    public final ConstraintLayout root;
    public final TextView title;

    public FragmentCodesBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.root = constraintLayout;
        this.image = imageView;
        this.codesRv = recyclerView;
        this.title = textView;
    }
}
