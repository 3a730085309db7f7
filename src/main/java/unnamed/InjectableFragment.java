/*
 * Base fragment that wires Hilt injection for ScheduleLiveRecordingFragment. It wraps the host
 * context in a Hilt context wrapper, lazily builds one FragmentComponentManager, and injects the
 * fragment once on its first attach. getContext, layout inflation and the default view model
 * factory all go through Hilt helpers, so lookups see the fragment's component. componentContext,
 * component and injected are shared by the methods, and both onAttach overloads set up the wrapper
 * before injecting.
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

import net.soldenia.android.ui.record.schedule.live.ScheduleLiveRecordingFragment_GeneratedInjector;

public abstract class InjectableFragment extends ComposeFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from FragmentGetContextFix; while it is false, getContext returns null whenever the
     * underlying fragment context is null.
     */
    public boolean contextAvailable = false;

    public final void initializeComponentContext() {
        // Creates the wrapper only once; later calls, including later attaches, keep the first
        // wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = this.componentContext;
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // for.
        Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag makes injection run only once, even when both onAttach overloads or repeated
        // attaches run.
        if (!this.injected) {
            this.injected = true;
            ((ScheduleLiveRecordingFragment_GeneratedInjector) generatedComponent()).injectScheduleLiveRecordingFragment((ScheduleLiveRecordingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ScheduleLiveRecordingFragment_GeneratedInjector) generatedComponent()).injectScheduleLiveRecordingFragment((ScheduleLiveRecordingFragment) this);
        }
    }
}
