package app.codes.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Constructor order is root, backBtn, mainImg, playBtn, rateBtn, rateWrap, title. The two
 * buttons share a type and are told apart only by position.
 */
public final class FragmentCongratulationsBinding {
    public final LinearLayout rateWrap;
    public final ImageView backBtn;
    public final TextView title;
    public final AppCompatButton playBtn;
    public final AspectRatioImageView mainImg;
    public final AppCompatButton rateBtn;
    public final ConstraintLayout root;

    public FragmentCongratulationsBinding(ConstraintLayout root, ImageView backBtn, AspectRatioImageView mainImg, AppCompatButton playBtn, AppCompatButton rateBtn, LinearLayout rateWrap, TextView title) {
        this.root = root;
        this.backBtn = backBtn;
        this.mainImg = mainImg;
        this.playBtn = playBtn;
        this.rateBtn = rateBtn;
        this.rateWrap = rateWrap;
        this.title = title;
    }
}
