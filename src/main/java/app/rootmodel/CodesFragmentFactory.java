/*
 * Supplies a new CodesFragment from each call to a(), never reusing one.
 */
package app.rootmodel;

import androidx.fragment.app.Fragment;

import app.codes.ui.codes.CodesFragment;

import m.a.a.f.a.b;

public final class CodesFragmentFactory extends b {

    @Override
    public Fragment a() {
        return new CodesFragment();
    }

}
