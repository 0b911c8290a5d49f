/*
 * Returns a new MainFragment from each call to a(); the class keeps no state.
 */
package app.rootmodel;

import androidx.fragment.app.Fragment;

import e.a.a.a.main.MainFragment;

import m.a.a.f.a.b;

public final class MainFragmentFactory extends b {

    @Override
    public Fragment a() {
        return new MainFragment();
    }

}
