/*
 * Declares a single method that takes a ScheduleRecordingActivity to inject into.
 */
package net.soldenia.android.ui.record.schedule;

public interface ScheduleRecordingActivity_GeneratedInjector {
  void injectScheduleRecordingActivity(ScheduleRecordingActivity scheduleRecordingActivity);
}
