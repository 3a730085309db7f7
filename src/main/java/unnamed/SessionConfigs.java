/*
 * Immutable holder of session settings built through a serializer. Every field is nullable and is
 * compared, hashed and printed by value. The masked constructor serves the serializer and rejects
 * input that lacks any of the five fields. The plain constructor builds an instance directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableAnnotation
public final class SessionConfigs {
    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();
    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    /**
     * Each of the low five bits of mask marks one field as present, and all five must be set. For
     * example, mask 15 gives 15 & 31 = 15, which differs from 31, so the check fails. A field that
     * is present may still hold null.
     */
    public SessionConfigs(int mask, Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        if (31 != (mask & 31)) {
            SerializationUtil.throwMissingFields(mask, 31, SessionConfigsSerializer.INSTANCE.getDescriptor());
            // Keeps the constructor from completing even if throwMissingFields were to return.
            throw null;
        }
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is enough here because the class is final, which keeps equality symmetric.
        if (!(other instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs configs = (SessionConfigs) other;
        return Intrinsics.areEqual(this.sessionsEnabled, configs.sessionsEnabled) && Intrinsics.areEqual(this.sessionSamplingRate, configs.sessionSamplingRate) && Intrinsics.areEqual(this.sessionTimeoutSeconds, configs.sessionTimeoutSeconds) && Intrinsics.areEqual(this.cacheDurationSeconds, configs.cacheDurationSeconds) && Intrinsics.areEqual(this.cacheUpdatedTimeSeconds, configs.cacheUpdatedTimeSeconds);
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.sessionsEnabled;
        // Uses a 31-multiplier chain that counts null as 0, consistent with equals treating two
        // nulls as equal.
        int hash = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double samplingRate = this.sessionSamplingRate;
        int hash2 = (hash + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer timeout = this.sessionTimeoutSeconds;
        int hash3 = (hash2 + (timeout == null ? 0 : timeout.hashCode())) * 31;
        Integer cacheDuration = this.cacheDurationSeconds;
        int hash4 = (hash3 + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
        Long cacheUpdated = this.cacheUpdatedTimeSeconds;
        return hash4 + (cacheUpdated != null ? cacheUpdated.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
    }

    /**
     * Skips the presence check, and any argument may be null.
     */
    public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }
}
