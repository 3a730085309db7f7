/*
 * Declares a single method that takes a MultiProgramActivity to inject into.
 */
package net.soldenia.android.ui.program.multi;

public interface MultiProgramActivity_GeneratedInjector {
  void injectMultiProgramActivity(MultiProgramActivity multiProgramActivity);
}
