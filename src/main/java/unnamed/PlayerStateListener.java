/*
 * Reacts to any state change by setting the owner surface's settings to mode 2 and level 22,
 * whatever the source or info.
 */
package unnamed;

public final class PlayerStateListener implements StateChangeListener {

    public final PlayerController owner;

    public PlayerStateListener(PlayerController owner) {
        this.owner = owner;
    }

    @Override // unnamed.StateChangeListener
    public final void onStateChanged(StateSource source, StateInfo info) {
        PlayerSettings settings = this.owner.surface.settings;
        settings.setMode(2);
        settings.setLevel(22);
    }
}
