/*
 * First wizard screen. It inflates fragment_wizard_one into a binding that needs five views, logs
 * the screen as "wizard_one", and wires the next button to open the second wizard step through the
 * root activity. onViewCreated reads the binding field, so that field must already be filled by
 * then.
 */
package app.ui.flow.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ado.pt.me.R;
import com.zalvotia.codes.ui.RootActivity;
import com.zalvotia.codes.ui.views.AspectRatioImageView;

import app.core.codes.databinding.FragmentWizardOneBinding;
import app.rootmodel.BindingFragment;
import app.rootmodel.WizardTwoFragmentFactory;

import app.util.UiUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WizardOneFragment extends BindingFragment<FragmentWizardOneBinding> {

    @Override
    public View getRoot(FragmentWizardOneBinding binding) {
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
        UiUtils.rootActivity(this).logScreen("wizard_one");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Passes false, as the main screen's buttons do, while the agreement screen passes
                // true.
                UiUtils.rootActivity(WizardOneFragment.this).navigate(new WizardTwoFragmentFactory(), false);
            }
        });
    }

    @Override
    public FragmentWizardOneBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_wizard_one, container, false);
        // id tracks the view being looked up, so the error names the first missing one. For
        // example, with description and main_img present but next_btn absent, id ends as
        // R.id.next_btn.
        int id = R.id.description;
        TextView description = inflate.findViewById(R.id.description);
        if (description != null) {
            id = R.id.main_img;
            AspectRatioImageView mainImg = inflate.findViewById(R.id.main_img);
            if (mainImg != null) {
                id = R.id.next_btn;
                AppCompatButton nextBtn = inflate.findViewById(R.id.next_btn);
                if (nextBtn != null) {
                    id = R.id.space;
                    Space space = inflate.findViewById(R.id.space);
                    if (space != null) {
                        id = R.id.title;
                        TextView title = inflate.findViewById(R.id.title);
                        if (title != null) {
                            // Reached only when all five views exist. The cast needs the layout's
                            // root to be a ConstraintLayout.
                            FragmentWizardOneBinding binding = new FragmentWizardOneBinding((ConstraintLayout) inflate, description, mainImg, nextBtn, space, title);
                            Intrinsics.checkNotNullExpressionValue(binding, "FragmentWizardOneBinding…flater, container, false)");
                            return binding;
                        }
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
        super.onDestroyView();
    }

    /**
     * The companion has no members, and its constructor ignores its marker argument.
     */
    public static final Companion Companion = new Companion(null);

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
