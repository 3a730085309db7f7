/*
 * Serializer that writes a NativeLibrary as three named fields, arch, libraryName and buildId, in
 * that order. The field keys are built once as static constants and shared by every call through
 * INSTANCE. The object must also be a NativeLibraryData, or the cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryEncoder implements Serializer {
    public static final NativeLibraryEncoder INSTANCE = new NativeLibraryEncoder();
    public static final p43 ARCH_KEY = p43.a("arch");
    public static final p43 LIBRARY_NAME_KEY = p43.a("libraryName");
    public static final p43 BUILD_ID_KEY = p43.a("buildId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NativeLibrary nativeLibrary = (NativeLibrary) obj;
        RecordWriter objectEncoderContext = (RecordWriter) obj2;
        objectEncoderContext.add(ARCH_KEY, ((NativeLibraryData) nativeLibrary).arch);
        objectEncoderContext.add(LIBRARY_NAME_KEY, ((NativeLibraryData) nativeLibrary).libraryName);
        objectEncoderContext.add(BUILD_ID_KEY, ((NativeLibraryData) nativeLibrary).buildId);
    }
}
