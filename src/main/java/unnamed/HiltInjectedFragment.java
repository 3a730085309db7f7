/*
 * Base fragment that wires Hilt injection into a compose fragment. On attach it wraps the host
 * context in a component-manager context, then injects the fragment once through the lazily
 * created `FragmentComponentManager`. `getContext` and the layout inflater both hand out that
 * wrapper, so code using them sees the injected context. Injection casts `this` to
 * `ScheduleChannelRecordingFragment`, so the runtime subclass must be that type.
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

import net.soldenia.android.ui.record.schedule.channel.ScheduleChannelRecordingFragment_GeneratedInjector;

public abstract class HiltInjectedFragment extends ComposeFragment implements GeneratedComponentManager {
  public ContextWrapper componentManager;
  public volatile FragmentComponentManager componentHolder;
  public boolean disableGetContextFix = false;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Builds the wrapper only once, and reads the context-fix flag at the same moment from the same
   * base context.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. `componentHolder` is volatile, so the unsynchronized first read sees
    // a fully built manager, and the lock ensures only one is created.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Once the base context is gone, for example after detach, this returns `null` unless the fix
    // is disabled. In that case it falls through and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return this.componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    boolean condition = false;
    ContextWrapper componentManager = this.componentManager;
    // Re-attaching to a different activity than the one the existing wrapper was built from fails
    // the precondition below.
    if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
      condition = true;
    }
    Preconditions.checkState(!condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The `injected` flag is shared with the other `onAttach` overload, so injection happens at
    // most once even if both run.
    if (!this.injected) {
      this.injected = true;
      ((ScheduleChannelRecordingFragment_GeneratedInjector) generatedComponent()).injectScheduleChannelRecordingFragment((ScheduleChannelRecordingFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt-wrapped context means views inflated through it receive the
    // injected context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!this.injected) {
      this.injected = true;
      ((ScheduleChannelRecordingFragment_GeneratedInjector) generatedComponent()).injectScheduleChannelRecordingFragment((ScheduleChannelRecordingFragment) this);
    }
  }
}
