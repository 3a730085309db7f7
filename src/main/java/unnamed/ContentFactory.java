package unnamed;

/**
 * Creates content from a model and a context.
 */
public interface ContentFactory {
    /**
     * Builds a result from the model, using the given context.
     */
    ContentResult create(ContentModel model, ContentContext context);
}
