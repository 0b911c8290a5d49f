package app.storage.dao;

import h.b.k.k_2;

import i.o.d;
import i.o.j.a.e_2;

@e_2(c = "com.zalvotia.codes.data.local.dao.CodeDao$DefaultImpls", f = "CodeDao.kt", l = {31, 34}, m = "upsertCodes")
public final class UpsertCodesContinuation extends i.o.j.a.c {
    public Object result;
    public int label;
    public Object codesBatch;
    public Object codesToInsert;
    public Object codesToDelete;
    public Object codesToUpdate;
    public final CodeDao dao;

    public UpsertCodesContinuation(CodeDao dao, d completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the low bits, which record the step to resume at.
        label |= Integer.MIN_VALUE;
        return k_2.i_2.b2(null, null, this);
    }
}
