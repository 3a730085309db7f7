/*
 * A single media-route callback that forwards events to one of several target types, chosen by the
 * kind byte: 0 `CancelTask`, 1 `CustomCastButton`, 2 `DialogHost`, 3 the `d` dialog, 4 `MenuHost`,
 * 5 `RouteController`. Most events just make the target refresh, reset or dismiss. An event with
 * no case for the current kind does nothing, or calls the superclass in `onRouteRemoved` and
 * `onRouteGrouped`. The target is stored untyped and cast in each case, so it must match the kind
 * it was built with.
 */
package unnamed;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import java.util.Collections;
import java.util.Iterator;

import net.soldenia.android.ui.cast.CustomCastButton;

public final class TypedDispatcher extends RouteCallback {
  public final byte kind;
  /**
   * Its runtime type must match `kind`, or the cast in the matching case throws.
   */
  public final Object target;

  public TypedDispatcher(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onStarted() {
    switch (kind) {
      case 1 -> ((CustomCastButton) target).refreshRoute();
    }
  }

  @Override
  public void onStopped() {
    switch (kind) {
      case 1 -> ((CustomCastButton) target).refreshRoute();
    }
  }

  @Override
  public void onPaused() {
    switch (kind) {
      case 1 -> ((CustomCastButton) target).refreshRoute();
    }
  }

  @Override
  public void onRouteSelected(Provider router, Route route) {
    int kind = this.kind;
    Object pointer = this.target;
    switch (kind) {
      case 0 -> ((CancelTask) pointer).update();
      case 1 -> ((CustomCastButton) pointer).refreshRoute();
      case 2 -> ((DialogHost) pointer).refreshRoutes();
      case 4 -> ((MenuHost) pointer).refreshRoutes();
      case 5 -> ((RouteController) pointer).reset();
    }
  }

  @Override
  public final void onRouteUnselected(Provider router, Route route) {
    int kind = this.kind;
    Object target = this.target;
    // Here the `default` branch handles kind 5 and any kind above it, so those targets are cast to
    // `RouteController`.
    switch (kind) {
      case 0 -> ((CancelTask) target).update();
      case 1 -> ((CustomCastButton) target).refreshRoute();
      case 2 -> ((DialogHost) target).refreshRoutes();
      case 3 -> ((androidx.mediarouter.app.d) target).p(true);
      case 4 -> ((MenuHost) target).refreshRoutes();
      default -> {
        RouteController controller = (RouteController) target;
        // The group check runs only when the unselected route is the controller's selected route
        // and a current route exists; otherwise the controller just resets.
        if (route == controller.selected && Route.current() != null) {
          RouteGroup group = route.descriptor;
          Provider.flush();
          // Walks the group's items, skipping any already among the selected route's children, any
          // that the entry lacks a flag for, and any that are pending. The first remaining item
          // triggers a refresh and notify and returns early, without a reset.
          Iterator it = Collections.unmodifiableList(group.items).iterator();
          while (it.hasNext()) {
            Route child = (Route) it.next();
            if (Collections.unmodifiableList(controller.selected.children).contains(child)) {
              continue;
            }
            PendingEntry entry = controller.selected.findEntry();
            if (entry == null || !entry.hasFlag(child) || controller.pending.contains(child)) {
              continue;
            }
            controller.refresh();
            controller.notifyChanged();
            return;
          }
        }
        controller.reset();
      }
    }
  }

  @Override
  public void onRouteAdded(Provider router, Route route) {
    switch (this.kind) {
      case 0 -> ((CancelTask) this.target).update();
      case 1 -> ((CustomCastButton) this.target).refreshRoute();
      case 2 -> ((DialogHost) this.target).refreshRoutes();
      case 4 -> ((MenuHost) this.target).refreshRoutes();
      case 5 -> ((RouteController) this.target).reset();
    }
  }

  @Override
  public void onRouteCandidate(Route route) {
    switch (this.kind) {
      case 1 -> ((CustomCastButton) this.target).refreshRoute();
      case 2 -> ((DialogHost) this.target).dismiss();
      case 4 -> ((MenuHost) this.target).dismiss();
      case 5 -> {
        RouteController controller = (RouteController) this.target;
        // The candidate becomes the selected route before the refresh, so the refresh and notify
        // see it.
        controller.selected = route;
        controller.refresh();
        controller.notifyChanged();
      }
    }
  }

  @Override
  public void onRouteRemoved(Provider registry, Route route) {
    switch (this.kind) {
      // For kind 0, removing a route only cancels the task's timer; other kinds fall back to the
      // superclass.
      case 0 -> ((CancelTask) this.target).timer.cancel();
      default -> super.onRouteRemoved(registry, route);
    }
  }

  @Override
  public void onRouteGrouped(Provider router, Route route, int insertIndex, Route group) {
    switch (this.kind) {
      case 0 -> {
        CancelTask task = (CancelTask) this.target;
        task.timer.cancel();
        task.timer.cancel();
      }
      default -> super.onRouteGrouped(router, route, insertIndex, group);
    }
  }

  @Override
  public void onFinished() {
    switch (this.kind) {
      case 1 -> ((CustomCastButton) this.target).refreshRoute();
      case 3 -> ((androidx.mediarouter.app.d) this.target).p(false);
      case 5 -> ((RouteController) this.target).reset();
    }
  }

  @Override
  public void onRouteVolumeChanged(Route route) {
    switch (this.kind) {
      case 3 -> {
        androidx.mediarouter.app.d dialog = (androidx.mediarouter.app.d) this.target;
        ProgressBar bar = (SeekBar) dialog.S.get(route);
        int volume = route.volume;
        // The progress is updated only when a bar exists for the route and the route is not the
        // one held in `N`.
        if (bar != null && dialog.N != route) {
          bar.setProgress(volume);
        }
      }
      case 5 -> {
        RouteController controller = (RouteController) this.target;
        // The route in `draggingRoute` is skipped so its slider is not moved from code.
        if (controller.draggingRoute != route) {
          androidx.mediarouter.app.e_2 item = (androidx.mediarouter.app.e_2) controller.volumeItems.get(route.id);
          if (item != null) {
            int volume = item.g.volume;
            // A volume of 0 passes `true`; any other volume passes `false`.
            item.b(volume == 0);
            item.i.setProgress(volume);
          }
        }
      }
    }
  }

  @Override
  public void onOptionsChanged(ScreenOptions options) {
    switch (this.kind) {
      case 1 -> {
        boolean fixedIcon;
        if (options != null) {
          fixedIcon = Bundle.EMPTY.getBoolean("androidx.mediarouter.media.MediaRouterParams.FIXED_CAST_ICON");
        } else {
          fixedIcon = false;
        }
        CustomCastButton button = (CustomCastButton) this.target;
        // The button redraws only when the flag actually changes, which avoids redundant
        // refreshes.
        if (button.fixedCastIcon != fixedIcon) {
          button.fixedCastIcon = fixedIcon;
          button.refreshDrawableState();
        }
      }
    }
  }
}
