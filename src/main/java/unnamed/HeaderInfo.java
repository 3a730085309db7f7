/*
 * Immutable header record of version, length and compressed flag.
 */
package unnamed;

public final class HeaderInfo {
    public final short version;
    public final boolean compressed;
    public final int length;

    public HeaderInfo(int version, int length, boolean compressed) {
        // Narrowed to short: 65537 is stored as 1.
        this.version = (short) version;
        this.compressed = compressed;
        this.length = length;
    }
}
