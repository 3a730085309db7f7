/*
 * Declares a single method that takes a MyListSectionActivity to inject into.
 */
package net.soldenia.android.ui.main.mylist.mylistSection;

public interface MyListSectionActivity_GeneratedInjector {
  void injectMyListSectionActivity(MyListSectionActivity myListSectionActivity);
}
