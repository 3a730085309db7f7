/*
 * Keeps the ExoPlayer's track-selection parameters in line with the stream-quality settings, the
 * network state, the rendering-size constraints and the DRM key state. The constructor seeds a
 * preferred video MIME type and a bitrate cap. Each event method then rebuilds from the player's
 * live parameters and hands the result to applyParams, which sets it on the player only when it
 * differs and writes a summary to playerSettingsHolder.details. updateConstraintsForDrm refreshes
 * the DRM info that drmTrackSelector holds for the audio and video groups, and uses selectTracks
 * to override protected video. onNetworkChanged reads that stored video info back to filter tracks
 * by key state, codec, bitrate and size.
 */
package unnamed;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import java.util.List;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackSelectionParamsManager implements PlayerControls {
   /**
    * Invoked to get the current NetworkStatus, which decides between the unlimited quality and the
    * configured one.
    */
   public final PlayerNetworkSupplier playbackStateSupplier;
   public final AdaptiveSource adaptiveSource;
   /**
    * Returns the StreamQualitySettings, with default and fallback-to-OTT overrides, each time it
    * is invoked, so setting changes take effect on the next event.
    */
   public final Function0 playerSettingsSupplier;
   public final Clock logger;
   public final ExoPlayer player;
   /**
    * Supplies per-format DRM info, and stores the usable and unusable track maps that
    * updateConstraintsForDrm writes and onNetworkChanged reads.
    */
   public final DrmTrackManager drmTrackSelector;
   /**
    * Receives a text summary of the applied parameters in its details field after each real
    * change.
    */
   public final DebugInfo playerSettingsHolder;
   public final DeviceModel emulatorDetector;
   public final boolean sizeChangeAllowed;
   /**
    * A bitrate of Integer.MAX_VALUE means no bitrate cap, with HEVC as the preferred video MIME
    * type. It is used whenever no quality is known or the network is disconnected.
    */
   public static final AbrQuality UNLIMITED_QUALITY = new AbrQuality(Integer.MAX_VALUE, HevcMimeType.INSTANCE);

   public TrackSelectionParamsManager(
      PlayerNetworkSupplier playbackStateSupplier,
      AdaptiveSource adaptiveSource,
      Function0 playerSettingsSupplier,
      Clock logger,
      ExoPlayer player,
      DrmTrackManager drmTrackSelector,
      DebugInfo playerSettingsHolder
   ) {
      boolean isMini4k = DeviceModel.isMini4k();
      this.playbackStateSupplier = playbackStateSupplier;
      this.adaptiveSource = adaptiveSource;
      this.playerSettingsSupplier = playerSettingsSupplier;
      this.logger = logger;
      this.player = player;
      this.drmTrackSelector = drmTrackSelector;
      this.playerSettingsHolder = playerSettingsHolder;
      this.sizeChangeAllowed = true;
      TrackSelectionParameters currentParams = player.getTrackSelectionParameters();
      // Uses the default (non-fallback) settings and the current network status; a null quality
      // falls back to UNLIMITED_QUALITY.
      AbrQuality quality = this.getAbrStreamQuality(false);
      TrackSelectionParameters params = applyQuality(currentParams.buildUpon(), quality == null ? UNLIMITED_QUALITY : quality).build();
      // On this device model, AAC is preferred for audio on top of the video quality settings.
      if (isMini4k) {
         Clock.debug(logger, "TrackSelectionParamsMgr", "Setting preferred audio MIME type to AAC for mini4k");
         params = params.buildUpon().setPreferredAudioMimeType("audio/mp4a-latm").build();
      }

      // Assigned before anything can reach setMaxVideoSize, which asks the device model whether it
      // is an emulator.
      this.emulatorDetector = DeviceModel.INSTANCE;
      // Set directly rather than through applyParams, so playerSettingsHolder.details stays
      // unset until the next change.
      player.setTrackSelectionParameters(params);
   }

   /**
    * Writes both quality fields onto the same builder and returns it, so calls can be chained into
    * build().
    */
   public static TrackSelectionParameters.Builder applyQuality(
      TrackSelectionParameters.Builder builder, AbrQuality quality
   ) {
      builder.setPreferredVideoMimeType(quality.mimeType.getMimeType());
      return builder.setMaxVideoBitrate(quality.maxBitrate);
   }

   /**
    * Disconnected always yields the unlimited quality, whatever the override. Connected yields the
    * override's quality, or unlimited when no override is set. Any other status goes to
    * CoroutineErrors.fail.
    */
   public static AbrQuality qualityFor(StreamQualityOverride quality, NetworkStatus netStatus) {
      boolean isDisconnected = netStatus instanceof DisconnectedStatus;
      if (isDisconnected) {
         return UNLIMITED_QUALITY;
      }
      if (netStatus instanceof ConnectedStatus) {
         if (quality == null) {
            return UNLIMITED_QUALITY;
         }
         if (quality instanceof StreamQualityOverride) {
            return quality.quality;
         }
         CoroutineErrors.fail();
         return null;
      }
      CoroutineErrors.fail();
      return null;
   }

   /**
    * Builds a TrackSelectionOverride that lists the track indices of a video group that are
    * playable under the given capability mode and DRM key state. A null group disables the video
    * track type instead (track type 2 is C.TRACK_TYPE_VIDEO).
    */
   public final void selectTracks(
      Tracks.Group group, CapabilityMode mode, TrackSelectionParameters.Builder params
   ) {
      if (group == null) {
         params.setTrackTypeDisabled(2, true);
         return;
      }

      int length = group.length;
      ArrayList<Integer> accepted = new ArrayList<>();
      ArrayList<TrackRejectReason> rejected = new ArrayList<>();
      TrackRejectReason exceedsCapabilities = TrackRejectReason.EXCEEDS_CAPABILITIES;
      Clock logger = this.logger;
      for (int index = 0; index < length; index++) {
         if (accepted.contains(index)) {
            continue;
         }

         // DRM info is looked up before the selection check, but it is used only for tracks that
         // pass both checks.
         Format format = group.getTrackFormat(index);
         FormatDrmInfo drmInfo = this.drmTrackSelector.getDrmInfo(format);
         if (!group.isTrackSelected(index)) {
            rejected.add(TrackRejectReason.NOT_SELECTED);
            Clock.debug(logger, "TrackSelectionParamsMgr",
                  "[ ] Skipping track index " + index + " with " + format + " because track is not selected");
            continue;
         }

         // Media3 support levels: 4 is FORMAT_HANDLED and 3 is FORMAT_EXCEEDS_CAPABILITIES. Values
         // below 3 fall to the NOT_SUPPORTED branch.
         int support = group.getTrackSupport(index);
         if (support == 3) {
            // The mode's ordinal decides how tracks exceeding the device capabilities are treated
            int ordinal = mode.ordinal();
            // Ordinal 0 rejects every track over the capabilities. Ordinal 1 rejects only those
            // taller than 720 lines and keeps the rest with a warning. Ordinal 2 keeps them all
            // with a warning.
            if (ordinal == 0) {
               rejected.add(exceedsCapabilities);
               Clock.debug(logger, "TrackSelectionParamsMgr",
                     "[ ] Skipping track index " + index + " with " + format
                     + " because track exceeds capabilities");
               continue;
            }
            if (ordinal == 1) {
               // For example, a 1080-line track is rejected here, while a 720-line track is kept
               // and logged as a warning.
               if (format.height > 720) {
                  rejected.add(exceedsCapabilities);
                  Clock.debug(logger, "TrackSelectionParamsMgr",
                        "[ ] Skipping track index " + index + " with " + format
                        + " because track exceeds capabilities and its resolution is higher than 720p");
                  continue;
               }
               Clock.warn(logger, "TrackSelectionParamsMgr",
                     "Track index " + index + " with " + format + " exceeds capabilities");
            } else if (ordinal == 2) {
               Clock.warn(logger, "TrackSelectionParamsMgr",
                     "Track index " + index + " with " + format + " exceeds capabilities");
            } else {
               CoroutineErrors.fail();
               return;
            }
         } else if (support != 4) {
            rejected.add(TrackRejectReason.NOT_SUPPORTED);
            Clock.debug(logger, "TrackSelectionParamsMgr",
                  "[ ] Skipping track index " + index + " with " + format
                  + " because track is not supported (" + support + ")");
            continue;
         }

         // A track with no DRM info is only logged; it is added to neither the accepted nor the
         // rejected list.
         if (drmInfo == null) {
            Clock.warn(logger, "TrackSelectionParamsMgr", "Format not handled ".concat(Format.toLogString(format)));
         } else if (drmInfo.drmProtected) {
            // Schemes are scanned in order. The first one with usable or not-yet-loaded keys
            // accepts the index, and the contains check keeps later schemes from adding it again.
            // A blocked scheme just moves on to the next scheme.
            for (SchemeDrmInfo entry : (ArrayList<SchemeDrmInfo>)drmInfo.schemes) {
               if (accepted.contains(index)) {
                  continue;
               }

               KeyState status = entry.state;
               UUID systemId = entry.uuid;
               if (status.equals(UsableKeyState.INSTANCE)) {
                  Clock.debug(logger, "TrackSelectionParamsMgr",
                        "[X] Accepted protected track index " + index + " with " + format
                        + " and system id " + systemId);
                  accepted.add(Integer.valueOf(index));
                  continue;
               }
               if (status instanceof BlockedKeyState) {
                  Set keyIds = ((BlockedKeyState)status).keyIds;
                  Clock.debug(logger, "TrackSelectionParamsMgr",
                        "[ ] Discarded protected track index " + index + " with " + format
                        + " and system id " + systemId + " because of key ids " + keyIds);
                  continue;
               }
               if (status.equals(UnknownKeyState.INSTANCE)) {
                  Clock.debug(logger, "TrackSelectionParamsMgr",
                        "[X] Accepted protected track index " + index + " with " + format
                        + " and system id " + systemId + " because keys are not loaded");
                  accepted.add(Integer.valueOf(index));
                  continue;
               }
               CoroutineErrors.fail();
               return;
            }
            // DRM is recorded as the reason only when no scheme accepted the track.
            if (!accepted.contains(index)) {
               rejected.add(TrackRejectReason.DRM);
            }
         } else {
            Clock.debug(logger, "TrackSelectionParamsMgr",
                  "[X] Accepted clear track index " + index + " with " + Format.toLogString(format));
            accepted.add(Integer.valueOf(index));
         }
      }

      if (accepted.isEmpty()) {
         // Retry with a looser capability mode when tracks were only dropped for exceeding capabilities
         if (mode == CapabilityMode.HANDLED && !rejected.isEmpty()) {
            // One EXCEEDS_CAPABILITIES rejection is enough to retry. A single-track group retries
            // with EXCEEDS_CAPABILITIES_ANY and larger groups with EXCEEDS_CAPABILITIES_720P.
            // Because the retry mode is not HANDLED, the recursion goes at most one level deep.
            // For example, three 1080p tracks over capabilities are all rejected again under 720P
            // and end at the index-0 fallback.
            for (TrackRejectReason reason : rejected) {
               if (reason == exceedsCapabilities) {
                  if (length == 1) {
                     this.selectTracks(group, CapabilityMode.EXCEEDS_CAPABILITIES_ANY, params);
                     return;
                  }
                  this.selectTracks(group, CapabilityMode.EXCEEDS_CAPABILITIES_720P, params);
                  return;
               }
            }
         }
         // As a last resort, track 0 is forced for any non-empty group. A zero-length group gets
         // an override with an empty index list.
         if (length >= 1) {
            Clock.warn(logger, "TrackSelectionParamsMgr",
                  "[X] Accepted track index 0 with " + Format.toLogString(group.getTrackFormat(0)) + " because no tracks were accepted");
            accepted.add(Integer.valueOf(0));
         }
      }

      TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(), accepted);
      // Media3's addOverride replaces any existing override for the same track group, so repeated
      // calls do not pile up.
      params.addOverride(override);
   }

   @Override
   public final void updateStreamQuality(MediaItemType mediaType, boolean isFallbackToOtt) {
      AbrQuality quality;
      // Only OTT video uses the configured quality; every other media type gets UNLIMITED_QUALITY.
      if (mediaType == MediaItemType.VIDEO_OTT) {
         quality = this.getAbrStreamQuality(isFallbackToOtt);
      } else {
         quality = null;
      }

      Clock.debug(this.logger, "TrackSelectionParamsMgr", "updateStreamQualitySettings: mediaType = " + mediaType + ", isFallbackToOtt = " + isFallbackToOtt + ", abrStreamQuality = " + quality);
      TrackSelectionParameters params = this.getTrackSelectionParams();
      this.applyParams(applyQuality(params.buildUpon(), quality == null ? UNLIMITED_QUALITY : quality).build());
   }

   @Override
   public final void onNetworkChanged(NetworkStatus networkStatus) {
      // A disconnect leaves the current parameters as they are, rather than applying the unlimited
      // quality that qualityFor would give.
      if (networkStatus instanceof DisconnectedStatus) {
         return;
      }
      if (!(networkStatus instanceof ConnectedStatus)) {
         CoroutineErrors.fail();
         return;
      }

      AbrQuality quality = qualityFor(((StreamQualitySettings)this.playerSettingsSupplier.invoke()).defaultSettings, networkStatus);
      ExoPlayer player = this.player;
      // The player checks that it is called on its application thread.
      Format videoFormat = player.getVideoFormat();
      // The current codec is taken from the playing format, or else from the first preferred MIME
      // type. AVC and HEVC map to their singletons, and anything else is wrapped in
      // ExplicitMimeType. HEVC is the default.
      VideoMimeType mimeType = HevcMimeType.INSTANCE;
      VideoMimeType avcMimeType = AvcMimeType.INSTANCE;
      String sampleMimeType;
      if (videoFormat != null && (sampleMimeType = videoFormat.sampleMimeType) != null) {
         String lowerMimeType = sampleMimeType.toLowerCase(Locale.ROOT);
         if (lowerMimeType.equals("video/avc")) {
            mimeType = avcMimeType;
         } else if (!lowerMimeType.equals("video/hevc")) {
            mimeType = new ExplicitMimeType(sampleMimeType);
         }
      } else {
         List preferredMimeTypes = this.getTrackSelectionParams().preferredVideoMimeTypes;
         // CollectionsKt.first throws on an empty list, so this branch needs at least one
         // preferred video MIME type in the parameters.
         String preferredMimeType = (String)CollectionsKt.first(preferredMimeTypes);
         String lowerMimeType = preferredMimeType.toLowerCase(Locale.ROOT);
         if (lowerMimeType.equals("video/avc")) {
            mimeType = avcMimeType;
         } else if (!lowerMimeType.equals("video/hevc")) {
            mimeType = new ExplicitMimeType(preferredMimeType);
         }
      }

      Clock.debug(this.logger, "TrackSelectionParamsMgr", "onNetworkChanged: " + networkStatus + ", abrStreamQuality = " + quality + ", current video MIME type: " + mimeType);
      TrackSelectionParameters.Builder builder = applyQuality(this.getTrackSelectionParams().buildUpon(), quality);
      // An unrecognised codec is replaced by the configured quality's MIME type, while AVC or HEVC
      // keeps the codec that is playing now, so only tracks of that codec are selected.
      if (mimeType instanceof ExplicitMimeType) {
         mimeType = quality.mimeType;
      }

      Iterable groups = player.getCurrentTracks().getGroups();
      int maxBitrate = quality.maxBitrate;
      // The size limit comes from the parameters already applied, not from the builder being
      // prepared.
      VideoSize maxSize = new VideoSize(this.getTrackSelectionParams().maxVideoWidth, this.getTrackSelectionParams().maxVideoHeight);
      DrmTrackManager drmTracks = this.drmTrackSelector;
      Iterator groupIterator = groups.iterator();
      Tracks.Group videoGroup = null;
      // Takes the first group of video type (2). Later video groups are ignored.
      while (groupIterator.hasNext()) {
         Object next = groupIterator.next();
         if (((Tracks.Group)next).getMediaTrackGroup().type == 2) {
            videoGroup = (Tracks.Group)next;
            break;
         }
      }

      Integer fallbackIndex = null;
      TrackSelectionOverride override = null;
      if (videoGroup != null) {
         ArrayList<Integer> selected = new ArrayList<>();
         int length = videoGroup.length;
         for (int index = 0; index < length; index++) {
            Format format = videoGroup.getTrackFormat(index);
            entries:
            for (Map.Entry entry : (Set<Map.Entry>)(Set)((TracksDrmInfo)drmTracks.unusableTracks).entries.entrySet()) {
               Format key = (Format)entry.getKey();
               FormatDrmInfo value = (FormatDrmInfo)entry.getValue();
               if (Intrinsics.areEqual(key, format)) {
                  List drmEntries = value.schemes;
                  if (!drmEntries.isEmpty()) {
                     Iterator entryIterator = drmEntries.iterator();
                     KeyState status;
                     // Skips the map entry unless at least one scheme has a usable key state; with
                     // none, control moves to the next entry.
                     do {
                        if (!entryIterator.hasNext()) {
                           continue entries;
                        }
                        status = ((SchemeDrmInfo)entryIterator.next()).state;
                     } while (!status.equals(UsableKeyState.INSTANCE));

                     String keyMimeType = key.sampleMimeType;
                     int averageBitrate = key.averageBitrate;
                     if (Intrinsics.areEqual(keyMimeType, mimeType.getMimeType())) {
                        boolean exceedsBitrate;
                        // Integer.MAX_VALUE means no bitrate cap, so nothing can exceed it.
                        if (maxBitrate == Integer.MAX_VALUE) {
                           exceedsBitrate = false;
                        } else {
                           exceedsBitrate = averageBitrate > maxBitrate;
                           if (exceedsBitrate) {
                              Clock.warn((Clock)drmTracks.messageView, "TracksDrmInfoProvider",
                                    key + " exceeds bitrate, average: " + averageBitrate + " maxBitrate: " + maxBitrate);
                           }
                        }

                        // A track is selected only if it is within both bitrate and size. For
                        // example, with a 5,000,000 cap, a track averaging 6,000,000 is skipped
                        // and may become the fallback.
                        if (!exceedsBitrate && key.width <= maxSize.width && key.height <= maxSize.height) {
                           selected.add(Integer.valueOf(index));
                           continue;
                        }
                        // Remember the lowest-bitrate track in case none fits the limits
                        if (selected.isEmpty() && (fallbackIndex == null || averageBitrate < videoGroup.getTrackFormat(fallbackIndex).averageBitrate)) {
                           fallbackIndex = index;
                        }
                     }
                  }
               }
            }
         }

         // The lowest-bitrate out-of-limit track is used only when no track fits.
         if (selected.isEmpty() && fallbackIndex != null) {
            selected.add(Integer.valueOf(fallbackIndex.intValue()));
         }

         override = new TrackSelectionOverride(videoGroup.getMediaTrackGroup(), selected);
      }

      // The quality settings are applied even when there is no video group; the override is added
      // only when there is one.
      this.applyParams((override != null ? builder.addOverride(override) : builder).build());
   }

   public final AbrQuality getAbrStreamQuality(boolean isFallbackToOtt) {
      StreamQualitySettings settings = (StreamQualitySettings)this.playerSettingsSupplier.invoke();
      StreamQualityOverride qualityOverride;
      // The fallback-to-OTT override replaces the default one when the stream has fallen back.
      if (isFallbackToOtt) {
         qualityOverride = settings.fallbackToOttSettings;
      } else {
         qualityOverride = settings.defaultSettings;
      }

      return qualityFor(qualityOverride, (NetworkStatus)this.playbackStateSupplier.invoke());
   }

   /**
    * Reads the player's live parameters on every call, so callers see changes made by applyParams
    * earlier in the same flow.
    */
   public final TrackSelectionParameters getTrackSelectionParams() {
      TrackSelectionParameters params = this.player.getTrackSelectionParameters();
      return params;
   }

   @Override
   public final void reapplyVideoConstraints() {
      ExoPlayer playerImpl = this.player;
      // The player checks that it is called on its application thread.
      VideoSize videoSize = playerImpl.getVideoSize();
      VideoSize unset = VideoSize.UNKNOWN;
      // The adapted size is used only for a known video size; an unknown size skips size
      // constraining and gets only the DRM update.
      if (!videoSize.equals(unset)) {
         Dimensions adapted = this.adaptVideoSize(videoSize.width, videoSize.height);
         videoSize = new VideoSize(adapted.width, adapted.height);
      }

      int height = videoSize.height;
      int width = videoSize.width;
      // The constrained branch also reapplies the default quality settings. The other branch
      // changes only the DRM-related fields.
      if (!videoSize.equals(unset) && this.shouldConstrainVideoSize(width, height, false)) {
         TrackSelectionParameters.Builder params = this.getTrackSelectionParams().buildUpon();
         this.setMaxVideoSize(params, width, height);
         this.updateConstraintsForDrm(params);
         this.applyParams(applyQuality(params, this.getAbrStreamQuality(false)).build());
      } else {
         TrackSelectionParameters currentParams = this.getTrackSelectionParams();
         TrackSelectionParameters.Builder params = currentParams.buildUpon();
         this.updateConstraintsForDrm(params);
         this.applyParams(params.build());
      }
   }

   /**
    * Clamps each dimension separately. A value below the maximum is kept; otherwise the larger of
    * minimum and maximum is used. For example, with a 1920x1080 maximum and a 1280x720 minimum,
    * 3840x2160 becomes 1920x1080 and 1280x720 is unchanged. Without size constraints the result is
    * always Dimensions.NONE, whatever the input.
    */
   public final Dimensions adaptVideoSize(int width, int height) {
      SizeConstraints constraints = this.adaptiveSource.state.sizeConstraints;
      if (constraints == null) {
         return Dimensions.NONE;
      } else {
         Dimensions minimum = constraints.minimum;
         Dimensions maximum = constraints.maximum;
         Integer widthValue;
         if (width < maximum.width) {
            widthValue = Integer.valueOf(width);
         } else {
            widthValue = null;
         }

         if (widthValue != null) {
            width = widthValue;
         } else {
            width = Math.max(minimum.width, maximum.width);
         }

         Integer heightValue;
         if (height < maximum.height) {
            heightValue = Integer.valueOf(height);
         } else {
            heightValue = null;
         }

         if (heightValue != null) {
            height = heightValue;
         } else {
            height = Math.max(minimum.height, maximum.height);
         }

         return new Dimensions(width, height);
      }
   }

   public final void setMaxVideoSize(TrackSelectionParameters.Builder params, int width, int height) {
      boolean unlimited;
      if (width == Integer.MAX_VALUE && height == Integer.MAX_VALUE) {
         unlimited = true;
      } else {
         unlimited = false;
      }

      boolean aboveHd;
      // Anything wider than 1280 or taller than 720 counts as above HD; 1280x720 itself does not.
      if (width <= 1280 && height <= 720) {
         aboveHd = false;
      } else {
         aboveHd = true;
      }

      this.emulatorDetector.getClass();
      // On an emulator a limited size above HD is reduced to SD, for example 1920x1080. A request
      // of Integer.MAX_VALUE for both dimensions still passes through as unlimited.
      if (DeviceModel.isEmulator() && !unlimited && aboveHd) {
         // Logging is done under the shared LogLock monitor.
         synchronized (LogLock.lock) {
            Log.d("TrackSelectionParamsMgr", "setConditionalMaxVideoSize: Emulator detected, max video size set to SD", null);
         }
         params.setMaxVideoSizeSd();
      } else {
         params.setMaxVideoSize(width,
               height);
      }
   }

   @Override
   public final void onVideoSizeChanged(int width, int height, boolean isOrientationChange) {
      int maxWidth = this.getTrackSelectionParams().maxVideoWidth;
      int maxHeight = this.getTrackSelectionParams().maxVideoHeight;
      Dimensions adapted = this.adaptVideoSize(width, height);
      int adaptedHeight = adapted.height;
      int adaptedWidth = adapted.width;
      TrackSelectionParameters currentParams = this.getTrackSelectionParams();
      // An update is considered when either current maximum is unlimited, or when the adapted area
      // differs from the current maximum area. sizeChangeAllowed is final and true, so the !=
      // comparison is the one used. For example, 1280x720 (921,600) against 1920x1080 (2,073,600)
      // triggers an update, while 1080x1920 against 1920x1080 has the same area and does not.
      if (currentParams.maxVideoHeight == Integer.MAX_VALUE || currentParams.maxVideoWidth == Integer.MAX_VALUE || (!isOrientationChange && !this.sizeChangeAllowed ? adaptedWidth * adaptedHeight > maxWidth * maxHeight : adaptedWidth * adaptedHeight != maxWidth * maxHeight)) {
         String message = StringBuilderUtils.pair(width, height, "updateVideoSizeConstraint: ", "x", ", isOrientationChange = ").append(isOrientationChange)
               .append(", adapted size ").append(adapted).append(", previous ").append(maxWidth).append("x").append(maxHeight)
               .toString();
         Clock logger = this.logger;
         Clock.debug(logger, "TrackSelectionParamsMgr", message);
         // shouldConstrainVideoSize checks again, and for a non-adaptive video group it clears the
         // limit itself and returns false.
         if (this.shouldConstrainVideoSize(adaptedWidth, adaptedHeight, isOrientationChange)) {
            Clock.debug(logger, "TrackSelectionParamsMgr",
                  StringBuilderUtils.pair(adaptedWidth, adaptedHeight, "updateMaxVideoSize: ", "x", ", isOrientationChange = ").append(isOrientationChange).toString());
            TrackSelectionParameters.Builder params = this.getTrackSelectionParams().buildUpon();
            // Resets the previous maximum before the new limit is set.
            params.clearVideoSizeConstraints();
            this.setMaxVideoSize(params, adaptedWidth, adaptedHeight);
            this.applyParams(params.build());
         }
      }
   }

   /**
    * Returns whether the max video size should change to the given size. When the video group
    * cannot adapt or has at most one track, it removes any size limit at once, applies it, and
    * returns false. With no video group, only the area comparison decides.
    */
   public final boolean shouldConstrainVideoSize(int width, int height, boolean isOrientationChange) {
      int maxWidth = this.getTrackSelectionParams().maxVideoWidth;
      int maxHeight = this.getTrackSelectionParams().maxVideoHeight;
      Iterable groups = this.player.getCurrentTracks().getGroups();
      Iterator iterator = groups.iterator();
      Tracks.Group videoGroup = null;
      while (iterator.hasNext()) {
         Object next = iterator.next();
         if (((Tracks.Group)next).getMediaTrackGroup().type == 2) {
            videoGroup = (Tracks.Group)next;
            break;
         }
      }

      if (videoGroup != null && (!videoGroup.isAdaptiveSupported() || videoGroup.length <= 1)) {
         Clock logger = this.logger;
         Clock.debug(logger, "TrackSelectionParamsMgr", "Not constraining video size because adaptive selection is not supported");
         int currentWidth = this.getTrackSelectionParams().maxVideoWidth;
         int currentHeight = this.getTrackSelectionParams().maxVideoHeight;
         if (currentWidth != Integer.MAX_VALUE || currentHeight != Integer.MAX_VALUE) {
            TrackSelectionParameters currentParams = this.getTrackSelectionParams();
            Clock.debug(logger, "TrackSelectionParamsMgr", StringToStringAppender.formatDimensions(currentParams.maxVideoWidth, currentParams.maxVideoHeight, "clearMaxVideoSizeConstraint, was constrained to ", "x"));
            TrackSelectionParameters.Builder params = currentParams.buildUpon();
            this.setMaxVideoSize(params, Integer.MAX_VALUE, Integer.MAX_VALUE);
            this.applyParams(params.build());
         }

         return false;
      }

      return !isOrientationChange && !this.sizeChangeAllowed ? width * height > maxWidth * maxHeight : width * height != maxWidth * maxHeight;
   }

   public final void updateConstraintsForDrm(TrackSelectionParameters.Builder params) {
      // Runs only when the DRM context reports support for Widevine; otherwise the builder is left
      // unchanged.
      if (!(Boolean)((Function1)this.drmTrackSelector.context).invoke(DrmScheme.WIDEVINE)) {
         return;
      }

      Iterable groups = this.player.getCurrentTracks().getGroups();
      ArrayList audioGroups = new ArrayList<>();
      Iterator iterator = groups.iterator();
      while (iterator.hasNext()) {
         Object next = iterator.next();
         // Track type 1 is audio; all audio groups are collected, while only the first video group
         // is used below.
         if (((Tracks.Group)next).getMediaTrackGroup().type == 1) {
            audioGroups.add(next);
         }
      }

      Iterable currentGroups = this.player.getCurrentTracks().getGroups();
      Iterator groupIterator = currentGroups.iterator();
      Tracks.Group videoGroup = null;
      while (groupIterator.hasNext()) {
         Object next = groupIterator.next();
         if (((Tracks.Group)next).getMediaTrackGroup().type == 2) {
            videoGroup = (Tracks.Group)next;
            break;
         }
      }

      DrmTrackManager drmTracks = this.drmTrackSelector;
      boolean hasProtectedVideo;
      boolean videoHasDrm;
      // Both stored maps are replaced under the manager's monitor, so code that synchronizes on it
      // sees the audio and video info updated together.
      synchronized (drmTracks) {
         drmTracks.usableTracks = drmTracks.buildTracksDrmInfo(audioGroups);
         TracksDrmInfo videoInfo;
         // A missing video group, or no video DRM info, is stored as an empty map, so later reads
         // never get null here.
         if (videoGroup == null || (videoInfo = drmTracks.buildTracksDrmInfo(CollectionsKt.listOf(videoGroup))) == null) {
            videoInfo = new TracksDrmInfo(MapsKt.emptyMap());
         }

         drmTracks.unusableTracks = videoInfo;
         Map audioMap = ((TracksDrmInfo)drmTracks.usableTracks).entries;
         if (!audioMap.isEmpty()) {
            Iterator entries = audioMap.entrySet().iterator();
            while (entries.hasNext() && !((FormatDrmInfo)((Map.Entry)entries.next()).getValue()).drmProtected) {}
         }

         DrmTrackManager.hasDrm((TracksDrmInfo)drmTracks.usableTracks);
         Map videoMap = ((TracksDrmInfo)drmTracks.unusableTracks).entries;
         hasProtectedVideo = false;
         // Set true as soon as any video format's info is DRM-protected.
         if (!videoMap.isEmpty()) {
            Iterator entries = videoMap.entrySet().iterator();
            while (entries.hasNext()) {
               if (((FormatDrmInfo)((Map.Entry)entries.next()).getValue()).drmProtected) {
                  hasProtectedVideo = true;
                  break;
               }
            }
         }

         videoHasDrm = DrmTrackManager.hasDrm((TracksDrmInfo)drmTracks.unusableTracks);
      }

      // selectTracks is reached only with a non-null video group, because a null group leaves the
      // map empty and hasProtectedVideo false.
      if (hasProtectedVideo && videoHasDrm) {
         this.selectTracks(videoGroup, CapabilityMode.HANDLED, params);
      } else {
         Clock.debug(this.logger, "TrackSelectionParamsMgr", "updateConstraintsForDrm: video tracks are not protected");
         // Clear video stays enabled.
         params.setTrackTypeDisabled(2, false);
      }
   }

   public final void applyParams(TrackSelectionParameters params) {
      ExoPlayer playerImpl = this.player;
      // Parameters equal to the current ones are not reapplied or logged, and details are not
      // updated.
      if (!Intrinsics.areEqual(playerImpl.getTrackSelectionParameters(), params)) {
         int maxWidth = params.maxVideoWidth;
         int maxHeight = params.maxVideoHeight;
         int maxBitrate = params.maxVideoBitrate;
         List mimeTypes = params.preferredVideoMimeTypes;
         String message = StringBuilderUtils.pair(maxWidth, maxHeight, "TrackSelectionParameters: maxVideoWidth=", ", maxVideoHeight=",
               ", maxVideoBitrate=").append(maxBitrate).append(", preferredVideoMimeTypes=").append(mimeTypes).toString();
         Clock.debug(this.logger, "TrackSelectionParamsMgr", message);
         playerImpl.setTrackSelectionParameters(params);
         DebugInfo holder = this.playerSettingsHolder;
         // Reads the parameters back from the holder's player, so the summary shows what is
         // actually set.
         TrackSelectionParameters appliedParams = holder.player.getTrackSelectionParameters();
         int appliedBitrate = appliedParams.maxVideoBitrate;
         String videoSize = "unlimited";
         // For example, a bitrate of Integer.MAX_VALUE is shown as "unlimited", while 5000000 is
         // shown as the number itself.
         Object bitrate = appliedBitrate == Integer.MAX_VALUE ? "unlimited" : Integer.valueOf(appliedBitrate);
         int appliedHeight = appliedParams.maxVideoHeight;
         // A size is shown only when both dimensions are limited, for example "1280x720";
         // otherwise it reads "unlimited".
         if (appliedHeight != Integer.MAX_VALUE) {
            int appliedWidth = appliedParams.maxVideoWidth;
            if (appliedWidth != Integer.MAX_VALUE) {
               videoSize = appliedWidth + "x" + appliedHeight;
            }
         }

         holder.details = new StringBuilder(StringToStringAppender.withPrefix(bitrate, "maxVideoBitrate:")).append(" maxVideoSize:".concat(videoSize))
               .append(" preferredVideoMimeTypes:" + appliedParams.preferredVideoMimeTypes).toString();
      }
   }
}
