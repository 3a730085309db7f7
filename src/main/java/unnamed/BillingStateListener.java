/*
 * Callbacks for a billing connection: disconnection, and finished setup with a response.
 */
package unnamed;

public interface BillingStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(RpcResponseInfo rpcResponseInfo);
}
