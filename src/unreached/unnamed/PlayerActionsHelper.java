// Members of unnamed.PlayerActionsHelper that are decompiled library code (okhttp ALPN/TLS names, okio paths, Glide pool factory and hasher,
// media3 SNTP clock loader and subtitle parser factory, IMA SDK factory calls, Compose animation vectors, stack trace trimming, SharingStarted.Lazily's
// toString), moved here as they stood (see README); the class keeps its app role (ProgramActionsHandler) and createBackStackEntry (EntryMapper calls it)
// alpnProtocolNames (from PlayerActionsHelper)
   // Protocol names without HTTP/1.0, which is not negotiated over ALPN.
   public static ArrayList alpnProtocolNames(List protocols) {
      ArrayList filtered = new ArrayList<>();
      Iterator iterator = protocols.iterator();
      while (iterator.hasNext()) {
         Object protocol = iterator.next();
         // Only HTTP_1_0 is dropped; the input order of the other protocols is kept.
         if ((Protocol) protocol != Protocol.HTTP_1_0) {
            filtered.add(protocol);
         }
      }
      // Capacity hint only; collectionSizeOrDefault falls back to 10 when the size is unknown.
      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
      for (Protocol protocol : (ArrayList<Protocol>) filtered) {
         names.add(protocol.toString());
      }
      return names;
   }
// concatLengthPrefixed (from PlayerActionsHelper)
   // Each name is written with a one-byte length prefix.
   public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
      Buffer buffer = new Buffer();
      for (String name : (ArrayList<String>) alpnProtocolNames(protocols)) {
         // The prefix is one byte, so each name must stay under 256 characters. For example, "h2"
         // then "http/1.1" give 0x02 h 2 0x08 http/1.1, 12 bytes in all.
         buffer.writeByte(name.length());
         buffer.writeUtf8(name);
      }
      // Drains everything written, so the array holds exactly the prefixed names.
      return buffer.readByteArray(buffer.size());
   }
// tlsVersionForName (from PlayerActionsHelper)
   /**
    * Maps Java's protocol names, where plain "TLSv1" means TLS 1.0. Any other name goes to
    * throwIllegalArgument.
    */
   public static TlsVersion tlsVersionForName(String javaName) {
      switch (javaName) {
      case "TLSv1.1":
         return TlsVersion.TLS_1_1;
      case "TLSv1.2":
         return TlsVersion.TLS_1_2;
      case "TLSv1.3":
         return TlsVersion.TLS_1_3;
      case "TLSv1":
         return TlsVersion.TLS_1_0;
      case "SSLv3":
         return TlsVersion.SSL_3_0;
      default:
         break;
      }
      throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
   }
// toPath (from PlayerActionsHelper)
   public static okio.Path toPath(String path) {
      Buffer buffer = new Buffer();
      buffer.writeUtf8(path);
      return okio.Path.get(buffer.readUtf8(), false);
   }
// toPath (from PlayerActionsHelper)
   public static okio.Path toPath(File file) {
      return toPath(file.toString());
   }
// createLinePath (from PlayerActionsHelper)
   public static Path createLinePath(float startX, float startY, float endX, float endY) {
      Path path = new Path();
      path.moveTo(startX, startY);
      path.lineTo(endX, endY);
      return path;
   }
// createHasher (from PlayerActionsHelper)
   @Override
   public Object createHasher() {
      // Kind 0 yields a SharedResource, and any other kind a SHA-256 hasher. If SHA-256 is
      // unavailable, the exception goes to the handler and null is returned.
      switch (this.kind) {
      case 0:
         return new SharedResource();
      default: {
         DigestHasher hasher;
         try {
            hasher = new DigestHasher(MessageDigest.getInstance("SHA-256"));
         } catch (NoSuchAlgorithmException e) {
            ExceptionHandler.handle(e);
            hasher = null;
         }
         return hasher;
      }
      }
   }
// createProcessor (from PlayerActionsHelper)
   @Override
   public Processor createProcessor(InputSource source) {
      return new SourceProcessor(source, (byte) 10);
   }
