package app.codes.ui.codes;

import h.b.k.k_2;

import i.q.c.h_2;
import i.q.c.i_2;

import kotlin.Unit;

/**
 * Starts SetCodeUnlockedCoroutine for the stored code on the codes view model.
 */
public final class UnlockCodeAction extends i_2 implements i.q.b.a {
    public final CodesFragment this$0;
    public final String $code;

    public UnlockCodeAction(CodesFragment handler, String str) {
        super(0);
        this.this$0 = handler;
        this.$code = str;
    }

    @Override
    public Object a() {
        // The view model is reached through the handler's owner. If it is unset, the null branch
        // below throws.
        CodesViewModel codesViewModel = this.this$0.viewModel;
        if (codesViewModel != null) {
            String code = this.$code;
            h_2.e(code, "code");
            k_2.i_2.Q0(k_2.i_2.A0(codesViewModel), null, null, new SetCodeUnlockedCoroutine(codesViewModel, code, null), 3, null);
            return Unit.INSTANCE;
        }
        h_2.k("viewModel");
        throw null;
    }
}
