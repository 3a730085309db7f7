// Cases of unnamed.DrmTrackManager that no file of the tree creates, moved here as they stood (see README)
// members getMediaSource and getMediaSourceFactory (from DrmTrackManager): the role of media3's DefaultMediaSourceFactory delegate loader (decompiled library code: DashMediaSource$Factory, HlsMediaSource$Factory, SourceFactorySupplier); no file constructs DrmTrackManager(SourceConfig, ByteSourceMapper)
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

// constructor DrmTrackManager(SourceConfig, ByteSourceMapper) (from DrmTrackManager): the same library role; no file calls it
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

// constructor DrmTrackManager(Context) (from DrmTrackManager): AppCompat's TooltipPopup (decompiled library code); no file calls it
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
// the body of kotlin's ByteArray.toHexString(HexFormat.Default) inlined into DrmTrackManager.onKeyStatusChange (decompiled library code: HexEncoding, HexFormatConfig, BytesFormatConfig, RangeChecks have no file); onKeyStatusChange now calls HexExtensionsKt.toHexString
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
// imports of the moved media source factory role (from DrmTrackManager)
import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
