/*
 * Declares a single method that takes a SearchActivity to inject into.
 */
package net.soldenia.android.ui.main.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
