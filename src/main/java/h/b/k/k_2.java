package h.b.k;

import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.zalvotia.codes.ui.RootActivity;

import app.codes.model.Code;
import app.storage.dao.CodeDao;
import app.storage.dao.UpsertCodesContinuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers the app's classes share.
 */
public final class k_2 {

    public static final class i_2 {

        /**
         * The RootActivity that hosts the fragment.
         */
        public static RootActivity x0(Fragment fragment) {
            return (RootActivity) fragment.requireActivity();
        }

        /**
         * Shows the string as a short toast.
         */
        public static void O1(Context context, int stringId) {
            Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
        }

        public static <T> Lazy<T> S0(Function0<? extends T> initializer) {
            return LazyKt.lazy(initializer);
        }

        public static <T extends RoomDatabase> RoomDatabase.Builder<T> P(Context context, Class<T> klass, String name) {
            return Room.databaseBuilder(context, klass, name);
        }

        /**
         * launch, where bit 1 of mask takes the default context and bit 2 the default start.
         */
        public static Job Q0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                             int mask, Object marker) {
            if ((mask & 1) != 0) {
                context = EmptyCoroutineContext.INSTANCE;
            }
            if ((mask & 2) != 0) {
                start = CoroutineStart.DEFAULT;
            }
            return BuildersKt.launch(scope, context, start, block);
        }

        public static CoroutineScope A0(ViewModel viewModel) {
            return ViewModelKt.getViewModelScope(viewModel);
        }

        public static int g0(Cursor cursor, String name) {
            return cursor.getColumnIndexOrThrow(name);
        }

        public static Object e2(RoomDatabase database, Function1 block, Continuation completion) {
            return RoomDatabaseKt.withTransaction(database, block, completion);
        }

        /**
         * Upserts codes: codes that are stored but not in the list are deleted, new ones inserted,
         * and ones already stored updated with their stored unlocked flag. Resumed through
         * UpsertCodesContinuation, which keeps the dao and the lists between the steps.
         */
        public static Object b2(CodeDao dao, List<Code> codes, Continuation<? super Unit> completion) {
            UpsertCodesContinuation continuation;
            if (completion instanceof UpsertCodesContinuation
                    && (((UpsertCodesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                continuation = (UpsertCodesContinuation) completion;
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = new UpsertCodesContinuation(dao, completion);
                continuation.codesBatch = codes;
            }
            Object result = continuation.result;
            Object outcome;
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
                        Code old = stored.remove(code.code);
                        if (old == null) {
                            toInsert.add(code);
                        } else {
                            toUpdate.add(new Code(code.code, code.description, code.free, old.unlocked));
                        }
                    }
                    List<Code> toDelete = new ArrayList<>(stored.values());
                    continuation.codesToInsert = toInsert;
                    continuation.codesToUpdate = toUpdate;
                    continuation.codesToDelete = toDelete;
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
}
