package app.codes.ui.binding;

import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Order is root, button, title, photo, topButton, spacer, subtitle. Unlike CodeFooterBinding,
 * photo follows title here and subtitle comes last.
 */
public final class CodeItemBinding {
    public final AppCompatButton button;
    public final AspectRatioImageView photo;
    public final ConstraintLayout root;
    public final Space spacer;
    public final AppCompatButton topButton;
    public final TextView subtitle;
    public final TextView title;

    public CodeItemBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, TextView textView, AspectRatioImageView aspectRatioImageView, AppCompatButton appCompatButton2, Space space, TextView textView2) {
        this.root = constraintLayout;
        this.button = appCompatButton;
        this.title = textView;
        this.photo = aspectRatioImageView;
        this.topButton = appCompatButton2;
        this.spacer = space;
        this.subtitle = textView2;
    }
}
