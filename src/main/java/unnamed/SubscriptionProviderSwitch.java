/*
 * Maps each subscription provider's ordinal to a switch case number: 1 and 2 for the two listed
 * constants, 0 for the rest.
 */
package unnamed;

import net.soldenia.core.repository.model.inappsubscription.InAppSubscriptionProvider;

public abstract class SubscriptionProviderSwitch {
	public static final int[] $SwitchMap$net$oqee$core$repository$model$inappsubscription$InAppSubscriptionProvider;

	static {
		int[] is = new int[InAppSubscriptionProvider.values().length];
		// A constant that is absent at run time is skipped, leaving its slot at 0.
		try {
			is[InAppSubscriptionProvider.GOOGLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[InAppSubscriptionProvider.APPLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$net$oqee$core$repository$model$inappsubscription$InAppSubscriptionProvider = is;
	}
}
