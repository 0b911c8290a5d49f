package app.core.codes.databinding;

import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Two TextView parameters: the second argument is title and the last is subtitle, with photo,
 * button and spacer between them.
 */
public final class FragmentWizardOneBinding {
    public final AppCompatButton button;
    public final AspectRatioImageView photo;
    public final ConstraintLayout root;
    public final Space spacer;
    public final TextView subtitle;
    public final TextView title;

    public FragmentWizardOneBinding(ConstraintLayout constraintLayout, TextView textView, AspectRatioImageView aspectRatioImageView, AppCompatButton appCompatButton, Space space, TextView textView2) {
        this.root = constraintLayout;
        this.title = textView;
        this.photo = aspectRatioImageView;
        this.button = appCompatButton;
        this.spacer = space;
        this.subtitle = textView2;
    }
}
