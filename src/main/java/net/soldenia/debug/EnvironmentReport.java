/*
 * Builds a multi-line plain-text report of the device, one keyword-prefixed line per topic, which
 * DiagnosticRuntime.install writes to the log at startup. build gathers Build fields, system
 * features, two package versions and the installer, then appendWidevine adds DRM properties. Each
 * probe catches its own errors, so a failure yields an error line instead of aborting the report.
 */
package net.soldenia.debug;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.os.Build;

import java.util.Arrays;
import java.util.UUID;

/** Local device environment report: model, Android version, features, packages and Widevine. */
public final class EnvironmentReport {
    /**
     * Scheme identifier passed both to the support check and to the MediaDrm constructor.
     */
    private static final UUID WIDEVINE_UUID =
            UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private EnvironmentReport() {}

    /**
     * When the scheme is unsupported it returns after the supported=false line without creating a
     * MediaDrm. The finally block releases any instance that was created, even after an error.
     */
    private static void appendWidevine(StringBuilder out) {
        MediaDrm drm = null;
        try {
            boolean supported = MediaDrm.isCryptoSchemeSupported(WIDEVINE_UUID);
            out.append("WIDEVINE supported=").append(supported).append('\n');
            if (!supported) return;
            drm = new MediaDrm(WIDEVINE_UUID);
            appendDrmProperty(out, drm, "securityLevel");
            appendDrmProperty(out, drm, "systemId");
            appendDrmProperty(out, drm, "vendor");
            appendDrmProperty(out, drm, "version");
            appendDrmProperty(out, drm, "description");
            // getConnectedHdcpLevel and getMaxHdcpLevel exist only from API 28, hence the SDK
            // guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                out.append("HDCP connected=").append(drm.getConnectedHdcpLevel())
                        .append(" max=").append(drm.getMaxHdcpLevel()).append('\n');
            }
        } catch (Throwable t) {
            out.append("WIDEVINE error=").append(t).append('\n');
        } finally {
            if (drm != null) try { drm.release(); } catch (Throwable ignored) {}
        }
    }

    /**
     * Each property is caught on its own, so an unreadable one becomes a line such as "WIDEVINE
     * vendor=error:" plus the exception class name, and the others are still read.
     */
    private static void appendDrmProperty(StringBuilder out, MediaDrm drm, String name) {
        try {
            out.append("WIDEVINE ").append(name).append('=')
                    .append(drm.getPropertyString(name)).append('\n');
        } catch (Throwable t) {
            out.append("WIDEVINE ").append(name).append("=error:")
                    .append(t.getClass().getSimpleName()).append('\n');
        }
    }

    public static String build(Context context) {
        StringBuilder out = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        out.append("MODEL manufacturer=").append(Build.MANUFACTURER)
                .append(" model=").append(Build.MODEL)
                .append(" device=").append(Build.DEVICE)
                .append(" product=").append(Build.PRODUCT).append('\n');
        out.append("ANDROID release=").append(Build.VERSION.RELEASE)
                .append(" sdk=").append(Build.VERSION.SDK_INT)
                .append(" fingerprint=").append(Build.FINGERPRINT).append('\n');
        out.append("ABI ").append(Arrays.toString(Build.SUPPORTED_ABIS)).append('\n');
        out.append("FEATURE leanback=").append(pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK))
                .append(" television=").append(pm.hasSystemFeature("android.hardware.type.television"))
                .append(" touchscreen=").append(pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN))
                .append('\n');
        out.append("PACKAGE GooglePlay=").append(packageVersion(pm, "com.android.vending"))
                .append(" GoogleServices=").append(packageVersion(pm, "com.google.android.gms"))
                .append('\n');
        // Any failure is caught so the report continues; when no installer is recorded, the call
        // returns null and the line reads "INSTALLER null".
        try {
            out.append("INSTALLER ").append(pm.getInstallerPackageName(context.getPackageName()))
                    .append('\n');
        } catch (Throwable t) {
            out.append("INSTALLER error=").append(t).append('\n');
        }
        appendWidevine(out);
        return out.toString();
    }

    /**
     * Example: versionName "1.0" with versionCode 3 gives "1.0(3)". A package that is not
     * installed, or any other failure, gives "absent".
     */
    private static String packageVersion(PackageManager pm, String name) {
        try {
            PackageInfo info = pm.getPackageInfo(name, 0);
            return info.versionName + "(" + info.versionCode + ")";
        } catch (Throwable t) {
            return "absent";
        }
    }
}
