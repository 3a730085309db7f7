/*
 * Lets one class supply three view-model inputs from a settings activity, chosen by kind: 0
 * returns the default factory, 1 returns the view-model store, and any other value returns the
 * default creation extras.
 */
package unnamed;

import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity;

public final class ViewModelFactoryProvider implements ValueProducer
{
    public final byte kind;
    public final NewsletterSettingsActivity factoryProducer;

    public ViewModelFactoryProvider(final NewsletterSettingsActivity activity, final byte kind) {
        this.kind = kind;
        this.factoryProducer = activity;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final NewsletterSettingsActivity factoryProducer = this.factoryProducer;
        switch (kind) {
            // Any kind other than 0 or 1 lands here, not only 2.
            default: {
                return factoryProducer.getDefaultViewModelCreationExtras();
            }
            case 1: {
                return factoryProducer.getViewModelStore();
            }
            case 0: {
                return factoryProducer.getDefaultViewModelProviderFactory();
            }
        }
    }

}
