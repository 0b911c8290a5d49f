/*
 * Fragment built from fragment_congratulations whose three buttons show ReadyDialogFragment, open
 * this app's store page, or call the activity's showExitScreen. BindingFragment drives
 * inflateBinding and getRoot; onViewCreated then attaches one ClickListener per button keyed by
 * index, and onActivityCreated logs the screen through the RootActivity from UiUtils. The rate
 * branch calls openUrl and catches its ActivityNotFoundException to try a web URL, then a toast.
 * WizardThreeFragment's next button leads here.
 */
package app.ui.flow.wizard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.codes.ui.binding.FragmentCongratulationsBinding;
import app.rootmodel.BindingFragment;
import app.ui.flow.dialog.ReadyDialogFragment;

import com.ado.pt.me.R;
import com.zalvotia.codes.ui.RootActivity;
import com.zalvotia.codes.ui.views.AspectRatioImageView;

import app.util.UiUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CongratulationsFragment extends BindingFragment<FragmentCongratulationsBinding> {

    public static final Companion Companion = new Companion(null);

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Each screen logs its own fixed name the same way: wizard_two, wizard_three and
        // congratulations.
        UiUtils.rootActivity(this).logScreen("congratulations");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // BindingFragment.onCreateView runs before onViewCreated, so binding is set here.
        // Indexes: 0 is play, 1 is rate, 2 is back. They must match the branches in
        // ClickListener.onClick.
        this.binding.playBtn.setOnClickListener(new CongratulationsFragment.ClickListener(0, this));

        this.binding.rateBtn.setOnClickListener(new CongratulationsFragment.ClickListener(1, this));

        this.binding.backBtn.setOnClickListener(new CongratulationsFragment.ClickListener(2, this));
    }

    @Override
    public final View getRoot(FragmentCongratulationsBinding binding) {
        // inflateBinding cast the inflated root to ConstraintLayout, so binding.root is the whole
        // top-level view.
        ConstraintLayout constraintLayout = binding.root;
        return constraintLayout;
    }

    @Override
    public void clearBinding() { }

    @Override
    public FragmentCongratulationsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        final View view = inflater.inflate(R.layout.fragment_congratulations, container, false);
        // missingId always holds the ID about to be looked up, so a null lookup is reported by
        // name. For example, if back_btn, main_img and play_btn are found but rate_btn is not,
        // missingId is R.id.rate_btn and the message ends with its resource name.
        int missingId = R.id.back_btn;
        final ImageView backBtn = view.findViewById(R.id.back_btn);
        if (backBtn != null) {
            missingId = R.id.main_img;
            final AspectRatioImageView mainImg = view.findViewById(R.id.main_img);
            if (mainImg != null) {
                missingId = R.id.play_btn;
                final AppCompatButton playBtn = view.findViewById(R.id.play_btn);
                if (playBtn != null) {
                    missingId = R.id.rate_btn;
                    final AppCompatButton rateBtn = view.findViewById(R.id.rate_btn);
                    if (rateBtn != null) {
                        missingId = R.id.rate_wrap;
                        final LinearLayout rateWrap = view.findViewById(R.id.rate_wrap);
                        if (rateWrap != null) {
                            missingId = R.id.title;
                            final TextView title = view.findViewById(R.id.title);
                            if (title != null) {
                                // Reached only when all six lookups succeed; the root cast throws
                                // ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                final FragmentCongratulationsBinding result = new FragmentCongratulationsBinding((ConstraintLayout) view, backBtn, mainImg, playBtn, rateBtn, rateWrap, title);
                                return result;
                            }
                        }
                    }
                }
            }
        }
        // Fails at inflation rather than leaving a null field for onViewCreated to wire.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One listener class for play, rate and back; target holds the fragment as Object and is cast
     * back on each click.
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
                    if (i != 2) {
                        // Indexes outside 0 to 2 throw a NullPointerException.
                        throw null;
                    } else {
                        final CongratulationsFragment fragment = (CongratulationsFragment) this.target;
                        final RootActivity activity = UiUtils.rootActivity(fragment);
                        // Back goes to RootActivity.showExitScreen, the same call the wizard
                        // steps' back buttons make.
                        activity.showExitScreen();
                        return;
                    }
                } else {
                    // The context is read before the try so the final fallback's toast can use it;
                    // requireContext throws if the fragment is detached.
                    final Context context = ((CongratulationsFragment) this.target).requireContext();
                    final String packageName = context.getPackageName();
                    try {
                        final CongratulationsFragment fragment = (CongratulationsFragment) this.target;
                        final StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("market://details?id=");
                        stringBuilder.append(packageName);
                        openUrl(fragment, stringBuilder.toString());
                    } catch (ActivityNotFoundException e) {
                        try {
                            // With no store app installed, the same package id is opened as a web
                            // page on play.google.com.
                            openUrl((CongratulationsFragment) this.target, "https://play.google.com/store/apps/details?id="
                                    + packageName);
                        } catch (ActivityNotFoundException e2) {
                            // With neither a store app nor a browser, a toast instead of a crash.
                            Toast.makeText(context, context.getString(R.string.root_error_no_browser), Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                }
            } else {
                // shows the ready dialog the way DialogFragment.show() does
                final FragmentActivity activity = UiUtils.rootActivity((CongratulationsFragment) this.target);
                final DialogFragment dialog = new ReadyDialogFragment();
                final FragmentManager manager = activity.getSupportFragmentManager();
                // The READY_DIALOG tag lets the dialog be found later in the activity's fragment
                // manager with findFragmentByTag.
                dialog.show(manager, "READY_DIALOG");
                return;
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    /**
     * Starts an ACTION_VIEW intent for url from the fragment. An unhandled scheme throws
     * ActivityNotFoundException to the caller, and the rate branch catches it.
     */
    public static final void openUrl(CongratulationsFragment fragment, String url) {
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // The viewer opens in its own task instead of on this app's back stack; CLEAR_TOP closes
        // any activities above an existing instance of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }

}
