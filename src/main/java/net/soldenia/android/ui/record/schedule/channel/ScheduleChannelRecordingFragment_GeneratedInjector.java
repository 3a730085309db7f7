/*
 * Declares a single method taking a ScheduleChannelRecordingFragment, imported from package
 * unnamed, as the object to inject into.
 */
package net.soldenia.android.ui.record.schedule.channel;

import unnamed.ScheduleChannelRecordingFragment;

public interface ScheduleChannelRecordingFragment_GeneratedInjector {
  void injectScheduleChannelRecordingFragment(
      ScheduleChannelRecordingFragment scheduleChannelRecordingFragment);
}
