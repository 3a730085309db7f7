/*
 * Declares a single method whose parameter type is PlayerBottomPanelFragment, imported from
 * package unnamed, as the object to inject into.
 */
package net.soldenia.android.ui.player.recording;

import unnamed.PlayerBottomPanelFragment;

public interface ScheduleRecordingProgramFragment_GeneratedInjector {
  void injectScheduleRecordingProgramFragment(
      PlayerBottomPanelFragment scheduleRecordingProgramFragment);
}
