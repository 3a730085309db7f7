/*
 * Interface with a single method that accepts a LoginWebViewActivity.
 */
package net.soldenia.android.ui.login;

public interface LoginWebViewActivity_GeneratedInjector {
    void injectLoginWebViewActivity(LoginWebViewActivity activity);
}
