/*
 * Handler callback that either relays download manager messages to listeners or flushes pending
 * listener snapshots, chosen by the kind byte fixed at construction. For kind 0 the target is a
 * DownloadEventSink: messages 1 and 3 replace its download list and may fire a state-change
 * notification, while message 2 counts down pending messages to report idleness. Listener entries
 * log under different tags by their own kind. On a task update, non-zero entries also recompute
 * per-ad states and fire ready or failure callbacks. Any other handler kind treats the target as
 * an OptionalEntry and dispatches dirty, unreleased snapshots.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DownloadManagerHandler implements Handler.Callback {
   public final byte kind;   // 0 = download manager messages, otherwise = pending listener events
   /**
    * Either a DownloadEventSink or an OptionalEntry depending on kind; handleMessage casts it
    * without checking.
    */
   public final Object target;

   public DownloadManagerHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Returns true for handled messages; for kind 0 an unknown what value is reported through
    * HandlerChecks and returns false.
    */
   @Override
   public final boolean handleMessage(Message message) {
      byte kind = this.kind;
      Object target = this.target;
      // The outer switch is on the construction-time kind; message.what matters only for kind 0.
      switch (kind) {
         case 0: {
            DownloadEventSink sink = (DownloadEventSink) target;

            // Iterating the copy-on-write set walks a snapshot, so listeners added or removed
            // during a callback do not affect the current pass.
            CopyOnWriteArraySet listeners = sink.listeners;
            int msgType = message.what;
            switch (msgType) {
               case 1: { // INITIALIZED
                  // The message payload becomes the sink's download list, wrapped read-only before
                  // updateState is consulted.
                  sink.downloads = Collections.unmodifiableList((List) message.obj);
                  // updateState runs before any listener is visited; its result is held until the
                  // loop ends.
                  boolean stateChanged = sink.updateState();
                  Iterator itr = listeners.iterator();

                  while (itr.hasNext()) {
                     ListenerEntry entry = (ListenerEntry) itr.next();

                     // Entry kind 0 logs under the shared lock with the throwable-taking overload;
                     // every other kind uses the plain two-argument call.
                     switch (entry.kind) {
                        case 0:
                           synchronized (LogLock.lock) {
                              Log.d("Scte35AdsMediaDlder", "DownloadManager:onInitialized", (Throwable) null);
                           }
                           break;
                        default:
                           Log.d("Scte35AdsMediaDownloader", "DownloadManager:onInitialized");
                     }
                  }

                  // notifyStateChanged fires only if updateState reported a change, and only after
                  // every listener was visited.
                  if (stateChanged) {
                     sink.notifyStateChanged();
                  }

                  return true;
               }
               case 2: { // IDLE_STATE_CHANGED
                  int arg1 = message.arg1;
                  int arg2 = message.arg2;
                  // arg1 is subtracted from the pending count; for example pending 3 and arg1 3
                  // leave 0.
                  sink.pendingMessages -= arg1;
                  int pending = sink.pendingMessages;
                  // Idle is reported only when arg2 is zero and no messages remain pending;
                  // otherwise listeners hear nothing.
                  if (arg2 == 0 && pending == 0) {
                     Iterator itr = listeners.iterator();

                     while (itr.hasNext()) {
                        ListenerEntry entry = (ListenerEntry) itr.next();

                        switch (entry.kind) {
                           case 0:
                              synchronized (LogLock.lock) {
                                 Log.d("Scte35AdsMediaDlder", "DownloadManager:onIdle", (Throwable) null);
                              }
                              break;
                           default:
                              Log.d("Scte35AdsMediaDownloader", "DownloadManager:onIdle");
                        }
                     }
                  }

                  return true;
               }
               case 3: { // TASK_UPDATED
                  // A task update carries the new download list, the changed download with its
                  // state, whether it was removed, and a final exception.
                  DownloadUpdate update = (DownloadUpdate) message.obj;
                  sink.downloads = Collections.unmodifiableList(update.downloads);
                  DownloadStateChange change = update.change;
                  boolean stateChanged = sink.updateState();
                  boolean removed = update.removed;
                  // Removed downloads are only logged; the per-ad bookkeeping below runs only for
                  // changes.
                  if (removed) {
                     Iterator itr = listeners.iterator();

                     while (itr.hasNext()) {
                        ListenerEntry entry = (ListenerEntry) itr.next();

                        switch (entry.kind) {
                           case 0: {
                              String text = "DownloadManager:onDownloadRemoved: download = ".concat(change.info.id + " => " + change.state);
                              synchronized (LogLock.lock) {
                                 Log.d("Scte35AdsMediaDlder", text, (Throwable) null);
                              }
                              break;
                           }
                           default: {
                              String download = change.info.id + " => " + change.state;
                              Log.d("Scte35AdsMediaDownloader", "DownloadManager:onDownloadRemoved: download = ".concat(download));
                           }
                        }
                     }
                  } else {
                     Iterator itr = listeners.iterator();

                     while (itr.hasNext()) {
                        ListenerEntry entry = (ListenerEntry) itr.next();
                        // The final exception appears only in the log text; it does not affect the
                        // computed status.
                        Exception exception = update.finalException;
                        switch (entry.kind) {
                           case 0: {
                              String key = change.info.id + " => " + change.state;
                              String text = "onDownloadChanged: download = " + key + ", finalException = " + exception;
                              synchronized (LogLock.lock) {
                                 Log.d("Scte35AdsMediaDlder", text, (Throwable) null);
                              }
                              String downloadId = change.info.id;
                              // Download ids have the form contentId#_#adId, so the part before
                              // the separator selects the content group.
                              String contentId = StringExtensions.substringBefore(downloadId, "#_#");
                              UpidState group = (UpidState) ((AdMediaDownloader) entry.target).upidStates.get(contentId);
                              // No tracked group for this content means there is nothing further
                              // to update.
                              if (group == null) {
                                 break;
                              }

                              Iterator adStates = group.adsStates.iterator();
                              if (adStates.hasNext()) {
                                 adStates.next();
                                 throw null;
                              }
                              break;
                           }
                           // Non-zero listener kinds also maintain per-ad download states in the
                           // downloader's adStates map and fire its callbacks.
                           default: {
                              DownloadInfo info = change.info;
                              String id = info.id;
                              int downloadState = change.state;
                              String download = id + " => " + downloadState;
                              Log.d("Scte35AdsMediaDownloader", "onDownloadChanged: download = " + download + ", finalException = " + exception);
                              String contentId = StringExtensions.substringBefore(id, "#_#");
                              Scte35AdsMediaDownloader mediaDownloader = (Scte35AdsMediaDownloader) entry.target;
                              LinkedHashMap adStates = mediaDownloader.adStates;
                              // A change for content that has no tracked group is ignored.
                              AdDownloadState group = (AdDownloadState) adStates.get(contentId);
                              if (group == null) {
                                 break;
                              }

                              ArrayList ads = group.ads;
                              DownloadTask adState = null;
                              // Linear search for the task whose composed id equals the download
                              // id exactly; the first match wins.
                              for (int i = 0; i < ads.size(); i++) {
                                 DownloadTask candidate = (DownloadTask) ads.get(i);
                                 if (id.equals(contentId + "#_#" + candidate.ad.id)) {
                                    adState = candidate;
                                    break;
                                 }
                              }
                              // A download id that matches no task of the group is ignored.
                              if (adState == null) {
                                 break;
                              }

                              Scte35Ad ad = adState.ad;
                              Log.d("Scte35AdsMediaDownloader", "onDownloadChanged: adState " + adState + " for " + id);
                              int status;
                              // Maps download state to ad status: 0, 1 and 2 give 4; 3 gives 5; 5
                              // gives 6 if the task is already at 5, else 2; 7 gives 4; 4, 6 and
                              // any other value give 1.
                              if (downloadState != 0 && downloadState != 1 && downloadState != 2) {
                                 if (downloadState != 3) {
                                    if (downloadState != 4) {
                                       if (downloadState == 5) {
                                          if (adState.state == 5) {
                                             status = 6;
                                          } else {
                                             status = 2;
                                          }
                                       } else if (downloadState == 7) {
                                          status = 4;
                                       } else {
                                          status = 1;
                                       }
                                    } else {
                                       status = 1;
                                    }
                                 } else {
                                    status = 5;
                                 }
                              } else {
                                 status = 4;
                              }

                              Log.d("Scte35AdsMediaDownloader", "onDownloadChanged: newState " + ListToStringAppender.stateToString(status) + " for " + id);

                              // Tasks are replaced, not mutated: each task whose ad equals the
                              // changed ad becomes a new DownloadTask with the new status, and the
                              // group is stored as a new AdDownloadState.
                              ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(ads, 10));
                              for (int i = 0; i < ads.size(); i++) {
                                 DownloadTask task = (DownloadTask) ads.get(i);
                                 if (Intrinsics.areEqual(task.ad, ad)) {
                                    task = new DownloadTask(task.ad, status);
                                 }
                                 updated.add(task);
                              }
                              // Putting an existing key into the LinkedHashMap keeps the group's
                              // original iteration position.
                              adStates.put(contentId, new AdDownloadState(updated));

                              // The status ordinal picks the follow-up: ordinals 0 and 1 report a
                              // DownloadException for this ad, 4 reports the group's completed
                              // ads, and any other ordinal stops here.
                              int ordinal = StateOrdinals.ordinal(status);
                              if (ordinal != 0 && ordinal != 1) {
                                 if (ordinal != 4) {
                                    break;
                                 }
                                 // Collects ads whose task state is 5; for tasks at states 5, 2
                                 // and 5, two ads are reported.
                                 ArrayList completed = new ArrayList();
                                 for (int i = 0; i < updated.size(); i++) {
                                    DownloadTask task = (DownloadTask) updated.get(i);
                                    Scte35Ad completedAd;
                                    if (task.state == 5) {
                                       completedAd = task.ad;
                                    } else {
                                       completedAd = null;
                                    }
                                    if (completedAd != null) {
                                       completed.add(completedAd);
                                    }
                                 }
                                 // readyCallback fires only if at least one ad has completed,
                                 // receiving the content id and that list.
                                 if (completed.isEmpty()) {
                                    break;
                                 }
                                 mediaDownloader.readyCallback.invoke(contentId, completed);
                                 break;
                              }

                              // Looks the changed ad up in the rebuilt list so the task carries
                              // the new status.
                              DownloadTask current = null;
                              for (int i = 0; i < updated.size(); i++) {
                                 DownloadTask task = (DownloadTask) updated.get(i);
                                 if (Intrinsics.areEqual(task.ad, ad)) {
                                    current = task;
                                    break;
                                 }
                              }
                              if (current != null) {
                                 // The exception reason is 1 when the task's new state is 2, and 2
                                 // otherwise.
                                 int reason = current.state == 2 ? 1 : 2;
                                 mediaDownloader.stateCallback.invoke(current.ad, new DownloadOutcome.DownloadException(reason));
                              }
                              break;
                           }
                        }
                     }
                  }

                  // For both removals and changes, the notification comes after every listener was
                  // visited.
                  if (stateChanged) {
                     sink.notifyStateChanged();
                  }

                  return true;
               }
               default:
                  HandlerChecks.unexpectedMessage();
                  return false;
            }
         }
         default: {
            // Non-zero handler kind: the target bundles a snapshot entry set, a dispatch sink and
            // a handler holder; message.what is not examined.
            OptionalEntry holder = (OptionalEntry) target;
            Iterator itr = ((CopyOnWriteArraySet) holder.entries).iterator();

            while (itr.hasNext()) {
               EntrySnapshot entry = (EntrySnapshot) itr.next();
               DispatcherSink sink = (DispatcherSink) holder.sink;
               // Only entries that are not released and are dirty dispatch; the value is built,
               // and the entry reset and marked clean, before the listener receives it.
               if (!entry.released && entry.dirty) {
                  SnapshotValue value = entry.value.build();
                  entry.value = new NoneValue((byte) 3);
                  entry.dirty = false;
                  sink.dispatch(entry.listener, value);
               }

               HandlerHolder handlerHolder = (HandlerHolder) holder.handlerHolder;
               // Stops early once message 1 is queued again, leaving the remaining entries to that
               // later message.
               if (handlerHolder.handler.hasMessages(1)) {
                  break;
               }
            }

            // Returns true even when the loop stopped early.
            return true;
         }
      }
   }
}
