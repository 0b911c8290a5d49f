package app.codes.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Constructor order is root, icon, photo, primary, secondary, row, message. The two buttons share
 * a type and are told apart only by position.
 */
public final class CodeDialogBinding {
    public final LinearLayout buttonRow;
    public final ImageView icon;
    public final TextView message;
    public final AppCompatButton primaryButton;
    public final AspectRatioImageView photo;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout root;

    public CodeDialogBinding(ConstraintLayout constraintLayout, ImageView imageView, AspectRatioImageView aspectRatioImageView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, LinearLayout linearLayout, TextView textView) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.photo = aspectRatioImageView;
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.buttonRow = linearLayout;
        this.message = textView;
    }
}
