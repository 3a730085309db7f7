/*
 * Interface with a single method that accepts a MainActivity.
 */
package net.soldenia.android.ui.main;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
