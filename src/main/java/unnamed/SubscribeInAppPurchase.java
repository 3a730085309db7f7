/*
 * Offer action holding a list of offers to subscribe to; it is compared, hashed and printed by
 * that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscribeInAppPurchase extends OfferAction {
    public final ArrayList offers;

    public SubscribeInAppPurchase(ArrayList offers) {
        this.offers = offers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equal only to another instance whose offers list is equal.
            return !(other instanceof SubscribeInAppPurchase) ? false : this.offers.equals(((SubscribeInAppPurchase) other).offers);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.offers.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is SubscribeChannelInAppPurchase, not the class name.
        return "SubscribeChannelInAppPurchase(offers=" + this.offers + ")";
    }
}
