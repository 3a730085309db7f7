// Cases of unnamed.PlayerUtils that no file of the tree creates, moved here as they stood (see README)
// members toAsciiBytes and isActive (from PlayerUtils): decompiled library code (the PAL SDK's printable-ASCII encoder; a sealed overlay state's isActive of classes no file declares); no caller
    public static final ByteSequence toAsciiBytes(String s) {
        byte[] bytes = new byte[s.length()];
        for (int i = 0; i < s.length(); i++) {
            char charAt = s.charAt(i);
            // Only '!' (33) to '~' (126) are accepted, so space and control characters throw.
            // Example: "A1" gives bytes 65 and 49, and an empty string gives an empty sequence.
            if (charAt < '!' || charAt > '~') {
                throw new zzqc("Not a printable ASCII character: " + charAt);
            }
            bytes[i] = (byte) charAt;
        }
        return ByteSequence.of(bytes);
    }

    public boolean isActive() {
        // True for ActiveOverlay, and for ActiveFallback only while its enabled flag is set.
        return this instanceof ActiveOverlay || this instanceof ActiveFallback && ((ActiveFallback) this).enabled;
    }
// member getPreferences (from PlayerUtils): decompiled library code (a lazily loaded SharedPreferences read under StrictMode's allowDiskReads, ThreadPolicies/PreferencesLoader have no file); no caller
    /** Lazily loads the shared preferences once. */
    public static SharedPreferences getPreferences(Context context) throws Exception {
        SharedPreferences result;
        // This locks on SharedPreferences.class, so any other code synchronizing on that class
        // shares the lock.
        synchronized (SharedPreferences.class) {
            result = PlayerUtils.preferences;
            if (result == null) {
                // Loading reads from disk, so it runs inside ThreadPolicies.allowDiskReads. If the
                // loader returns null, the next call tries again.
                result = (SharedPreferences) ThreadPolicies.allowDiskReads(new PreferencesLoader(context, (byte) 4));
                PlayerUtils.preferences = result;
            }
        }
        return result;
    }
// members descriptorName and typeNameWithArguments (from PlayerUtils): decompiled library code (kotlinx.serialization's descriptor name rendering, kotlin-reflect's type name formatter); no caller
    /** Builds "name<arg1,arg2>" from a descriptor and its element descriptors. */
    public static final String descriptorName(TypeDescriptor descriptor) {
        // Element descriptors are rendered recursively. Example: a descriptor named "Map" with
        // elements "String" and "Int" gives "Map<String,Int>". With no elements only the name is
        // returned, without brackets.
        StringBuilder builder = new StringBuilder();
        builder.append(descriptor.serialName());
        if (descriptor.elementsCount() > 0) {
            builder.append('<');
            IntRange indices = RangesKt.until(0, descriptor.elementsCount());
            int index = indices.first;
            int last = indices.last;
            if (index <= last) {
                while (true) {
                    builder.append(descriptorName(descriptor.elementDescriptor(index)));
                    // Commas go only between elements, never after the last one.
                    if (index < last) {
                        builder.append(',');
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            builder.append('>');
        }
        return builder.toString();
    }

    /**
     * Appends the arguments between "<" and ">", separated by commas, each formatted by
     * TypeNameFormatter. For "Map" with two arguments this gives "Map<a,b>".
     */
    public static final String typeNameWithArguments(String name, List arguments) {
        StringBuilder builder = new StringBuilder();
        builder.append(name);
        CollectionsKt.joinTo(arguments, builder, ",", "<", ">", -1, "...", new TypeNameFormatter((byte) 1));
        return builder.toString();
    }
// field preferences (from PlayerUtils): the cache of the moved getPreferences
    public static SharedPreferences preferences;
// import of the moved toAsciiBytes (from PlayerUtils)
import com.google.android.gms.internal.pal.zzqc;
