/*
 * Implements an action mode whose title, subtitle, custom view and title-optional flag live on an
 * ActionBarContextView, while menu preparation and item clicks go to a wrapped callback. The menu
 * model reports changes through onMenuUpdated, which re-runs preparation and then refreshes the
 * bar's menu controller. finish is guarded by the closed flag, so the destroy callback runs at
 * most once.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements MenuEventListener {
    public ActionBarContextView actionBarView;
    public Context context;
    public ActionModeCallbackWrapper callback;
    public MenuModel menu;
    public WeakReference customViewRef;
    public boolean closed;

    @Override
    public final void onMenuUpdated(MenuModel menuBuilder) {
        // Preparation runs before the refresh so the controller shows the items as
        // onPrepareActionMode left them.
        invalidate();
        ActionMenuController actionMenuPresenter = this.actionBarView.d;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.refresh();
        }
    }

    @Override
    public final void finish() {
        // Repeat calls return here, so onDestroyActionMode fires only on the first finish.
        if (closed) {
            return;
        }
        closed = true;
        callback.onDestroyActionMode(this);
    }


    @Override
    public final View getCustomView() {
        // Only a weak reference is held, so this can return null even after a non-null
        // setCustomView if the view was collected.
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call, bound to the bar view's context rather than the
        // stored context field.
        return new CompatMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
        // Clicks go to the callback's wrapped object cast to ActionModeCallback, not through the
        // wrapper itself.
        return ((ActionModeCallback) this.callback.wrapped).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.s;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Passing null clears the reference, so getCustomView then returns null.
        if (view != null) {
            this.customViewRef = new WeakReference(view);
        } else {
            this.customViewRef = null;
        }
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource ids are resolved through the stored context and then use the CharSequence
        // overload.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The hint is stored on the base class and also pushed to the bar view; isTitleOptional
        // reads the bar view, not this field.
        this.titleOptionalHint = z;
        this.actionBarView.setTitleOptional(z);
    }
}
