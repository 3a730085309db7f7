/*
 * Abstract request-handler base that passes 0 to its parent constructor and exposes DEFAULT_VALUE,
 * fixed at 0.
 */
package unnamed;

public abstract class BaseRequestHandler extends AbstractHandler implements RequestHandler {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseRequestHandler() {
        super(0);
    }
}
