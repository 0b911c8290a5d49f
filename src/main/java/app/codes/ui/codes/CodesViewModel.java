package app.codes.ui.codes;

import androidx.lifecycle.ViewModel;

import app.core.codes.repository.CodeSource;

public final class CodesViewModel extends ViewModel {

    /**
     * Every instance shares the single CodeSource.INSTANCE.
     */
    public final CodeSource repository = CodeSource.INSTANCE;
}
