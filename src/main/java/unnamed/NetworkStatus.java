/*
 * Renders a status as text: first a connected line, then, only for ConnectedStatus, one indented
 * block per network giving its type, internet access, link properties and capabilities.
 */
package unnamed;

import java.util.Collection;

public abstract class NetworkStatus {

	public final String describeConnections() {
		boolean isConnected = this instanceof ConnectedStatus;
		StringBuilder buffer = new StringBuilder("connected: " + isConnected + '\n');

		if(isConnected) {
			Collection<NetworkState> networks = ((ConnectedStatus) this).networks.values();
			for(NetworkState network : networks) {
				// Active networks get an [ACTIVE] marker after the dash; the others leave that
				// line as a bare dash.
				String active = network.isActive ? "[ACTIVE]" : "";

				buffer.append("- " + active).append('\n');
				buffer.append("    Type: " + network.type).append('\n');
				buffer.append("    Has Internet: " + network.hasInternet).append('\n');
				buffer.append("    Link properties: ".concat(network.linkProperties)).append('\n');
				buffer.append("    Capabilities: ".concat(network.capabilities)).append('\n');
			}
		}

		return buffer.toString();
	}
}
