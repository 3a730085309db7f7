/*
 * A StorageManager whose create ignores both value and key and returns a new EmptyResult(null,
 * true, 4) on every call.
 */
package unnamed;

public final class EmptyResultFactory extends StorageManager {
    public EmptyResultFactory(String name, StorageConfig storageConfig) {
        super(name, storageConfig);
    }

    @Override
    public final EmptyResult create(Object value, String key) {
        return new EmptyResult(null, true, (byte) 4);
    }
}
