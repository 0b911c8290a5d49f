/*
 * Agreement screen with a single accept button. Accepting stores true under
 * AppPreferences.agreementAcceptedEntry's key in SharedPreferences and then opens the main screen,
 * passing true to navigate. The view model is created in onViewCreated, and the click handler
 * needs it, so a click before that point throws.
 */
package e.a.a.a.agreement;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ado.pt.me.R;

import app.storage.AppPreferences;
import app.storage.PreferenceEntry;
import app.core.codes.databinding.FragmentAgreementBinding;
import app.rootmodel.BindingFragment;
import app.rootmodel.MainFragmentFactory;

import app.util.UiUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AgreementFragment extends BindingFragment<FragmentAgreementBinding> {
    /**
     * Null until onViewCreated assigns it, and the click handler throws if it is still null.
     */
    public AgreementViewModel viewModel;

    @Override
    public View getRoot(FragmentAgreementBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "$this$root");
        LinearLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UiUtils.rootActivity(this).logScreen("agreement");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment lives, across configuration changes.
        ViewModel model = new ViewModelProvider(this).get(AgreementViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = (AgreementViewModel) model;
        this.binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    AgreementViewModel viewModel = AgreementFragment.this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The settings reference is only checked here. The write below uses
                    // AppPreferences' static fields directly.
                    if (viewModel.settings == null) {
                        throw null;
                    }
                    PreferenceEntry preference = AppPreferences.agreementAcceptedEntry;
                    KProperty property = AppPreferences.delegatedProperties[1];
                    Boolean value = Boolean.TRUE;
                    if (preference == null) {
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(property, "property");
                    // stores the value with the editor method matching its type
                    SharedPreferences.Editor editor = preference.preferences.edit();
                    // value is always Boolean.TRUE here, so only this branch runs and stores true
                    // under preference.key.
                    if (value instanceof Boolean) {
                        editor.putBoolean(preference.key, true);
                    } else if ((Object) value instanceof Integer) {
                        editor.putInt(preference.key, ((Number) (Object) value).intValue());
                    } else if ((Object) value instanceof Float) {
                        editor.putFloat(preference.key, ((Number) (Object) value).floatValue());
                    } else if ((Object) value instanceof Long) {
                        editor.putLong(preference.key, ((Number) (Object) value).longValue());
                    } else {
                        // A null value falls through to putString with null. Any other unlisted
                        // type throws RealizationNotFoundException.
                        if (value != null ? !((Object) value instanceof String) : false) {
                            throw new PreferenceEntry.RealizationNotFoundException(value);
                        }
                        editor.putString(preference.key, (String) (Object) value);
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads see true even right after navigating.
                    editor.apply();
                    // Navigates only after the write has been queued, so the main screen opens
                    // with the agreement already recorded.
                    UiUtils.rootActivity(AgreementFragment.this).navigate(new MainFragmentFactory(), true);
                } catch (Throwable thrown) {
                    // Rethrows any failure unchanged instead of wrapping it. sneakyThrow's return
                    // type lets the call be written as a throw.
                    throw sneakyThrow(thrown);
                }
            }

            // lets a checked exception pass through onClick unchanged
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked, so nothing is converted and the original throwable
                // propagates.
                throw (T) thrown;
            }
        });
    }

    @Override
    public FragmentAgreementBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_agreement, container, false);
        // accept_button is the only view the binding needs besides the root.
        AppCompatButton acceptButton = inflate.findViewById(R.id.accept_button);
        if (acceptButton != null) {
            // The cast needs the layout's root to be a LinearLayout.
            FragmentAgreementBinding binding = new FragmentAgreementBinding((LinearLayout) inflate, acceptButton);
            Intrinsics.checkNotNullExpressionValue(binding, "FragmentAgreementBinding…flater, container, false)");
            return binding;
        }
        // Names accept_button in the error when the layout lacks it.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.accept_button)));
        throw nullPointerException;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The companion has no members.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void clearBinding() {

    }
}
