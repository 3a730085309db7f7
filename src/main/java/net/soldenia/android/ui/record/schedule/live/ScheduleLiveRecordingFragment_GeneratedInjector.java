/*
 * Declares a single method taking a ScheduleLiveRecordingFragment, imported from package unnamed,
 * as the object to inject into.
 */
package net.soldenia.android.ui.record.schedule.live;

import unnamed.ScheduleLiveRecordingFragment;

public interface ScheduleLiveRecordingFragment_GeneratedInjector {
  void injectScheduleLiveRecordingFragment(
      ScheduleLiveRecordingFragment scheduleLiveRecordingFragment);
}
