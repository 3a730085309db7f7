/*
 * Declares a single method that takes a RecordingsDeleteActivity to inject into.
 */
package net.soldenia.android.ui.main.record.delete;

public interface RecordingsDeleteActivity_GeneratedInjector {
  void injectRecordingsDeleteActivity(RecordingsDeleteActivity recordingsDeleteActivity);
}
