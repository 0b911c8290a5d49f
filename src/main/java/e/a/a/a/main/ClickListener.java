/*
 * Serves both main-screen buttons with one class and chooses the destination by type. owner must
 * be a MainFragment, since it is cast on each click. Any type other than 0 or 1 throws
 * NullPointerException through throw null.
 */
package e.a.a.a.main;

import android.view.View;

import com.zalvotia.codes.ui.RootActivity;

import app.rootmodel.WizardOneFragmentFactory;
import app.rootmodel.CodesFragmentFactory;

import app.util.UiUtils;

// type 0 is used for the promo code button, type 1 for the play button
public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            // Both branches pass false to navigate, so neither screen is opened the way the
            // agreement screen opens the main one.
            UiUtils.rootActivity((MainFragment) this.owner).navigate(new CodesFragmentFactory(), false);
        } else if (i == 1) {
            UiUtils.rootActivity((MainFragment) this.owner).navigate(new WizardOneFragmentFactory(), false);
        } else {
            throw null;
        }
    }

    public ClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
