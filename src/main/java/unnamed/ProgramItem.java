/*
 * Plain holder for one schedule entry. It keeps a title, subtitle, start, end and duration times,
 * a live flag, and a mutable selection flag that starts false.
 */
package unnamed;

public final class ProgramItem {
    public final String title;
    public final String subtitle;
    public final long startTime;
    public boolean isSelected;
    public final boolean isLive;
    public final long endTime;
    public final long duration;

    public ProgramItem(String title, String subtitle, long startTime, boolean isLive, long endTime, long duration) {
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.isSelected = false;
        this.isLive = isLive;
        this.endTime = endTime;
        this.duration = duration;
    }

    public ProgramItem(long j, String str, String str2) {
        // Short form, with arguments in the order start time, title, subtitle. The entry is not
        // live, and its end time and duration are zero.
        this(str, str2, j, false, 0L, 0L);
    }
}
