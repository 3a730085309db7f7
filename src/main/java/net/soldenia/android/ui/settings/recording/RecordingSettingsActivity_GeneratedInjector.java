/*
 * Declares one member-injection method that receives a RecordingSettingsActivity instance to fill.
 */
package net.soldenia.android.ui.settings.recording;

public interface RecordingSettingsActivity_GeneratedInjector {
  void injectRecordingSettingsActivity(RecordingSettingsActivity recordingSettingsActivity);
}
