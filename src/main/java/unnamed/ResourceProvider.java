/*
 * Base for a readable resource: subclasses give its length and write it to a sink, while content
 * type and emptiness have defaults.
 */
package unnamed;

public abstract class ResourceProvider {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
        ProviderCompanion.COMPANION.getClass();
    }

    public abstract long getLength();

    public ContentType getDefaultStrategy() {
        return DefaultContentTypes.FALLBACK;
    }

    public boolean getEmpty() {
        return false;
    }

    public abstract void read(OutputSink sink);
}
