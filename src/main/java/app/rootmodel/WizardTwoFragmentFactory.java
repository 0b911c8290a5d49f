/*
 * Returns a new WizardTwoFragment from each a() call; the factory keeps nothing between calls.
 */
package app.rootmodel;

import androidx.fragment.app.Fragment;

import app.ui.flow.wizard.WizardTwoFragment;

import m.a.a.f.a.b;

public final class WizardTwoFragmentFactory extends b {

    @Override
    public Fragment a() {
        return new WizardTwoFragment();
    }

}
