/*
 * Declares a single method that takes a SuggestedRecordsActivity to inject into.
 */
package net.soldenia.android.ui.record.suggested;

public interface SuggestedRecordsActivity_GeneratedInjector {
  void injectSuggestedRecordsActivity(SuggestedRecordsActivity suggestedRecordsActivity);
}
