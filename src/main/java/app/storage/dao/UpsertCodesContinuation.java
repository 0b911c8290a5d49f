package app.storage.dao;

import h.b.k.k_2;

import kotlin.coroutines.Continuation;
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
        // Sets the top bit of label and keeps the low bits, which record the step to resume at.
        label |= Integer.MIN_VALUE;
        return k_2.i_2.b2(null, null, this);
    }
}
