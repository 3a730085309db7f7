/*
 * Value pair of a required default quality override and an optional fallback override, with value
 * equality and a text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StreamQualitySettings {
    public final StreamQualityOverride defaultSettings;
    public final StreamQualityOverride fallbackToOttSettings;

    /**
     * The first override must be non-null, since getClass throws otherwise; the fallback may be
     * null.
     */
    public StreamQualitySettings(StreamQualityOverride qualityConfig, StreamQualityOverride qualityConfig2) {
        qualityConfig.getClass();
        this.defaultSettings = qualityConfig;
        this.fallbackToOttSettings = qualityConfig2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StreamQualitySettings) {
            StreamQualitySettings streamQualitySettings = (StreamQualitySettings) obj;
            if (Intrinsics.areEqual(this.defaultSettings, streamQualitySettings.defaultSettings) && Intrinsics.areEqual(this.fallbackToOttSettings, streamQualitySettings.fallbackToOttSettings)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only each override's quality: the default's quality hash times 31, plus
        // the fallback's quality hash or 0 without a fallback. A default quality hash of 5 and no
        // fallback give 155.
        int hashCode = this.defaultSettings.quality.hashCode() * 31;
        return (this.fallbackToOttSettings == null ? 0 : this.fallbackToOttSettings.quality.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return "StreamQualitySettings(defaultSettings=" + this.defaultSettings + ", fallbackToOttSettings=" + this.fallbackToOttSettings + ")";
    }
}
