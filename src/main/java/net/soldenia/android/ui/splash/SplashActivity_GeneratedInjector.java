/*
 * Declares one member-injection method that receives a SplashActivity instance to fill.
 */
package net.soldenia.android.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
