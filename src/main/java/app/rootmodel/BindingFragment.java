/*
 * Base fragment that owns a view binding of type VB while the view exists. onCreateView stores
 * inflateBinding's result and returns getRoot of it. onDestroyView nulls the field and then calls
 * clearBinding.
 */
package app.rootmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BindingFragment<VB> extends Fragment {

    public VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = inflateBinding(inflater, container);

        final VB binding = this.binding;

        return getRoot(binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.binding = null;

        // Runs after the field is already null, so a subclass can't read binding inside
        // clearBinding.
        clearBinding();
    }

    public abstract void clearBinding();

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract View getRoot(VB binding);

}
