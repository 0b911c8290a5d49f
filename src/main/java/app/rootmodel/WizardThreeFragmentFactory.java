/*
 * Returns a new WizardThreeFragment per a() call; WizardTwoFragment's next button passes an
 * instance to navigate.
 */
package app.rootmodel;

import androidx.fragment.app.Fragment;

import app.ui.flow.wizard.WizardThreeFragment;

import m.a.a.f.a.b;

public final class WizardThreeFragmentFactory extends b {

    @Override
    public Fragment a() {
        return new WizardThreeFragment();
    }

}
