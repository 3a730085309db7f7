/*
 * Wraps a path held as bytes and works on it purely as text, treating both '/' and '\\' as
 * separators and recognising a leading volume letter such as "C:". PathSupport supplies the root
 * length, the separator constants and the conversions back into paths. segmentList feeds
 * relativePathTo, and getVolumeLetter steers fileName and parentPath. Ordering, equality and
 * hashing all delegate to the wrapped bytes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FilePath implements Comparable {
    /**
     * Platform separator, used by relativePathTo only when neither path supplies a separator of
     * its own.
     */
    public static final String SEPARATOR = File.separator;

    public final ByteString bytes;

    public FilePath(ByteString path) {
        path.getClass();
        this.bytes = path;
    }

    /**
     * When rootLength returns -1, scanning starts at 0. Otherwise the root is skipped, plus one
     * backslash right after it. Each '/' or '\\' closes a segment, so "a//b" gives an empty middle
     * segment, while a trailing separator adds no final segment.
     */
    public final ArrayList segmentList() {
        ArrayList segments = new ArrayList();
        int index = PathSupport.rootLength(this);
        ByteString pathBytes = this.bytes;
        if (index == -1) {
            index = 0;
        } else if (index < pathBytes.f() && pathBytes.r(index) == 92) {
            index++;
        }
        int size = pathBytes.f();
        int segmentStart = index;
        // 47 is '/' and 92 is '\\'
        while (index < size) {
            if (pathBytes.r(index) == 47 || pathBytes.r(index) == 92) {
                segments.add(pathBytes.P(segmentStart, index));
                segmentStart = index + 1;
            }
            index++;
        }
        if (segmentStart < pathBytes.f()) {
            segments.add(pathBytes.P(segmentStart, pathBytes.f()));
        }
        return segments;
    }

    /**
     * Cuts after the last '/', or after the last '\\' only when no '/' is found, so "a\\b/c" gives
     * "c". Without any separator, a two-byte volume path such as "C:" maps to ByteString.d, and
     * any other path is returned whole.
     */
    public final String fileName() {
        ByteString slash = PathSupport.SLASH;
        ByteString nameBytes = this.bytes;
        int lastSeparator = ByteString.w(nameBytes, slash);
        if (lastSeparator == -1) {
            lastSeparator = ByteString.w(nameBytes, PathSupport.BACKSLASH);
        }
        if (lastSeparator != -1) {
            nameBytes = ByteString.Q(nameBytes, lastSeparator + 1, 0, 2);
        } else if (getVolumeLetter() != null && nameBytes.f() == 2) {
            nameBytes = ByteString.d;
        }
        return nameBytes.W();
    }

    /**
     * Returns null for ".", "/", "\\", "..", and for paths ending in "/.." or "\\..". For volume
     * paths, "C:\\" has no parent and "C:\\x" gives "C:\\", while "C:" has none and "C:x" gives
     * "C:". A backslash-led path whose last separator sits at index 1 has none. Otherwise, no
     * separator gives ".", a lone leading separator gives just that separator ("/x" gives "/"),
     * and any other path gives the text before its last separator.
     */
    public final FilePath parentPath() {
        ByteString dot = PathSupport.DOT;
        ByteString pathBytes = this.bytes;
        if (Intrinsics.areEqual(pathBytes, dot)) {
            return null;
        }
        ByteString slash = PathSupport.SLASH;
        if (Intrinsics.areEqual(pathBytes, slash)) {
            return null;
        }
        ByteString backslash = PathSupport.BACKSLASH;
        if (Intrinsics.areEqual(pathBytes, backslash)) {
            return null;
        }
        ByteString dotDot = PathSupport.DOT_DOT;
        pathBytes.getClass();
        dotDot.getClass();
        int suffixStart = pathBytes.f() - dotDot.a_6.length;
        byte[] dotDotData = dotDot.a_6;
        if (pathBytes.y(suffixStart, dotDot, dotDotData.length)) {
            if (pathBytes.f() == 2 || pathBytes.y(pathBytes.f() - 3, slash, 1) || pathBytes.y(pathBytes.f() - 3, backslash, 1)) {
                return null;
            }
        }
        int lastSeparator = ByteString.w(pathBytes, slash);
        if (lastSeparator == -1) {
            lastSeparator = ByteString.w(pathBytes, backslash);
        }
        if (lastSeparator == 2 && getVolumeLetter() != null) {
            if (pathBytes.f() == 3) {
                return null;
            }
            return new FilePath(ByteString.Q(pathBytes, 0, 3, 1));
        }
        if (lastSeparator == 1) {
            backslash.getClass();
            if (pathBytes.y(0, backslash, backslash.f())) {
                return null;
            }
        }
        if (lastSeparator == -1 && getVolumeLetter() != null) {
            if (pathBytes.f() == 2) {
                return null;
            }
            return new FilePath(ByteString.Q(pathBytes, 0, 2, 1));
        }
        if (lastSeparator == -1) {
            return new FilePath(dot);
        }
        if (lastSeparator == 0) {
            return new FilePath(ByteString.Q(pathBytes, 0, 1, 1));
        }
        return new FilePath(ByteString.Q(pathBytes, 0, lastSeparator, 1));
    }

    /**
     * Delegates to the wrapped bytes, like equals and hashCode.
     */
    @Override
    public final int compareTo(Object obj) {
        FilePath other = (FilePath) obj;
        other.getClass();
        return this.bytes.b(other.bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FilePath) && Intrinsics.areEqual(((FilePath) obj).bytes, this.bytes);
    }

    /**
     * The roots must match, either both absent or equal; otherwise the mismatch is reported and
     * null returned. After the shared leading segments, each remaining segment of other becomes
     * "..", followed by this path's remaining segments, and every piece ends with a separator. For
     * example, this "a/b/c" against other "a/d" shares one segment and builds "../b/c/" before
     * toPath. Equal segments with equal byte length give "."; other equal to "." returns this
     * unchanged.
     */
    public final FilePath relativePathTo(FilePath other) {
        other.getClass();
        ByteString otherBytes = other.bytes;
        int rootLength = PathSupport.rootLength(this);
        ByteString pathBytes = this.bytes;
        FilePath root = rootLength != -1 ? new FilePath(pathBytes.P(0, rootLength)) : null;
        int otherRootLength = PathSupport.rootLength(other);
        if (!Intrinsics.areEqual(root, otherRootLength != -1 ? new FilePath(otherBytes.P(0, otherRootLength)) : null)) {
            Failures.report("Paths of different roots cannot be relative to each other: ", this, " and ", other);
            return null;
        }
        ArrayList segments = segmentList();
        ArrayList otherSegments = other.segmentList();
        int commonCount = Math.min(segments.size(), otherSegments.size());
        int i = 0;
        while (i < commonCount && Intrinsics.areEqual(segments.get(i), otherSegments.get(i))) {
            i++;
        }
        int firstDifferent = i;
        if (firstDifferent == commonCount && pathBytes.f() == otherBytes.f()) {
            return PlayerActionsHelper.fromString(".");
        }
        // If a ".." lies among other's unshared segments, the walk back is reported as impossible
        // and null is returned.
        if (otherSegments.subList(firstDifferent, otherSegments.size()).indexOf(PathSupport.DOT_DOT) == -1) {
            if (Intrinsics.areEqual(otherBytes, PathSupport.DOT)) {
                return this;
            }
            ByteBuffer2 buffer = new ByteBuffer2();
            // Separator order: other's own, then this path's, then the platform separator.
            ByteString separator = PathSupport.slashOf(other);
            if (separator == null) {
                separator = PathSupport.slashOf(this);
                if (separator == null) {
                    separator = PathSupport.toSlash(SEPARATOR);
                }
            }
            int otherSize = otherSegments.size();
            for (int j = firstDifferent; j < otherSize; j++) {
                buffer.append(PathSupport.DOT_DOT);
                buffer.append(separator);
            }
            int size = segments.size();
            while (firstDifferent < size) {
                buffer.append((ByteString) segments.get(firstDifferent));
                buffer.append(separator);
                firstDifferent++;
            }
            return PathSupport.toPath(buffer, false);
        }
        Failures.report("Impossible relative path to resolve: ", this, " and ", other);
        return null;
    }

    /**
     * Encodes the child text as UTF-8, turns it into a path and joins it onto this one through
     * PathSupport.join; child must be non-null.
     */
    public final FilePath resolve(String child) {
        child.getClass();
        ByteBuffer2 buffer = new ByteBuffer2();
        buffer.appendUtf8(child);
        return PathSupport.join(this, PathSupport.toPath(buffer, false), false);
    }

    /**
     * A letter comes back only when no '/' is present, the path has at least two bytes, and the
     * value checked against 58 is ':'. The bounds '{' and '[' are the characters just after 'z'
     * and 'Z', so only ASCII letters pass: "C:" yields 'C', while "1:" yields null.
     */
    public final Character getVolumeLetter() {
        ByteString slash = PathSupport.SLASH;
        ByteString pathBytes = this.bytes;
        if (ByteString.n(pathBytes, slash) != -1 || pathBytes.f() < 2 || pathBytes.r(1) != 58) {
            return null;
        }
        char letter = (char) pathBytes.r(0);
        if (('a' > letter || letter >= '{') && ('A' > letter || letter >= '[')) {
            return null;
        }
        return Character.valueOf(letter);
    }

    @Override
    public final int hashCode() {
        return this.bytes.hashCode();
    }

    /**
     * Uses the same conversion of the bytes as toString, so the File names exactly the text that
     * toString shows.
     */
    public final File toFile() {
        return new File(this.bytes.W());
    }

    @Override
    public final String toString() {
        return this.bytes.W();
    }
}
