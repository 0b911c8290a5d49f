/*
 * Runs the upsert as a coroutine state machine. The static upsertCodes reads every stored code,
 * splits the given batch into deletions, insertions and updates, then awaits insertCodes and then
 * updateCodes. UpsertCodesContinuation keeps the step number in label and the lists in its fields.
 * When invokeSuspend calls upsertCodes again, the work resumes at the matching case.
 */
package app.storage.dao;

import app.codes.model.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalvotia.codes.data.local.dao.CodeDao$DefaultImpls", f = "CodeDao.kt", l = {31, 34}, m = "upsertCodes")
public final class UpsertCodesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object codesBatch;
    public Object codesToInsert;
    public Object codesToDelete;
    public Object codesToUpdate;
    public final CodeDao dao;

    public UpsertCodesContinuation(CodeDao dao, Continuation completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this continuation as resuming, so upsertCodes reuses it instead of
        // wrapping it; the null dao and codes arguments are then ignored.
        label |= Integer.MIN_VALUE;
        return upsertCodes(null, null, this);
    }

    /**
     * Upserts codes: codes that are stored but not in the list are deleted, new ones inserted,
     * and ones already stored updated with their stored unlocked flag. Resumed through this
     * continuation, which keeps the dao and the lists between the steps.
     */
    public static Object upsertCodes(CodeDao dao, List<Code> codes, Continuation<? super Unit> completion) {
        UpsertCodesContinuation continuation;
        if (completion instanceof UpsertCodesContinuation
                && (((UpsertCodesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (UpsertCodesContinuation) completion;
            // Clearing the high bit leaves the plain step number for the switch.
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new UpsertCodesContinuation(dao, completion);
            continuation.codesBatch = codes;
        }
        Object result = continuation.result;
        Object outcome;
        // Cases fall through when a call does not suspend; after a resume, result holds the value
        // the suspended call produced.
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                result = continuation.dao.getAllCodes(continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1: {
                ResultKt.throwOnFailure(result);
                HashMap<String, Code> stored = new HashMap<>();
                for (Code code : (List<Code>) result) {
                    stored.put(code.code, code);
                }
                List<Code> toInsert = new ArrayList<>();
                List<Code> toUpdate = new ArrayList<>();
                for (Code code : (List<Code>) continuation.codesBatch) {
                    // Using remove rather than get leaves stored holding only codes absent from
                    // the batch. A code repeated in the batch is not found the second time, so it
                    // is queued for insert as well.
                    Code old = stored.remove(code.code);
                    if (old == null) {
                        toInsert.add(code);
                    } else {
                        // Example: with A (unlocked) and B stored and a batch of A' and C, B is
                        // deleted, C is inserted, and A' is updated with unlocked true.
                        toUpdate.add(new Code(code.code, code.description, code.free, old.unlocked));
                    }
                }
                List<Code> toDelete = new ArrayList<>(stored.values());
                continuation.codesToInsert = toInsert;
                continuation.codesToUpdate = toUpdate;
                continuation.codesToDelete = toDelete;
                // The lists are saved on the continuation before the delete runs on this thread
                // and before the insert starts, so later steps still have them after a resume.
                continuation.dao.deleteCodes(toDelete);
                continuation.label = 2;
                outcome = continuation.dao.insertCodes(toInsert, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            }
            case 2:
                ResultKt.throwOnFailure(result);
                continuation.label = 3;
                outcome = continuation.dao.updateCodes((List<Code>) continuation.codesToUpdate, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
