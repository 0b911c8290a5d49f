package app.codes.ui.codes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.codes.model.Code;
import app.core.codes.repository.CodeSource;

import java.util.List;

public final class CodesViewModel extends ViewModel {

    /**
     * Every instance shares the single CodeSource.INSTANCE.
     */
    public final CodeSource repository = CodeSource.INSTANCE;

    /**
     * The stored codes, kept up to date as the table changes.
     */
    public LiveData<List<Code>> getAllCodes() {
        return repository.getAllCodes();
    }
}
