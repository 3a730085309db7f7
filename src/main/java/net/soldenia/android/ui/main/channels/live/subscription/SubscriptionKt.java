/*
 * An empty final class with no members, fields or methods.
 */
package net.soldenia.android.ui.main.channels.live.subscription;

public final class SubscriptionKt {
}
