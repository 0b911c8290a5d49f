/*
 * A wizard step built from fragment_wizard_three. Its next button navigates the RootActivity to a
 * CongratulationsFragment through CongratulationsFragmentFactory, and its back button calls
 * showExitScreen. BindingFragment calls inflateBinding and getRoot to build the view,
 * onViewCreated attaches a ClickListener per button, and onActivityCreated logs wizard_three.
 * WizardTwoFragment's next button leads here.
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

import app.codes.ui.binding.FragmentWizardThreeBinding;
import app.rootmodel.BindingFragment;
import app.rootmodel.CongratulationsFragmentFactory;

import com.ado.pt.me.R;
import com.zalvotia.codes.ui.RootActivity;
import com.zalvotia.codes.ui.views.AspectRatioImageView;

import app.util.UiUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WizardThreeFragment extends BindingFragment<FragmentWizardThreeBinding> {

    public static final Companion Companion = new Companion(null);

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        UiUtils.rootActivity(this).logScreen("wizard_three");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // BindingFragment.onCreateView runs before onViewCreated, so binding is set here.
        // Index 0, on nextBtn, advances; index 1, on backBtn, exits. They must match
        // ClickListener.onClick.
        this.binding.nextBtn.setOnClickListener(new ClickListener(0, this));

        this.binding.backBtn.setOnClickListener(new ClickListener(1, this));
    }

    @Override
    public final View getRoot(FragmentWizardThreeBinding binding) {
        // The root was cast to ConstraintLayout in inflateBinding.
        ConstraintLayout constraintLayout = binding.root;
        return constraintLayout;
    }

    @Override
    public void clearBinding() { }

    @Override
    public FragmentWizardThreeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Not attached to container; the fragment manager adds the returned root.
        final View view = inflater.inflate(R.layout.fragment_wizard_three, container, false);
        // missingId tracks the lookup in progress. For example, if back_btn, description and hint
        // exist but main_img does not, the message names main_img. Seven children are checked,
        // including hint, which WizardTwoFragment does not require.
        int missingId = R.id.back_btn;
        final AppCompatButton backBtn = view.findViewById(R.id.back_btn);
        if (backBtn != null) {
            missingId = R.id.description;
            final TextView description = view.findViewById(R.id.description);
            if (description != null) {
                missingId = R.id.hint;
                final TextView hint = view.findViewById(R.id.hint);
                if (hint != null) {
                    missingId = R.id.main_img;
                    final AspectRatioImageView mainImg = (AspectRatioImageView) view.findViewById(R.id.main_img);
                    if (mainImg != null) {
                        missingId = R.id.next_btn;
                        final AppCompatButton nextBtn = view.findViewById(R.id.next_btn);
                        if (nextBtn != null) {
                            missingId = R.id.space;
                            // Nothing in this fragment reads space or hint, yet a missing one
                            // still aborts inflation.
                            final Space space = view.findViewById(R.id.space);
                            if (space != null) {
                                missingId = R.id.title;
                                final TextView title = view.findViewById(R.id.title);
                                if (title != null) {
                                    // Built only when every lookup succeeded; a root that is not a
                                    // ConstraintLayout throws ClassCastException here.
                                    final FragmentWizardThreeBinding result = new FragmentWizardThreeBinding((ConstraintLayout) view, backBtn, description, hint, mainImg, nextBtn, space, title);
                                    return result;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Holds the fragment as Object and casts it back on click; one class serves both buttons.
     */
    public static final class ClickListener implements View.OnClickListener {

        public final int index;
        public final Object target;

        public ClickListener(int index, Object target) {
            this.index = index;
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            final int i = this.index;
            if (i != 0) {
                if (i != 1) {
                    // Any index other than 0 or 1 throws a NullPointerException.
                    throw null;
                } else {
                    final WizardThreeFragment fragment = (WizardThreeFragment) this.target;
                    final RootActivity activity = UiUtils.rootActivity(fragment);
                    // Back leaves the wizard through showExitScreen instead of navigating to
                    // WizardTwoFragment.
                    activity.showExitScreen();
                    return;
                }
            } else {
                final RootActivity activity = UiUtils.rootActivity(((WizardThreeFragment) this.target));
                // The boolean is passed as false here, as in WizardTwoFragment's next step.
                activity.navigate(new CongratulationsFragmentFactory(), false);
                return;
            }
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { }

    }

}
