package unnamed;

import android.os.Parcelable;

/**
 * A record suggestion of a channel (PopularSuggestion): what the offer dialog hands back under
 * SUGGESTED_RECORD_ITEM_KEY once the channel is subscribed.
 */
public abstract class SuggestedRecord implements Parcelable {
    /** The id of the suggestion's channel. */
    public abstract String a();
}
