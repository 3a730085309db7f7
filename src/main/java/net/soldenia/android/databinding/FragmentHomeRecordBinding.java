package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.soldenia.androidmobile.R;

/**
 * Binding of the recordings screen: back button, tabs, their pager and the navigation view.
 */
public final class FragmentHomeRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final View navView;

    public FragmentHomeRecordBinding(LinearLayout rootView, ImageButton backButton, TabLayout tabs, ViewPager2 pager, View navView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabs = tabs;
        this.pager = pager;
        this.navView = navView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeRecordBinding bind(View rootView) {
        // The first missing view is reported by its id name.
        int id;
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.navView;
            View navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }
            return new FragmentHomeRecordBinding((LinearLayout) rootView, backButton, tabs, pager, navView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
