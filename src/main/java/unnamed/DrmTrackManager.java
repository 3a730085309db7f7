package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;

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

/**
 * Fields are typed Object because each constructor stores different kinds of values in them; every
 * method casts them to what one constructor stored, so it works only on an instance built by that
 * constructor.
 */
public final class DrmTrackManager implements KeyStatusListener2 {
   public final Object context;
   public final Object layoutView;
   public final Object messageView;
   public Object allowedKeys;
   public Object blockedKeys;
   public Object usableTracks;
   public Object unusableTracks;

   /**
    * Tooltip window: -2 is WRAP_CONTENT, format -3 is PixelFormat.TRANSLUCENT, type 1002 is
    * TYPE_APPLICATION_SUB_PANEL, and flags 24 is FLAG_NOT_FOCUSABLE (8) | FLAG_NOT_TOUCHABLE (16).
    */
   public DrmTrackManager(Context context) {
      WindowManager.LayoutParams params = new WindowManager.LayoutParams();
      this.allowedKeys = params;
      this.blockedKeys = new Rect();
      this.usableTracks = new int[2];
      this.unusableTracks = new int[2];
      this.context = context;
      this.layoutView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
      this.messageView = (TextView) ((View) this.layoutView).findViewById(R.id.message);
      params.setTitle(DrmTrackManager.class.getSimpleName());
      params.packageName = context.getPackageName();
      params.type = 1002;
      params.width = -2;
      params.height = -2;
      params.format = -3;
      params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
      params.flags = 24;
   }

   /**
    * Key-tracking setup: allowedKeys and blockedKeys are insertion-ordered UUID sets read and
    * changed only under this lock; both track maps start empty.
    */
   public DrmTrackManager(DrmTrackSource source, KeysChangedCallback callback, Clock logger) {
      this.context = source;
      this.layoutView = callback;
      this.messageView = logger;
      this.allowedKeys = new LinkedHashSet<>();
      this.blockedKeys = new LinkedHashSet<>();
      NoElementsMap empty;
      this.usableTracks = new TracksDrmInfo(empty = NoElementsMap.INSTANCE);
      this.unusableTracks = new TracksDrmInfo(empty);
   }

   /**
    * Media-source setup: layoutView caches suppliers and messageView built factories, both keyed
    * by content type; usableTracks and unusableTracks may stay null, which getMediaSource
    * tolerates.
    */
   public DrmTrackManager(SourceConfig config, ByteSourceMapper mapper) {
      this.context = config;
      this.blockedKeys = mapper;
      this.layoutView = new HashMap<>();
      this.messageView = new HashMap<>();
   }

