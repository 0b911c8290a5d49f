package app.core.codes.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Both buttons share a type, so the third argument becomes leftButton and the fourth rightButton.
 * Swapping them still compiles but swaps the views.
 */
public final class FragmentMainBinding {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final AspectRatioImageView photo;
    public final ConstraintLayout root;
    public final TextView text;

    public FragmentMainBinding(ConstraintLayout constraintLayout, AspectRatioImageView aspectRatioImageView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView) {
        this.root = constraintLayout;
        this.photo = aspectRatioImageView;
        this.leftButton = appCompatButton;
        this.rightButton = appCompatButton2;
        this.text = textView;
    }
}
