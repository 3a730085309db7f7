package unnamed;

public abstract class SharedConfig
{
    public static final ComposableLambda2 sharedInstance;
    static {
        final SharedConfigContent content = SharedConfigContent.INSTANCE;
        // Built once when the class loads; every caller shares this one instance.
        sharedInstance = new ComposableLambda2(736507974, content, false);
    }

}
