/*
 * Works as a no-argument function bound to a fragment and a code string. Calling it launches
 * SetCodeUnlockedCoroutine with that code in the fragment's view model scope and returns Unit at
 * once, without waiting. The fragment's viewModel must be set before the call.
 */
package app.codes.ui.codes;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UnlockCodeAction extends Lambda implements Function0 {
    public final CodesFragment fragment;
    public final String code;

    public UnlockCodeAction(CodesFragment fragment, String code) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public Object invoke() {
        // The view model is reached through the fragment. If it is unset, the null branch
        // below throws.
        CodesViewModel codesViewModel = this.fragment.viewModel;
        if (codesViewModel != null) {
            String code = this.code;
            Intrinsics.checkNotNullParameter(code, "code");
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared and not when the fragment's view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(codesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetCodeUnlockedCoroutine(codesViewModel, code, null));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
