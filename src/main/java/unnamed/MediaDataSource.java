/*
 * Declares a readable media source that is opened from a DataSpec, closed, observed through
 * transfer listeners and asked for its Uri; open lists the checked failures its callers must
 * handle.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FbxRtspDataSource$FbxRtspException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface MediaDataSource extends ReadableSource {
  /**
   * Sources without response headers can rely on this empty map instead of overriding it.
   */
  default Map getResponseHeaders() {
    return Collections.emptyMap();
  }

  long open(DataSpec dataSpec) throws ParserException, DataSourceException, FbxRtspDataSource$FbxRtspException,
      CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException;

  void close();

  void addTransferListener(TransferObserver transferObserver);

  Uri getUri();
}
