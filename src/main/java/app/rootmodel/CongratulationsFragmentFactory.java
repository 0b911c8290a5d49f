/*
 * Returns a new CongratulationsFragment per a() call; WizardThreeFragment passes an instance to
 * RootActivity.navigate.
 */
package app.rootmodel;

import androidx.fragment.app.Fragment;

import app.ui.flow.wizard.CongratulationsFragment;

import m.a.a.f.a.b;

public final class CongratulationsFragmentFactory extends b {

    @Override
    public Fragment a() {
        return new CongratulationsFragment();
    }

}
