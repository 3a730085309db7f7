package net.soldenia.android.ui.onboarding.forceupdate;

public interface ForceUpdateActivity_GeneratedInjector {
    /**
     * Fills the injected members of the given ForceUpdateActivity instance.
     */
    void injectForceUpdateActivity(ForceUpdateActivity activity);
}
