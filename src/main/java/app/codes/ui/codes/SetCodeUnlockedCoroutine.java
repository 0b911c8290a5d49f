/*
 * Runs setCodeUnlocked for one view model and code as a Kotlin suspend lambda. invoke builds a
 * fresh copy through create and starts it, and invokeSuspend is a two-state machine keyed on
 * label.
 */
package app.codes.ui.codes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine UnlockCodeAction launches: runs setCodeUnlocked for the code on the view model.
 */
public final class SetCodeUnlockedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CodesViewModel viewModel;
    public final String code;
    public int label;

    /**
     * Arity 2 matches Function2's scope and continuation; completion is resumed when the body
     * finishes.
     */
    public SetCodeUnlockedCoroutine(CodesViewModel viewModel, String code, Continuation<? super SetCodeUnlockedCoroutine> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new SetCodeUnlockedCoroutine(this.viewModel, this.code, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SetCodeUnlockedCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call so that, if setCodeUnlocked suspends and later
                // resumes this continuation, invokeSuspend enters case 1 instead of calling it a
                // second time.
                this.label = 1;
                Object outcome = SetCodeUnlockedCoroutineKt.setCodeUnlocked(this.viewModel, this.code, this);
                // COROUTINE_SUSPENDED is passed up to the caller; any other outcome means the call
                // finished at once.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // On resumption the result may carry a failure from setCodeUnlocked, which is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
