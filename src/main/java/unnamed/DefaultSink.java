/*
 * A final `SinkBase` that adds no members of its own.
 */
package unnamed;

public final class DefaultSink extends SinkBase {
}
