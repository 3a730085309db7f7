/*
 * Renders contents into a BitGrid of the given format, width, height and hints.
 */
package unnamed;

import java.util.Map;

public interface ResourceCreator {
    BitGrid create(String contents, CodeFormat format, int width, int height, Map hints);
}
