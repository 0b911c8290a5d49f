/*
 * Groups one screen's views, already found, into public final fields that are set once in the
 * constructor and never reassigned.
 */
package app.codes.ui.binding;

import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Order is root, backBtn, description, mainImg, nextBtn, space, title. Unlike
 * FragmentWizardThreeBinding, mainImg follows description here, with no hint.
 */
public final class FragmentWizardTwoBinding {
    public final AppCompatButton backBtn;
    public final AspectRatioImageView mainImg;
    public final ConstraintLayout root;
    public final Space space;
    public final AppCompatButton nextBtn;
    public final TextView title;
    public final TextView description;

    /**
     * description (third) and title (last) are both TextViews, and backBtn (second) and nextBtn
     * (fifth) are both AppCompatButtons, so a call with either pair swapped still compiles but
     * binds each field to the other view.
     */
    public FragmentWizardTwoBinding(ConstraintLayout root, AppCompatButton backBtn, TextView description, AspectRatioImageView mainImg, AppCompatButton nextBtn, Space space, TextView title) {
        this.root = root;
        this.backBtn = backBtn;
        this.description = description;
        this.mainImg = mainImg;
        this.nextBtn = nextBtn;
        this.space = space;
        this.title = title;
    }
}
