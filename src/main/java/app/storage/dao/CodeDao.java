/*
 * Declares data access for the codes table. deleteCodes runs on the calling thread, and
 * observeCodes returns LiveData. Each other method takes a Continuation and returns either its
 * result or a suspension marker.
 */
package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.codes.model.Code;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface CodeDao {
    void deleteCodes(List<Code> codes);

    Object markUnlocked(String code, Continuation<? super Unit> completion);

    Object getAllCodes(Continuation<? super List<Code>> completion);

    LiveData<List<Code>> observeCodes();

    Object insertCodes(List<Code> codes, Continuation<? super List<Long>> completion);

    Object updateCodes(List<Code> codes, Continuation<? super Unit> completion);

    Object upsertCodes(List<Code> codes, Continuation<? super Unit> completion);
}
