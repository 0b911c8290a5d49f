// Stand-in for the shrunk name of Cicerone 5's SupportAppScreen (a screen whose a() builds its
// fragment): it is a Cicerone 7.1 FragmentScreen, so the router and AppNavigator take it.
package m.a.a.f.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public abstract class b implements FragmentScreen {
    public abstract Fragment a();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return a();
    }

    @Override
    public boolean getClearContainer() {
        return true;
    }

    @Override
    public String getScreenKey() {
        return getClass().getName();
    }
}
