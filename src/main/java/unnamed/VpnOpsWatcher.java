/*
 * Creates a VPN app-op watcher with zeroed counters. From API 30 on, it also registers a
 * VpnActiveListener for both ops in OPS through AppOpsManager.startWatchingActive on the given
 * executor.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class VpnOpsWatcher {
    public long startedAt;
    public long totalActiveMs;
    public long lastChangeMs;
    public boolean isActive;
    public static final String[] OPS = new String[]{"android:establish_vpn_service", "android:establish_vpn_manager"};

    public static VpnOpsWatcher startWatching(Context context, Executor executor) {
      String[] ops = OPS;
      VpnOpsWatcher watcher = new VpnOpsWatcher();
      watcher.startedAt = 0L;
      watcher.totalActiveMs = 0L;
      watcher.lastChangeMs = -1L;
      watcher.isActive = false;
      // Below API 30 no listener is registered, so the returned watcher keeps these initial values
      // unless other code sets its public fields.
      if (Build.VERSION.SDK_INT >= 30) {
         VpnActiveListener listener = new VpnActiveListener(watcher);
         try {
            ((AppOpsManager) context.getSystemService("appops")).startWatchingActive(ops, executor, listener);
         } catch (NoSuchMethodError | IllegalArgumentException e) {
            // Watching is unavailable; the watcher keeps its initial state.
         }
      }

      return watcher;
    }
  }
