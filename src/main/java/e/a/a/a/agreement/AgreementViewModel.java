/*
 * View model for the agreement screen, holding the shared AppPreferences instance.
 */
package e.a.a.a.agreement;

import androidx.lifecycle.ViewModel;

import app.storage.AppPreferences;

public final class AgreementViewModel extends ViewModel {

    public final AppPreferences settings = AppPreferences.INSTANCE;
}
