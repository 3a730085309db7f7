/*
 * Interface with a single method that accepts an ErrorActivity.
 */
package net.soldenia.android.ui.error;

public interface ErrorActivity_GeneratedInjector {
    void injectErrorActivity(ErrorActivity activity);
}
