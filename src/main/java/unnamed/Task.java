/*
 * One action with no arguments, which implementers run through execute.
 */
package unnamed;

public interface Task {

    void execute();
}
