package app.codes.ui.binding;

import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Order is root, backBtn, description, hint, mainImg, nextBtn, space, title. Three TextViews and
 * two buttons are matched only by position, so callers must keep this order.
 */
public final class FragmentWizardThreeBinding {
    public final AppCompatButton backBtn;
    public final TextView title;
    public final AspectRatioImageView mainImg;
    public final ConstraintLayout root;
    public final Space space;
    public final TextView hint;
    public final AppCompatButton nextBtn;
    public final TextView description;

    public FragmentWizardThreeBinding(ConstraintLayout root, AppCompatButton backBtn, TextView description, TextView hint, AspectRatioImageView mainImg, AppCompatButton nextBtn, Space space, TextView title) {
        this.root = root;
        this.backBtn = backBtn;
        this.description = description;
        this.hint = hint;
        this.mainImg = mainImg;
        this.nextBtn = nextBtn;
        this.space = space;
        this.title = title;
    }
}
