/*
 * Three commands, start, pause and stop, that implementers act on.
 */
package unnamed;

public interface Controller {

    void start();

    void pause();

    void stop();
}
