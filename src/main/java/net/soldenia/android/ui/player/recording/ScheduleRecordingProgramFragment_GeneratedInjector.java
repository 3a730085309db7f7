package net.soldenia.android.ui.player.recording;

import unnamed.ScheduleRecordingProgramFragment;

/**
 * Injection contract with one method, which fills a ScheduleRecordingProgramFragment's
 * dependencies.
 */
public interface ScheduleRecordingProgramFragment_GeneratedInjector {
  void injectScheduleRecordingProgramFragment(
      ScheduleRecordingProgramFragment scheduleRecordingProgramFragment);
}
