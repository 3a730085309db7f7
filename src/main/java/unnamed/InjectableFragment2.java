/*
 * Base fragment that connects to Hilt: it lazily builds one FragmentComponentManager, wraps the
 * fragment's context, and injects its members once when first attached. initComponentContext
 * builds the wrapper on attach or on the first getContext call and then keeps it. Both onAttach
 * overloads share the injected flag, so injection happens a single time whichever one runs. The
 * layout inflater and the default ViewModel factory are also routed through Hilt's helpers.
 */
package unnamed;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.soldenia.android.ui.player.recording.ScheduleRecordingProgramFragment_GeneratedInjector;

public abstract class InjectableFragment2
extends ComposeFragment
implements GeneratedComponentManager {
    /**
     * Guards the double-checked creation of componentManager.
     */
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lets getContext go on to build a wrapper without a base context; the value comes from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled.
     */
    public boolean contextAvailable;
    public ContextWrapper contextWrapper;
    public boolean injected;

    public InjectableFragment2() {
        this.componentLock = new Object();
        this.contextAvailable = false;
        this.injected = false;
    }

    public final void initComponentContext() {
        // Runs only once, so later calls keep the wrapper built around the first context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so a manager built by one thread
        // is fully visible to other threads.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with contextAvailable false, this returns null instead of building a
        // wrapper around a missing context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.initComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper for the old one, so
        // that case fails the precondition.
        boolean sameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ScheduleRecordingProgramFragment_GeneratedInjector)this.generatedComponent()).injectScheduleRecordingProgramFragment((PlayerBottomPanelFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt context wrapper rather than the plain
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ScheduleRecordingProgramFragment_GeneratedInjector)this.generatedComponent()).injectScheduleRecordingProgramFragment((PlayerBottomPanelFragment)this);
        }
    }
}
