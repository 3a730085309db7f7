/*
 * Produces a view binding of the captured class for a fragment, with the kind byte choosing
 * between binding the fragment's existing view and inflating a new binding. The binder or inflater
 * is looked up in ViewBindingMethods by binding class on every invoke. The owner argument is
 * ignored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentBindingInflater extends Lambda implements Function1 {
    public final byte kind;
    public final Class $viewBindingClass;
    public final androidx.fragment.app.Fragment $this_viewBinding;

    public FragmentBindingInflater(Class cls, androidx.fragment.app.Fragment fragment, byte b) {
        super(1);
        this.kind = b;
        this.$viewBindingClass = cls;
        this.$this_viewBinding = fragment;
    }

    @Override
    public final Object invoke(Object owner) {
        switch (this.kind) {
            case 0: {
                LinkedHashMap methodCache = ViewBindingMethods.methodCache;
                ViewBinder binder = ViewBindingMethods.binder(this.$viewBindingClass);
                // requireView throws IllegalStateException while the fragment has no view, so kind
                // 0 works only after the view has been created.
                View requireView = this.$this_viewBinding.requireView();
                return binder.bind(requireView);
            }
            case 1: {
                LinkedHashMap methodCache = ViewBindingMethods.methodCache;
                BindingInflater inflater = ViewBindingMethods.inflater(this.$viewBindingClass);
                // Kind 1 differs from the default branch only in casting the fragment to i first;
                // any other fragment type throws ClassCastException here.
                LayoutInflater layoutInflater = ((androidx.fragment.app.i) this.$this_viewBinding).getLayoutInflater();
                // With a null parent and attach set to false, the binding root is not added to any
                // view group.
                return inflater.inflate(layoutInflater, null, false);
            }
            default: {
                LinkedHashMap methodCache = ViewBindingMethods.methodCache;
                BindingInflater inflater = ViewBindingMethods.inflater(this.$viewBindingClass);
                LayoutInflater layoutInflater = this.$this_viewBinding.getLayoutInflater();
                return inflater.inflate(layoutInflater, null, false);
            }
        }
    }
}