   /**
    * True when any scheme of any format has a state other than unknown; an empty map, or formats
    * without schemes, give false.
    */
   public static boolean hasDrm(TracksDrmInfo info) {
      Iterable values = (Iterable) info.entries.values();
      if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
         for (FormatDrmInfo item : (Iterable<FormatDrmInfo>) values) {
            ArrayList schemes = item.schemes;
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
         blockedBefore = (LinkedHashSet) this.blockedKeys;
      }

      HeaderMap builder = new HeaderMap();

      for (MediaTrackGroup group : (List<MediaTrackGroup>) groups) {
         int length = group.length;

         for (int index = 0; index < length; index++) {
            Format2 format = group.getFormat(index);
            DrmInitInfo drmInitData = format.drmInitData;
            Iterable schemes;
            if (drmInitData != null) {
               schemes = ComposeFlags.toSchemeList(drmInitData);
            } else {
               schemes = EmptyList.INSTANCE;
            }

            ArrayList schemeInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schemes, 10));

            for (DrmSchemeEntry scheme : (Iterable<DrmSchemeEntry>) schemes) {
               byte[] data = scheme.data;
               UUID schemeUuid = scheme.uuid;
               schemeUuid.getClass();
               // Unparseable key data becomes an empty id set, which resolveDrmState always
               // reports as unknown because it meets neither key set.
               Set keyIds = DisplayUtils.parseKeyIds("TracksDrmInfoProvider", data, schemeUuid);
               if (keyIds == null) {
                  keyIds = NoElementsSet.INSTANCE;
               }

               schemeInfos.add(new SchemeDrmInfo(Objects.requireNonNull(scheme.uuid), keyIds, this.resolveDrmState(keyIds)));
            }

            // The flag is true only when the format carries at least one DRM scheme.
            builder.put(format, new FormatDrmInfo(schemeInfos, !schemeInfos.isEmpty()));
         }
      }

      HeaderMap built = builder.build();
      TracksDrmInfo result = new TracksDrmInfo(built);
      LinkedHashSet blockedAfter;
      synchronized (this) {
         blockedAfter = (LinkedHashSet) this.blockedKeys;
      }

      // key states changed while building: start over
      if (!blockedBefore.equals(blockedAfter)) {
         return this.buildTracksDrmInfo(groups);
      }

      return result;
   }

   /**
    * Video formats are looked up in usableTracks and audio formats in unusableTracks; any other
    * MIME type, or a format missing from the map, gives null.
    */
   public FormatDrmInfo getDrmInfo(Format2 format) {
      FormatDrmInfo info;
      synchronized (this) {
         info = MimeTypeChecks.isVideo(format.sampleMimeType)
            ? (FormatDrmInfo) ((TracksDrmInfo) this.usableTracks).entries.get(format)
            : MimeTypeChecks.isAudio(format.sampleMimeType)
               ? (FormatDrmInfo) ((TracksDrmInfo) this.unusableTracks).entries.get(format)
               : null;
      }

      return info;
   }

   /**
    * Unknown when no id is in either set; usable when every id is allowed and none blocked;
    * otherwise blocked with the ids not allowed. Example: ids {a, b}, allowed {a} gives blocked
    * {b}, and b is also added to blockedKeys.
    */
   public UiHelpers3 resolveDrmState(Set ids) {
      UiHelpers3 state;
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

   /**
    * Built factories are cached per content type; on a miss the optional DRM provider and error
    * policy are applied, then the mapper, and prepare runs before caching, so every cached factory
    * is prepared.
    */
   public SourceFactory getMediaSource(int contentType) {
      HashMap mediaSources = (HashMap) this.messageView;
      SourceFactory mediaSource = (SourceFactory) mediaSources.get(contentType);
      if (mediaSource != null) {
         return mediaSource;
      }

      SourceFactory result = (SourceFactory) this.getMediaSourceFactory(contentType).get();
      DrmProviderConfig drmProvider = (DrmProviderConfig) this.usableTracks;
      if (drmProvider != null) {
         result.applyDrmProvider(drmProvider);
      }

      ErrorPolicyConfig errorPolicy = (ErrorPolicyConfig) this.unusableTracks;
      if (errorPolicy != null) {
         result.applyErrorPolicy(errorPolicy);
      }

      result.applyMapper((ByteSourceMapper) this.blockedKeys);
      result.prepare();
      mediaSources.put(contentType, result);
      return result;
   }

   /**
    * Suppliers are cached per content type: 0 DASH, 1 SmoothStreaming, 2 HLS, 4 a supplier built
    * on this instance; any unrecognised value reports a failure and returns null without caching.
    */
   public SourceFactorySupplier getMediaSourceFactory(int contentType) {
      try {
         HashMap mediaSourceFactories = (HashMap) this.layoutView;
         SourceFactorySupplier mediaSourceFactory = (SourceFactorySupplier) mediaSourceFactories.get(contentType);
         if (mediaSourceFactory != null) {
            return mediaSourceFactory;
         }

         DataSourceProvider dataSourceFactoryProvider = (DataSourceProvider) this.allowedKeys;
         if (contentType != 0) {
            if (contentType != 1) {
               if (contentType != 2) {
                  if (contentType != 3) {
                     if (contentType != 4) {
                        Logger3.reportFailure(ListToStringAppender.appendNumber(contentType, "Unrecognized contentType: "));
                        return null;
                     }

                     mediaSourceFactory = new FactorySupplier(this, dataSourceFactoryProvider, (byte) 3);
                  } else {
                     Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(SourceFactory.class);
                  }
               } else {
                  Class factoryClass = HlsMediaSource$Factory.class.asSubclass(SourceFactory.class);
                  mediaSourceFactory = new FactorySupplier(factoryClass, dataSourceFactoryProvider, (byte) 2);
               }
            } else {
               // Looked up by name, so a module absent at runtime surfaces as
               // ClassNotFoundException, rethrown unchecked below.
               Class factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(SourceFactory.class);
               mediaSourceFactory = new FactorySupplier(factoryClass, dataSourceFactoryProvider, (byte) 1);
            }
         } else {
            Class factoryClass = DashMediaSource$Factory.class.asSubclass(SourceFactory.class);
            mediaSourceFactory = new FactorySupplier(factoryClass, dataSourceFactoryProvider, (byte) 0);
         }

         mediaSourceFactories.put(contentType, mediaSourceFactory);
         return mediaSourceFactory;
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, checked ones included, without wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * Additions run before removals, so a key in both ends up blocked; an added key leaves
    * blockedKeys and a removed key joins it, keeping the two sets disjoint.
    */
   public void updateKeys(LinkedHashSet keysToAdd, Set keysToRemove, DrmBackend backend) {
      boolean currentKeysChanged;
      synchronized (this) {
         // Copies are taken before changing the sets so the check below compares old contents
         // against new.
         Set currentAllowedKeysCopy = CollectionsKt.toMutableSet((LinkedHashSet) this.allowedKeys);
         Set currentBlockedKeysCopy = CollectionsKt.toMutableSet((LinkedHashSet) this.blockedKeys);
         if (keysToAdd != null) {
            ((LinkedHashSet) this.allowedKeys).addAll(keysToAdd);
            ((LinkedHashSet) this.blockedKeys).removeAll(keysToAdd);
         }

         ((LinkedHashSet) this.allowedKeys).removeAll((Collection) keysToRemove);
         ((LinkedHashSet) this.blockedKeys).addAll((Collection) keysToRemove);
         currentKeysChanged = !(currentAllowedKeysCopy.equals((LinkedHashSet) this.allowedKeys)
            && currentBlockedKeysCopy.equals((LinkedHashSet) this.blockedKeys));
      }

      // Runs outside the lock, and only when either set actually changed.
      if (currentKeysChanged) {
         ((KeysChangedCallback) this.layoutView).invoke(backend);
      }
   }

   @Override
   public void onKeyStatusChange(DrmBackend backend, byte[] sessionKeyId, List keyDetails, boolean hasMediaDrmError) {
      // Throws NullPointerException at once if sessionKeyId is null.
      sessionKeyId.getClass();
      Clock logger = (Clock) this.messageView;
      int[] lowerDigits = HexEncoding.LOWER_DIGITS;
      HexFormatConfig format = HexFormatConfig.DEFAULT;
      int length = sessionKeyId.length;
      int end = sessionKeyId.length;
      int index = 0;
      RangeChecks.checkBounds(0, length, end);
      String sessionId = "";
      // An empty session id logs as an empty string.
      if (length != 0) {
         int[] digits;
         if (format.upperCase) {
            digits = HexEncoding.UPPER_DIGITS;
         } else {
            digits = HexEncoding.LOWER_DIGITS;
         }

         BytesFormatConfig bytesFormat = format.bytesFormat;
         if (bytesFormat.noSeparators) {
            if (bytesFormat.noPrefixOrSuffix) {
               // Two hex digits per byte, counted in long so doubling cannot overflow int: a
               // 16-byte id gives 32 chars.
               char[] chars = new char[HexEncoding.checkedLength(length * 2L)];
               int position = 0;
               for (; index < length; index++) {
                  position = HexEncoding.writeByte(sessionKeyId, index, digits, chars, position);
               }

               sessionId = new String(chars);
            } else {
               if (length <= 0) {
                  Logger3.reportFailure("Failed requirement.");
                  return;
               }

               char[] chars = new char[HexEncoding.checkedLength(length * 2L)];
               int position = HexEncoding.writeString("", chars, HexEncoding.writeByte(sessionKeyId, 0, digits, chars, HexEncoding.writeString("", chars, 0)));
               for (int byteIndex = 1; byteIndex < length; byteIndex++) {
                  position = HexEncoding.writeString("", chars, HexEncoding.writeByte(sessionKeyId, byteIndex, digits, chars, HexEncoding.writeString("", chars, HexEncoding.writeString("", chars, position))));
               }

               sessionId = new String(chars);
            }
         } else {
            if (length <= 0) {
               Logger3.reportFailure("Failed requirement.");
               return;
            }

            // Line and group widths are Integer.MAX_VALUE, so for any array length lineBreaks is 0
            // and total is 2 * length; a 16-byte id again gives 32 chars.
            int lineBreaks = (length - 1) / Integer.MAX_VALUE;
            int lastLine = length % Integer.MAX_VALUE;
            int total = HexEncoding.checkedLength(length * 2L + (((lastLine == 0 ? Integer.MAX_VALUE : lastLine) - 1) / Integer.MAX_VALUE * 2L + lineBreaks));
            char[] chars = new char[total];
            int position = 0;
            int inLine = 0;
            int inGroup = 0;
            for (int byteIndex = 0; byteIndex < length; byteIndex++) {
               if (inLine == Integer.MAX_VALUE) {
                  chars[position] = '\n';
                  inGroup = 0;
                  position++;
                  inLine = 0;
               } else if (inGroup == Integer.MAX_VALUE) {
                  position = HexEncoding.writeString("  ", chars, position);
                  inGroup = 0;
               }

               if (inGroup != 0) {
                  position = HexEncoding.writeString("", chars, position);
               }

               position = HexEncoding.writeString("", chars, HexEncoding.writeByte(sessionKeyId, byteIndex, digits, chars, HexEncoding.writeString("", chars, position)));
               inGroup++;
               inLine++;
            }

            if (position != total) {
               StateChecks.checkFailed("Check failed.");
               return;
            }

            sessionId = new String(chars);
         }
      }

      Clock.logInfo(logger, "TracksDrmInfoProvider", "onKeyStatusChange: sessionId = ".concat(sessionId));
      LinkedHashSet usableKeys = new LinkedHashSet<>();
      Set unusableKeys = new LinkedHashSet<>();

      for (KeyStatusEntry entry : (ArrayList<KeyStatusEntry>) keyDetails) {
         byte[] keyIdBytes = entry.keyId;
         int status = entry.statusCode;
         keyIdBytes.getClass();
         UUID keyId = null;
         try {
            // Reads the first 16 bytes as two big-endian longs; extra bytes are ignored and a
            // shorter array throws BufferUnderflowException.
            ByteBuffer buffer = ByteBuffer.wrap(keyIdBytes);
            keyId = new UUID(buffer.getLong(), buffer.getLong());
         } catch (Exception e) {
            // a key id shorter than a UUID is skipped
         }

         if (keyId == null) {
            continue;
         }

         // Status 0 is usable, 1 (expired) and 2 (not allowed) are unusable; any other code is
         // logged and the key keeps its current state.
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

      // One update per event, so the callback fires at most once per status change.
      this.updateKeys(usableKeys, unusableKeys, backend);
   }

   /**
    * The unchecked cast is erased, so any throwable passes through; the return type lets callers
    * write "throw rethrow(t)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
