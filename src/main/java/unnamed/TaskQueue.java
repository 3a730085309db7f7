/*
 * Minimal queue contract: tasks can be added, counted and cleared, but not removed one by one.
 */
package unnamed;

public interface TaskQueue {
    void clear();

    int size();

    void add(QueuedTask task);
}
