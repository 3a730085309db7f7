/*
 * Base for commands: its constructor passes 0 to CommandBase, and DEFAULT_FLAGS is also 0.
 */
package unnamed;

public abstract class BaseCommand extends CommandBase implements Command {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseCommand() {
        super(0);
    }
}
