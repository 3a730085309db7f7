/*
 * Uploads measurement batches and reports network connectivity for its host. uploadBatch runs
 * checkConfigured and checkInitialized, parses the request URI, serializes the batch and passes an
 * UploadTask with the bytes, headers and callback to the host's services through execute. A bad
 * URI is logged and the batch is dropped.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class MeasurementUploader extends ComponentBase {
   public final byte kind;

   public MeasurementUploader(HostContext context, byte kind) {
      super(context);
      this.kind = kind;
   }

   private final void clearPendingState() {
   }

   private final void clearCachedState() {
   }

   @Override
   public final void onInitialize() {
      byte kind = this.kind;
   }

   public boolean isNetworkConnected() {
      this.checkInitialized();
      ConnectivityManager manager = (ConnectivityManager)((MeasurementHost)this.owner).context.getSystemService("connectivity");
      NetworkInfo info = null;
      // A missing ConnectivityManager or a SecurityException while querying both count as
      // disconnected.
      if (manager != null) {
         try {
            info = manager.getActiveNetworkInfo();
         } catch (SecurityException e) {
            info = null;
         }
      }

      return info != null && info.isConnected();
   }

   public void uploadBatch(String appId, UploadRequest request, ChannelList batch, UploadCallback callback) {
      String uri = request.uri;
      MeasurementHost host = (MeasurementHost)this.owner;
      this.checkConfigured();
      this.checkInitialized();

      try {
         URL url = (new URI(uri)).toURL();
         this.delegate.flush();
         byte[] bytes = batch.toByteArray();
         LocaleProvider services = host.services;
         MeasurementHost.requireNonNull(services);
         Map requestHeaders = request.headers;
         Map headers = requestHeaders;
         // Null request headers become an empty map, so UploadTask always receives a map.
         if (requestHeaders == null) {
            headers = Collections.emptyMap();
         }

         services.execute(new UploadTask(this, appId, url, bytes, (Map)headers, callback));
      } catch (MalformedURLException | URISyntaxException | IllegalArgumentException e) {
         AnalyticsTracker tracker = host.tracker;
         MeasurementHost.requireNonNull(tracker);
         tracker.logger.warn("Failed to parse URL. Not uploading MeasurementBatch. appId", AnalyticsTracker.sanitizeAppId(appId), uri);
      }
   }
}
