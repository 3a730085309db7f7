/*
 * Immutable record of a library's name, version, id array and entry array. toCoordinates joins
 * name and version with a slash, for example "lib" and "1.2" give "lib/1.2".
 */
package unnamed;

public final class LibraryEntry {
    public final EntryRecord[] entries;
    public final long[] ids;
    public final String name;
    public final String version;

    public LibraryEntry(String name, String version, long[] ids, EntryRecord[] entries) {
        this.name = name;
        this.version = version;
        this.ids = ids;
        this.entries = entries;
    }

    public final String toCoordinates() {
        return this.name + '/' + this.version;
    }
}
