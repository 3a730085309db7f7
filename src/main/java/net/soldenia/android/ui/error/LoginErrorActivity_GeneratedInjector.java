/*
 * Interface with a single method that accepts a LoginErrorActivity.
 */
package net.soldenia.android.ui.error;

public interface LoginErrorActivity_GeneratedInjector {
    void injectLoginErrorActivity(LoginErrorActivity activity);
}
