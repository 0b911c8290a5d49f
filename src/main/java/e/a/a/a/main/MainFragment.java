/*
 * Inflates fragment_main into a binding that needs four views and logs the screen as "main". It
 * then attaches one ClickListener per button, with the fragment as owner. That listener reads the
 * fragment only when clicked, so no fragment state besides the binding is shared.
 */
package e.a.a.a.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ado.pt.me.R;
import com.zalvotia.codes.ui.views.AspectRatioImageView;

import app.core.codes.databinding.FragmentMainBinding;
import app.rootmodel.BindingFragment;

import app.util.UiUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Start screen. The promo code button opens the codes screen, and the play button opens the first
 * wizard step.
 */
public final class MainFragment extends BindingFragment<FragmentMainBinding> {

    /**
     * The companion has no members, and its constructor ignores its marker argument.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public View getRoot(FragmentMainBinding binding) {
        // Returns the binding's ConstraintLayout root as the fragment's view.
        Intrinsics.checkNotNullParameter(binding, "$this$root");
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs on every onActivityCreated, so the screen can be logged again when the fragment is
        // recreated.
        UiUtils.rootActivity(this).logScreen("main");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The buttons are wired after super returns. Type 0 on the promo code button opens
        // the codes screen, and type 1 on the play button opens the first wizard step.
        super.onViewCreated(view, savedInstanceState);
        this.binding.promocodeBtn.setOnClickListener(new ClickListener(0, this));
        this.binding.playBtn.setOnClickListener(new ClickListener(1, this));
    }

    @Override
    public FragmentMainBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        // id tracks the view being looked up, so the error names the first missing one. For
        // example, with main_img and play_btn present but promocode_btn absent, id ends as
        // R.id.promocode_btn.
        int id = R.id.main_img;
        AspectRatioImageView mainImg = inflate.findViewById(R.id.main_img);
        if (mainImg != null) {
            id = R.id.play_btn;
            AppCompatButton playBtn = inflate.findViewById(R.id.play_btn);
            if (playBtn != null) {
                id = R.id.promocode_btn;
                AppCompatButton promocodeBtn = inflate.findViewById(R.id.promocode_btn);
                if (promocodeBtn != null) {
                    id = R.id.text;
                    TextView text = inflate.findViewById(R.id.text);
                    if (text != null) {
                        // Reached only when all four views exist. The cast needs the layout's root
                        // to be a ConstraintLayout.
                        FragmentMainBinding binding = new FragmentMainBinding((ConstraintLayout) inflate, mainImg, playBtn, promocodeBtn, text);
                        Intrinsics.checkNotNullExpressionValue(binding, "FragmentMainBinding.infl…flater, container, false)");
                        return binding;
                    }
                }
            }
        }
        // getResourceName turns the tracked id into its resource name for the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        throw nullPointerException;
    }

    @Override
    public void onDestroyView() {
        // Only defers to the base class.
        super.onDestroyView();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Does nothing here, so no binding state is released by this override.
     */
    @Override
    public void clearBinding() {

    }
}
