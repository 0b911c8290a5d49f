package app.core.codes.databinding;

import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Two TextView parameters: the second argument is description and the last is title, with
 * mainImg, nextBtn and space between them.
 */
public final class FragmentWizardOneBinding {
    public final AppCompatButton nextBtn;
    public final AspectRatioImageView mainImg;
    public final ConstraintLayout root;
    public final Space space;
    public final TextView title;
    public final TextView description;

    public FragmentWizardOneBinding(ConstraintLayout root, TextView description, AspectRatioImageView mainImg, AppCompatButton nextBtn, Space space, TextView title) {
        this.root = root;
        this.description = description;
        this.mainImg = mainImg;
        this.nextBtn = nextBtn;
        this.space = space;
        this.title = title;
    }
}
