/*
 * Runnable that calls refreshOutline on the ProfileRemoteSelector given at construction.
 */
package net.soldenia.debug;

final class ProfileOutlineRefresher implements Runnable {
    private final ProfileRemoteSelector selector;

    ProfileOutlineRefresher(ProfileRemoteSelector selector) { this.selector = selector; }

    @Override public void run() { selector.refreshOutline(); }
}
