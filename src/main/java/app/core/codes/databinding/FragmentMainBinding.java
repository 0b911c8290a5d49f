package app.core.codes.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotia.codes.ui.views.AspectRatioImageView;

/**
 * Both buttons share a type, so the third argument becomes playBtn and the fourth promocodeBtn.
 * Swapping them still compiles but swaps the views.
 */
public final class FragmentMainBinding {
    public final AppCompatButton playBtn;
    public final AppCompatButton promocodeBtn;
    public final AspectRatioImageView mainImg;
    public final ConstraintLayout root;
    public final TextView text;

    public FragmentMainBinding(ConstraintLayout root, AspectRatioImageView mainImg, AppCompatButton playBtn, AppCompatButton promocodeBtn, TextView text) {
        this.root = root;
        this.mainImg = mainImg;
        this.playBtn = playBtn;
        this.promocodeBtn = promocodeBtn;
        this.text = text;
    }
}
