/*
 * Lazily supplies the files and native counter a file coordinator needs, with kind choosing the
 * product: 0 prepares the counter file, 1 loads the native library and maps that counter file into
 * a MappedCounter, and any other value prepares the main data file. Any failure, checked or not,
 * is rethrown unchanged through rethrow, because invoke cannot declare checked exceptions.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedCounterInitializer extends Lambda implements Function0 {
    public final byte kind;
    public final FileCoordinator coordinator;

    public SharedCounterInitializer(FileCoordinator coordinator, byte b) {
        super(0);
        this.kind = b;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        try {
            byte b = this.kind;
            FileCoordinator coordinator = this.coordinator;
            switch(b) {
                case 0: {
                    // The suffix is appended straight to the directory's absolute path with no
                    // separator, so /data/store with suffix .counter gives /data/store.counter.
                    File file = new File(coordinator.directory.getAbsolutePath() + coordinator.counterFileSuffix);
                    FileCoordinator.prepareFile(file);
                    return file;
                }
                case 1: {
                    // The native library must be loaded before any native counter call below.
                    System.loadLibrary("datastore_shared_counter");
                    File file = (File)new SharedCounterInitializer(coordinator, (byte)0).invoke();
                    ParcelFileDescriptor descriptor = null;
                    try {
                        descriptor = ParcelFileDescriptor.open(file, 0x38000000);
                        int fd = descriptor.getFd();
                        NativeSharedCounter counter = MappedCounter.NATIVE;
                        // A zero result from the truncate call counts as success; a negative
                        // handle from creating the counter counts as a mapping failure.
                        if(counter.nativeTruncateFile(fd) == 0) {
                            long handle = counter.nativeCreateSharedCounter(fd);
                            if(handle < 0L) {
                                throw new IOException("Failed to mmap counter file");
                            }
                            return new MappedCounter(handle);
                        }
                        throw new IOException("Failed to truncate counter file");
                    }
                    finally {
                        // The descriptor is closed on every path, including success, so the
                        // returned counter relies only on its native handle.
                        if(descriptor != null) {
                            descriptor.close();
                        }
                    }
                }
                default: {
                    File file = new File(coordinator.directory.getAbsolutePath() + coordinator.fileSuffix);
                    FileCoordinator.prepareFile(file);
                    return file;
                }
            }
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