// onEvent (from PlayerActionsHelper)
   @Override
   public void onEvent(int event, Object payload) {
   }
// onScrollLimit (from PlayerActionsHelper)
   @Override
   public void onScrollLimit(int var1, int var2, int var3, boolean var4) {
   }
// onScrollProgress (from PlayerActionsHelper)
   @Override
   public void onScrollProgress(int var1, int var2, int var3, int var4) {
   }
// recordStartTime (from PlayerActionsHelper)
   @Override
   public void recordStartTime() {
      // The outer lock lets only one caller run the offset query at a time. stateLock is held only
      // briefly, so readers of synced and offset are not blocked during the query. Once synced is
      // true, later calls return without querying.
      synchronized (AppHelpers.getAuxiliaryLock()) {
         Object stateLock = AppHelpers.getSntpLock();
         synchronized (stateLock) {
            if (AppHelpers.getSharedFlag()) {
               return;
            }
         }
         long offset = AppHelpers.queryNtpOffset();
         synchronized (stateLock) {
            SystemClock.elapsedRealtime();
            AppHelpers.setSharedLongValue(offset);
            AppHelpers.setSharedFlag(true);
         }
      }
   }
// release (from PlayerActionsHelper)
   @Override
   public void release() {
   }
// zeroValue (from PlayerActionsHelper)
   @Override
   public int zeroValue() {
      return 0;
   }
// getCount (from PlayerActionsHelper)
   @Override
   public int getCount() {
      return 0;
   }
// createAdsRenderingSettings2 (from PlayerActionsHelper)
   @Override
   public AdsRenderingSettings createAdsRenderingSettings2() {
      return ImaSdkFactory.getInstance().createAdsRenderingSettings();
   }
// createFriendlyObstruction2 (from PlayerActionsHelper)
   @Override
   public FriendlyObstruction createFriendlyObstruction2(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
      return ImaSdkFactory.getInstance().createFriendlyObstruction(view, purpose, detailedReason);
   }
// createAdsRequest2 (from PlayerActionsHelper)
   @Override
   public AdsRequest createAdsRequest2() {
      return ImaSdkFactory.getInstance().createAdsRequest();
   }
// supportsFormat (from PlayerActionsHelper)
   @Override
   public boolean supportsFormat(Format format) {
      return false;
   }
// getCueReplacementBehavior (from PlayerActionsHelper)
   @Override
   public int getCueReplacementBehavior(Format format) {
      return 1;
   }
// create (from PlayerActionsHelper)
   @Override
   public SubtitleParser create(Format format) {
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }
// selectDefault (from PlayerActionsHelper)
   @Override
   public VectorValue selectDefault(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
      return initialVelocity;
   }
// pickWhenNegative (from PlayerActionsHelper)
   @Override
   public VectorValue pickWhenNegative(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
      // A negative play time selects the initial value; zero or later selects the target.
      return playTimeNanos < 0L ? initialValue : targetValue;
   }
// toString (from PlayerActionsHelper)
   @Override
   public String toString() {
      switch (this.kind) {
      case 16: {
         // The identity hash is shown in hex, for example 0x1f gives "CreationExtras.Key@1f<...>".
         int hashCode = hashCode();
         CharsKt.checkRadix(16);
         String hex = Integer.toString(hashCode, 16);
         return "CreationExtras.Key@" + hex + "<" + Reflection.getOrCreateKotlinClass(Bundle.class).getQualifiedName() + ">";
      }
      case 21:
         return "SharingStarted.Lazily";
      default:
         return super.toString();
      }
   }
// reset (from PlayerActionsHelper)
   @Override
   public void reset() {
   }
// trimStackTrace (from PlayerActionsHelper)
   // Very deep traces keep only their first and last 512 frames.
   @Override
   public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
      // For example, 1500 frames keep indices 0 to 511 and 988 to 1499, so the 476 middle frames
      // are dropped and the result is 1024 long.
      if (elements.length <= 1024) {
         return elements;
      } else {
         StackTraceElement[] trimmed = new StackTraceElement[1024];
         System.arraycopy(elements, 0, trimmed, 0, 512);
         System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
         return trimmed;
      }
   }
