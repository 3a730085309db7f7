/*
 * Declares a single method that takes a UserSurveyActivity to inject into.
 */
package net.soldenia.android.ui.settings.evaluation.survey;

public interface UserSurveyActivity_GeneratedInjector {
  void injectUserSurveyActivity(UserSurveyActivity userSurveyActivity);
}
