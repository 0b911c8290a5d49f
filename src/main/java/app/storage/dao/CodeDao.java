package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.codes.model.Code;

import i.l_2;
import i.o.d;

import java.util.List;

/**
 * Data access for the codes table. Methods that take a completion may return before their work
 * finishes.
 */
public interface CodeDao {
    /**
     * Unlike the other methods, this one takes no completion and runs on the calling thread.
     */
    void deleteCodes(List<Code> codes);

    Object markUnlocked(String code, d<? super l_2> completion);

    Object getAllCodes(d<? super List<Code>> completion);

    LiveData<List<Code>> observeCodes();

    Object insertCodes(List<Code> codes, d<? super List<Long>> completion);

    Object updateCodes(List<Code> codes, d<? super l_2> completion);

    Object upsertCodes(List<Code> codes, d<? super l_2> completion);
}
