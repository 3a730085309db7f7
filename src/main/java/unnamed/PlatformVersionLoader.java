/*
 * A Callable that produces a script object on demand. The PLATFORM instance builds a native object
 * holding a getVersion function. NONE, and any other selector value, yields null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformVersionLoader implements Callable {
    public static final PlatformVersionLoader PLATFORM = new PlatformVersionLoader((byte) 0);
    public static final PlatformVersionLoader NONE = new PlatformVersionLoader((byte) 1);
    /**
     * This selects the branch taken in call, and only the value 0 builds anything.
     */
    public final byte serverIndex;

    public PlatformVersionLoader(byte b) {
        this.serverIndex = b;
    }

    @Override
    public final Object call() {
        // Each call builds a new object, and nothing is cached between calls.
        switch (this.serverIndex) {
            case 0:
                {
                    // builds the platform object exposing getVersion
                    ScriptObject platform = new NativeFunction("internal.platform", (byte) 4);
                    NativeFunction getVersion = new NativeFunction("getVersion", (byte) 3);
                    platform.properties.put("getVersion", getVersion);
                    return platform;
                }
            default:
                // NONE (selector 1) and every other selector value end here.
                return null;
        }
    }
}
