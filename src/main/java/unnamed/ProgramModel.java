package unnamed;

import android.os.Parcelable;

/**
 * A program as the program screens show it and pass it on (a live or coming program to record,
 * a recording to play): the logos and the playback actions take it.
 */
public abstract class ProgramModel implements Parcelable {
}
