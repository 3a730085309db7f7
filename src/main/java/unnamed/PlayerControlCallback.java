/*
 * Contract for a player control. It attaches to a context and player manager, binds a control
 * view, answers channel and item matches, resets, and reacts to selection.
 */
package unnamed;

import android.content.Context;

public interface PlayerControlCallback {
    void attach(Context context, fs5 playerManager);

    void bindView(SelectionListener2 controlView);

    boolean accepts(sd9 channel);

    boolean hasItem(ls5 item);

    boolean isActive();

    boolean matchesItem(ls5 item);

    void reset();

    void onItemSelected(fs5 playerManager, boolean select);
}
