/*
 * Immutable set of limits for an event store, with value equality and a shared DEFAULT instance;
 * equals, hashCode and toString each cover all five fields in declaration order.
 */
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    static {
        // Default limits: 10485760 bytes is 10 MiB of storage, batches of 200, a 10000 ms
        // critical-section wait, the given clean-up age, and 81920 bytes (80 KiB) per row blob.
        DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    }

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(object instanceof EventStoreConfig) {
            // The storage size is checked first and, only if it matches, the four remaining fields
            // are compared with ==.
            return this.maxStorageSizeInBytes == ((EventStoreConfig)object).maxStorageSizeInBytes ? this.loadBatchSize == ((EventStoreConfig)object).loadBatchSize && (this.criticalSectionEnterTimeoutMs == ((EventStoreConfig)object).criticalSectionEnterTimeoutMs) && (this.eventCleanUpAge == ((EventStoreConfig)object).eventCleanUpAge) && (this.maxBlobByteSizePerRow == ((EventStoreConfig)object).maxBlobByteSizePerRow) : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Folds each long into an int by xoring its high and low 32 bits, then alternates xor and
        // multiplication by 1000003 field by field, so the order of fields affects the result.
        int hash = (((((int)(storageSize ^ storageSize >>> 0x20)) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        // maxBlobByteSizePerRow is xored in last, after the final multiply.
        return this.maxBlobByteSizePerRow ^ (hash ^ (int)(cleanUpAge >>> 0x20 ^ cleanUpAge)) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        // The helper receives the last int and the closing brace and returns the finished string.
        return ListToStringAppender.appendIntAndFinish(builder, this.maxBlobByteSizePerRow, "}");
    }
}
