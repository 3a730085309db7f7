/*
 * Declares a single method that takes a SingleProgramActivity to inject into.
 */
package net.soldenia.android.ui.program.single;

public interface SingleProgramActivity_GeneratedInjector {
  void injectSingleProgramActivity(SingleProgramActivity singleProgramActivity);
}
