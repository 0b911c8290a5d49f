package app.codes.ui.binding;

import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Order is root, button, title, subtitle, photo, topButton, spacer, caption. Three TextViews and
 * two buttons are matched only by position, so callers must keep this order.
 */
public final class CodeFooterBinding {
    public final AppCompatButton button;
    public final TextView caption;
    public final AspectRatioImageView photo;
    public final ConstraintLayout root;
    public final Space spacer;
    public final TextView subtitle;
    public final AppCompatButton topButton;
    public final TextView title;

    public CodeFooterBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, TextView textView, TextView textView2, AspectRatioImageView aspectRatioImageView, AppCompatButton appCompatButton2, Space space, TextView textView3) {
        this.root = constraintLayout;
        this.button = appCompatButton;
        this.title = textView;
        this.subtitle = textView2;
        this.photo = aspectRatioImageView;
        this.topButton = appCompatButton2;
        this.spacer = space;
        this.caption = textView3;
    }
}
