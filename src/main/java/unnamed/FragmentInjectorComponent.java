/*
 * Provides a Hilt fragment-level component tied to one activity-level component. It implements the
 * generated injector interfaces for four fragment types; their inject methods do no work, so those
 * fragments receive no members through it. The view model factory is taken from the parent
 * component.
 */
package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.soldenia.android.ui.player.channels.PlayerChannelListFragment_GeneratedInjector;
import net.soldenia.android.ui.player.recording.ScheduleRecordingProgramFragment_GeneratedInjector;
import net.soldenia.android.ui.record.schedule.channel.ScheduleChannelRecordingFragment_GeneratedInjector;
import net.soldenia.android.ui.record.schedule.live.ScheduleLiveRecordingFragment_GeneratedInjector;

public final class FragmentInjectorComponent implements FragmentComponent, dagger.hilt.internal.GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, PlayerChannelListFragment_GeneratedInjector, ScheduleRecordingProgramFragment_GeneratedInjector, ScheduleChannelRecordingFragment_GeneratedInjector, ScheduleLiveRecordingFragment_GeneratedInjector {
    /**
     * The parent component. Every factory request is delegated to it, so this object keeps no
     * state of its own.
     */
    public final ActivityInjector component;

    /**
     * Each instance is bound to exactly one parent component for its lifetime.
     */
    public FragmentInjectorComponent(ActivityInjector component) {
        this.component = component;
    }

    @Override
    public final void injectPlayerChannelListFragment(PlayerChannelListFragment fragment) {
    }

    @Override
    public final void injectScheduleChannelRecordingFragment(ScheduleChannelRecordingFragment fragment) {
    }

    @Override
    public final void injectScheduleLiveRecordingFragment(ScheduleLiveRecordingFragment fragment) {
    }

    @Override
    public final void injectScheduleRecordingProgramFragment(PlayerBottomPanelFragment fragment) {
    }

    // The fragments' view models come from the same factory as their activity's.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return component.getHiltInternalFactoryFactory();
    }
}
