/*
 * Supplies the agreement screen: each call to a() returns a new AgreementFragment instance.
 */
package app.rootmodel;

import androidx.fragment.app.Fragment;

import e.a.a.a.agreement.AgreementFragment;

import m.a.a.f.a.b;

public final class AgreementFragmentFactory extends b {

    @Override
    public Fragment a() {
        return new AgreementFragment();
    }

}
