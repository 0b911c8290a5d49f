/*
 * Returns a new WizardOneFragment from each call to a(); the class holds no state.
 */
package app.rootmodel;

import androidx.fragment.app.Fragment;

import app.ui.flow.wizard.WizardOneFragment;

import m.a.a.f.a.b;

public final class WizardOneFragmentFactory extends b {

    @Override
    public Fragment a() {
        return new WizardOneFragment();
    }

}
