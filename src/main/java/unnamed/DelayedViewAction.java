/*
 * Ties one cast-session UI behaviour to a view or activity, selected by the kind byte. Kind 0
 * drives a cast player activity, kind 1 enables a layout only while a session is connected, kind 2
 * fills a text view from media metadata, and kind 3 shows a view only while the media client is
 * active. The superclass supplies the mediaClient field and the session callbacks. Each override
 * switches on kind: unhandled kinds reach the superclass in the session callbacks but do nothing
 * on status updates.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;

import net.soldenia.android.chromecast.CastPlayerActivity;

public final class DelayedViewAction extends CastUiController {
   public final byte kind;
   public final KeyEvent.Callback target;

   /**
    * Fixes kind 1 and disables the layout at once, so it stays off until a session connects.
    */
   public DelayedViewAction(RelativeLayout target) {
      super();
      this.kind = 1;
      this.target = target;
      target.setEnabled(false);
   }

   public DelayedViewAction(KeyEvent.Callback target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onMediaStatusUpdated() {
      byte kind = this.kind;
      KeyEvent.Callback target = this.target;
      switch(kind) {
      case 0: {
         CastPlayerActivity activity = (CastPlayerActivity)target;
         // The task wraps this controller and the activity; if the state check below fails, this
         // update is dropped, not queued.
         DeferredTask task = new DeferredTask(this, activity, (byte)15);
         // only run once the activity has reached at least the CREATED state
         if (((ObservableLifecycle)activity.getLifecycle()).state.compareTo(LifecycleStage.CREATED) >= 0) {
            task.invoke();
         }

         return;
      }
      case 2: {
         // A null client, media info or metadata ends the update silently and leaves the text as
         // it was.
         MediaClient client = this.mediaClient;
         if (client != null) {
            MediaInfo info = client.getMediaInfo();
            if (info != null) {
               CastMetadata metadata = info.d;
               if (metadata != null) {
                  BaseBundle bundle = metadata.bundle;
                  // use the subtitle if present, otherwise a key that fits the media type
                  String key = "com.google.android.gms.cast.metadata.SUBTITLE";
                  if (!bundle.containsKey("com.google.android.gms.cast.metadata.SUBTITLE")) {
                     // Media types 1 to 4 each pick a fallback key; for example, type 2 with no
                     // subtitle reads the series title. Any other type keeps the absent subtitle
                     // key.
                     int mediaType = metadata.mediaType;
                     if (mediaType == 1) {
                        key = "com.google.android.gms.cast.metadata.STUDIO";
                     } else if (mediaType == 2) {
                        key = "com.google.android.gms.cast.metadata.SERIES_TITLE";
                     } else if (mediaType == 3) {
                        // For type 3 the first present key among artist, album artist and composer
                        // wins; if none is present the subtitle key stays.
                        if (bundle.containsKey("com.google.android.gms.cast.metadata.ARTIST")) {
                           key = "com.google.android.gms.cast.metadata.ARTIST";
                        } else if (bundle.containsKey("com.google.android.gms.cast.metadata.ALBUM_ARTIST")) {
                           key = "com.google.android.gms.cast.metadata.ALBUM_ARTIST";
                        } else if (bundle.containsKey("com.google.android.gms.cast.metadata.COMPOSER")) {
                           key = "com.google.android.gms.cast.metadata.COMPOSER";
                        }
                     } else if (mediaType == 4) {
                        key = "com.google.android.gms.cast.metadata.ARTIST";
                     }
                  }

                  String text = metadata.getString(key);
                  // A missing value leaves the previous text in place rather than clearing it.
                  if (text != null) {
                     ((TextView)target).setText(text);
                  }
               }
            }
         }

         return;
      }
      case 3: {
         View view = (View)target;
         MediaClient client = this.mediaClient;
         // 0 is VISIBLE and 8 is GONE, so the view shows only while a client exists and reports
         // itself active.
         if (client != null && client.isActive()) {
            view.setVisibility(0);
         } else {
            view.setVisibility(8);
         }

         return;
      }
      default:
         return;
      }
   }

   @Override
   public void onSessionConnected(SessionHandle session) {
      byte kind = this.kind;
      KeyEvent.Callback target = this.target;
      switch(kind) {
      case 1:
         super.onSessionConnected(session);
         ((RelativeLayout)target).setEnabled(true);
         return;
      case 3: {
         // The visibility check reads mediaClient only after the superclass has handled the new
         // session.
         super.onSessionConnected(session);
         View view = (View)target;
         MediaClient client = this.mediaClient;
         if (client != null && client.isActive()) {
            view.setVisibility(0);
         } else {
            view.setVisibility(8);
         }

         return;
      }
      default:
         super.onSessionConnected(session);
      }
   }

   @Override
   public void onSessionEnded() {
      byte kind = this.kind;
      KeyEvent.Callback target = this.target;
      switch(kind) {
      // Ending the session clears mediaClient here without calling the superclass; kind 0 also
      // closes the activity.
      case 0:
         this.mediaClient = null;
         ((CastPlayerActivity)target).finish();
         return;
      case 1:
         ((RelativeLayout)target).setEnabled(false);
         this.mediaClient = null;
         return;
      case 3:
         ((View)target).setVisibility(8);
         this.mediaClient = null;
         return;
      // Only kinds with no case of their own, such as 2, reach the superclass here.
      default:
         super.onSessionEnded();
      }
   }
}
