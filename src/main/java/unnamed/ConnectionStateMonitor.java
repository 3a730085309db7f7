/*
 * Declares a final BuilderHolder subclass whose constructor only forwards the given proto message.
 */
package unnamed;

public final class ConnectionStateMonitor extends BuilderHolder {
    public ConnectionStateMonitor(AbstractProtoMessage abstractProtoMessage) {
        super(abstractProtoMessage);
    }
}
