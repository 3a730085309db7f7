/*
 * Tracks which DRM key IDs MediaDrm has reported usable or unusable, and uses them to label the
 * DRM schemes of each track format. onKeyStatusChange turns key status reports into UUID sets and
 * passes them to updateKeys. updateKeys changes the allowed and blocked sets under the object's
 * lock and runs the stored callback when either set changed. buildTracksDrmInfo reads PSSH key IDs
 * for every track format and rates each scheme through resolveDrmState. All access to the key sets
 * goes through synchronized (this).
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import net.soldenia.androidmobile.R;
import kotlin.collections.CollectionsKt;
import android.media.MediaDrm;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Tracks;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import net.soldenia.core.services.drm.PsshUtils;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public final class DrmTrackManager implements MediaDrm.OnKeyStatusChangeListener {
   /**
    * Holds the source function passed to the constructor.
    */
   public final Object context;
   /**
    * Holds the callback that updateKeys runs with the MediaDrm instance whenever the key sets
    * change.
    */
   public final Object layoutView;
   /**
    * Holds the Clock that onKeyStatusChange uses for its log lines.
    */
   public final Object messageView;
   /**
    * Key UUIDs reported usable; guarded by this.
    */
   public Object allowedKeys;
   /**
    * Key UUIDs reported expired or not allowed, plus IDs that resolveDrmState found missing from
    * allowedKeys; guarded by this.
    */
   public Object blockedKeys;
   /**
    * getDrmInfo looks up video formats here.
    */
   public Object usableTracks;
   /**
    * getDrmInfo looks up audio formats here.
    */
   public Object unusableTracks;


   public DrmTrackManager(Function1 source, Function1 callback, Clock logger) {
      this.context = source;
      this.layoutView = callback;
      this.messageView = logger;
      this.allowedKeys = new LinkedHashSet<>();
      this.blockedKeys = new LinkedHashSet<>();
      Map empty;
      // Both track tables start out sharing one empty map.
      this.usableTracks = new TracksDrmInfo(empty = MapsKt.emptyMap());
      this.unusableTracks = new TracksDrmInfo(empty);
   }

   /**
    * Returns true as soon as any scheme of any format has a state other than UnknownKeyState. An
    * empty entry map, or formats with no schemes, give false.
    */
   public static boolean hasDrm(TracksDrmInfo info) {
      Iterable values = (Iterable) info.entries.values();
      if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
         for (FormatDrmInfo item : (Iterable<FormatDrmInfo>) values) {
            List schemes = item.schemes;
            if (schemes.isEmpty()) {
               continue;
            }

            for (SchemeDrmInfo scheme : (ArrayList<SchemeDrmInfo>) schemes) {
               if (!scheme.state.equals(UnknownKeyState.INSTANCE)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public TracksDrmInfo buildTracksDrmInfo(List groups) {
      LinkedHashSet blockedBefore;
      synchronized (this) {
         // Takes a snapshot of the blocked keys before building. resolveDrmState may add keys
         // during the build, and onKeyStatusChange may change them from another thread.
         blockedBefore = new LinkedHashSet<>((LinkedHashSet) this.blockedKeys);
      }

      LinkedHashMap builder = new LinkedHashMap();

      // Each track of each group gets an entry keyed by its Format. A later Format that equals an
      // earlier one replaces that entry.
      for (Tracks.Group group : (List<Tracks.Group>) groups) {
         int length = group.length;

         for (int index = 0; index < length; index++) {
            Format format = group.getTrackFormat(index);
            DrmInitData drmInitData = format.drmInitData;
            Iterable schemes;
            if (drmInitData != null) {
               schemes = TracksDrmInfoKt.schemeList(drmInitData);
            } else {
               schemes = EmptyList.INSTANCE;
            }

            // The capacity is the scheme count when schemes is a Collection, otherwise 10.
            ArrayList schemeInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schemes, 10));

            for (DrmInitData.SchemeData scheme : (Iterable<DrmInitData.SchemeData>) schemes) {
               byte[] data = scheme.data;
               UUID schemeUuid = scheme.uuid;
               schemeUuid.getClass();
               // A null parse result becomes an empty set, so the scheme is still listed.
               // resolveDrmState then rates it UnknownKeyState, because an empty set meets neither
               // key set.
               Set keyIds = PsshUtils.INSTANCE.parsePsshAtomKeyIds("TracksDrmInfoProvider", data, schemeUuid);
               if (keyIds == null) {
                  keyIds = SetsKt.emptySet();
               }

               schemeInfos.add(new SchemeDrmInfo(Objects.requireNonNull(scheme.uuid), keyIds, this.resolveDrmState(keyIds)));
            }

            // The second argument is true only when the format has at least one scheme.
            builder.put(format, new FormatDrmInfo(schemeInfos, !schemeInfos.isEmpty()));
         }
      }

      Map built = builder;
      TracksDrmInfo result = new TracksDrmInfo(built);
      LinkedHashSet blockedAfter;
      synchronized (this) {
         blockedAfter = new LinkedHashSet<>((LinkedHashSet) this.blockedKeys);
      }

      // key states changed while building: start over
      if (!blockedBefore.equals(blockedAfter)) {
         // Only blocked-key changes trigger a rebuild. If the first pass blocks a new key B,
         // blockedKeys gains B and the pass runs again. The second pass finds B already blocked
         // and returns, unless the sets change again.
         return this.buildTracksDrmInfo(groups);
      }

      return result;
   }

   public FormatDrmInfo getDrmInfo(Format format) {
      FormatDrmInfo info;
      synchronized (this) {
         // Formats that are neither video nor audio, and formats missing from the table, give
         // null.
         info = MimeTypes.isVideo(format.sampleMimeType)
            ? ((TracksDrmInfo) this.usableTracks).entries.get(format)
            : MimeTypes.isAudio(format.sampleMimeType)
               ? ((TracksDrmInfo) this.unusableTracks).entries.get(format)
               : null;
      }

      return info;
   }

   /**
    * Returns UnknownKeyState when the IDs meet neither set. It returns UsableKeyState when every
    * ID is allowed and none is blocked. Otherwise the IDs not in allowedKeys are added to
    * blockedKeys and returned in a BlockedKeyState. With allowed {A} and IDs {A, B}, B is not
    * allowed, so blockedKeys gains B and the state holds {B}. Blocks added here stay until
    * updateKeys allows those keys.
    */
   public KeyState resolveDrmState(Set ids) {
      KeyState state;
      synchronized (this) {
         if (CollectionsKt.intersect((LinkedHashSet) this.allowedKeys, (Iterable) ids).isEmpty()
               && CollectionsKt.intersect((LinkedHashSet) this.blockedKeys, (Iterable) ids).isEmpty()) {
            state = UnknownKeyState.INSTANCE;
         } else {
            boolean allAllowed = true;
            for (UUID uuid : (Iterable<UUID>) ids) {
               if (!((LinkedHashSet) this.allowedKeys).contains(uuid)) {
                  allAllowed = false;
                  break;
               }
            }

            boolean anyBlocked = false;
            if (allAllowed) {
               for (UUID uuid : (Iterable<UUID>) ids) {
                  if (((LinkedHashSet) this.blockedKeys).contains(uuid)) {
                     anyBlocked = true;
                     break;
                  }
               }
            }

            if (allAllowed && !anyBlocked) {
               state = UsableKeyState.INSTANCE;
            } else {
               LinkedHashSet newBlockedKeys = (LinkedHashSet) CollectionsKt.subtract((Iterable) ids, (LinkedHashSet) this.allowedKeys);
               if (!((LinkedHashSet) this.blockedKeys).containsAll(newBlockedKeys)) {
                  ((LinkedHashSet) this.blockedKeys).addAll(newBlockedKeys);
               }

               state = new BlockedKeyState(newBlockedKeys);
            }
         }
      }

      return state;
   }

   public void updateKeys(LinkedHashSet keysToAdd, Set keysToRemove, MediaDrm backend) {
      boolean currentKeysChanged;
      synchronized (this) {
         // These copies let the method tell afterward whether either set really changed.
         Set currentAllowedKeysCopy = CollectionsKt.toMutableSet((LinkedHashSet) this.allowedKeys);
         Set currentBlockedKeysCopy = CollectionsKt.toMutableSet((LinkedHashSet) this.blockedKeys);
         // Additions are applied before removals, so a key found in both arguments ends up blocked
         // and not allowed.
         if (keysToAdd != null) {
            ((LinkedHashSet) this.allowedKeys).addAll(keysToAdd);
            ((LinkedHashSet) this.blockedKeys).removeAll(keysToAdd);
         }

         ((LinkedHashSet) this.allowedKeys).removeAll((Collection) keysToRemove);
         ((LinkedHashSet) this.blockedKeys).addAll((Collection) keysToRemove);
         currentKeysChanged = !(currentAllowedKeysCopy.equals((LinkedHashSet) this.allowedKeys)
            && currentBlockedKeysCopy.equals((LinkedHashSet) this.blockedKeys));
      }

      // The callback runs outside the lock and only when a set changed, so a repeated identical
      // report does not trigger it.
      if (currentKeysChanged) {
         ((Function1) this.layoutView).invoke(backend);
      }
   }

   @Override
   public void onKeyStatusChange(MediaDrm backend, byte[] sessionKeyId, List keyDetails, boolean hasMediaDrmError) {
      // A null session ID fails here with a NullPointerException before anything is logged.
      sessionKeyId.getClass();
      Clock logger = (Clock) this.messageView;
      // The session ID is hex-encoded only for the log line.
      String sessionId = HexExtensionsKt.toHexString(sessionKeyId, HexFormat.Companion.getDefault());

      Clock.logInfo(logger, "TracksDrmInfoProvider", "onKeyStatusChange: sessionId = ".concat(sessionId));
      LinkedHashSet usableKeys = new LinkedHashSet<>();
      Set unusableKeys = new LinkedHashSet<>();

      for (MediaDrm.KeyStatus entry : (List<MediaDrm.KeyStatus>) keyDetails) {
         byte[] keyIdBytes = entry.getKeyId();
         int status = entry.getStatusCode();
         keyIdBytes.getClass();
         UUID keyId = null;
         try {
            // The first 16 bytes are read as two big-endian longs, and any further bytes are
            // ignored.
            ByteBuffer buffer = ByteBuffer.wrap(keyIdBytes);
            keyId = new UUID(buffer.getLong(), buffer.getLong());
         } catch (Exception e) {
            // a key id shorter than a UUID is skipped
         }

         if (keyId == null) {
            continue;
         }

         // Status 0 makes the key usable, 1 (expired) and 2 (not allowed) make it unusable. Any
         // other code is logged as a warning and goes into neither set, so that key keeps its
         // current classification.
         if (status != 0) {
            if (status != 1) {
               if (status != 2) {
                  Clock.logWarning(logger, "TracksDrmInfoProvider", "Unknown status " + status + " for key " + keyId + " is not allowed");
                  continue;
               }

               Clock.logInfo(logger, "TracksDrmInfoProvider", "key " + keyId + " is not allowed");
               unusableKeys.add(keyId);
               continue;
            }

            Clock.logInfo(logger, "TracksDrmInfoProvider", "key " + keyId + " is now expired");
            unusableKeys.add(keyId);
            continue;
         }

         Clock.logInfo(logger, "TracksDrmInfoProvider", "key " + keyId + " is now usable");
         usableKeys.add(keyId);
      }

      // Usable keys become allowed and unusable keys become blocked, in one locked update.
      this.updateKeys(usableKeys, unusableKeys, backend);
   }

   /**
    * Throws any Throwable without a checked-exception declaration, because the cast to T has no
    * effect after erasure. The return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
