// Members of unnamed.PlaybackHelper that are decompiled library code (no app caller in the tree), moved here as they stood (see README)
// class header: the library interfaces the merged class implements (from PlaybackHelper)
class PlaybackHelper(val playerState: Byte) : Logger5, ProfileLogger, IndexMapper, SurfaceListener, ProfileResultListener, PlatformSignalCollector, Annotatable, CodecFactory, ThumbnailListener, TransformListener {
// constructor(PlaybackHelperConfig) (from PlaybackHelper)
    constructor(config: PlaybackHelperConfig) : this(15.toByte()) {
        // Reads the config's static value and allocates a map; neither result is kept.
        val label = PlaybackHelperConfig.label
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }
// createCodec (media3 codec factory) (from PlaybackHelper)
        @Throws(IOException::class)
        fun createCodec(config: CodecConfig): MediaCodec {
            val codecInfo = config.info
            val codecName = codecInfo.name

            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }
// parseProtocol (okhttp Protocol.get) (from PlaybackHelper)
        fun parseProtocol(protocolName: String): HttpVersion? {
            return when (protocolName) {
                "http/1.0" -> HttpVersion.HTTP_1_0
                "http/1.1" -> HttpVersion.HTTP_1_1
                "h2_prior_knowledge" -> HttpVersion.H2_PRIOR_KNOWLEDGE
                "h2" -> HttpVersion.HTTP_2
                "spdy/3.1" -> HttpVersion.SPDY_3
                "quic" -> HttpVersion.QUIC
                else -> {
                    // Any name beginning with "h3" maps to HTTP_3. Other unknown names are
                    // reported and yield null.
                    if (protocolName.startsWith("h3", false)) {
                        HttpVersion.HTTP_3
                    } else {
                        Platform.regionFromControl("Unexpected protocol: $protocolName")
                        null
                    }
                }
            }
        }
// library interface members (media3 codec adapter factory, extractor/retriever sources, profile installer, PAL signal collector, logger) (from PlaybackHelper)
    override fun mapIndexForward(index: Int) = index

    override fun startCodecSession(config: CodecConfig): CodecResult {
        var codec: MediaCodec? = null

        try {
            codec = createCodec(config)

            Trace.beginSection("configureCodec")
            // Flag value 8 is passed only for a secure codec with no output surface on SDK 35 or
            // later. Otherwise 0 is passed.
            codec.configure(
                config.format,
                config.surface,
                config.crypto,
                if (config.surface == null && config.info.secure && BuildInfo.sdkInt >= 35) 8 else 0
            )
            Trace.endSection()

            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()

            return CodecAdapter(codec, config.callback)
        } catch (e: IOException) {
            // The codec is released before rethrowing, so a failed configure or start does not
            // hold the codec.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun setExtractorSource(extractor: MediaExtractor, source: Any?) {
        // The source must be an AssetFileDescriptor, or a ClassCastException is thrown. Offset and
        // length limit reading to that asset's slice of the file.
        source as AssetFileDescriptor
        extractor.setDataSource(
            source.fileDescriptor,
            source.startOffset,
            source.length
        )
    }

    override fun createTrackRenderer(trackType: Int, trackIndex: Int) = NoOpListener()

    override fun onProfileEvent() = Unit

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        source as AssetFileDescriptor
        retriever.setDataSource(
            source.fileDescriptor,
            source.startOffset,
            source.length
        )
    }

    override fun onCarouselState(state: CarouselState) = Unit

    override fun mapIndexBackward(index: Int) = index

    override fun collectSignals(context: Context, executor: ExecutorService): SignalFuture {
        val completer: SignalCompleter = SignalCompleter()
        // The future is returned at once and is completed later by the task on the executor.
        executor.execute(SignalTask(completer, context, 18.toByte()))
        return completer.future
    }

    override fun toString(): String {
        // Only state 20 has its own name. Every other value uses the default object string.
        return when (playerState.toInt()) {
            20 -> "NO_SOURCE"
            else -> super.toString()
        }
    }

    override fun info(
        logName: String?,
        message: String?,
        error: Throwable?
    ) {
        Log.i(logName, AppLog.formatMessage(message, error))
    }

    override fun warn(tag: String?, message: String?, throwable: Throwable?) {
        Log.w(tag, AppLog.formatMessage(message, throwable))
    }

    override fun error(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag, AppLog.formatMessage(message, throwable))
    }

    override fun debug(
        logName: String?,
        message: String?,
        error: Throwable?
    ) {
        Log.d(logName, AppLog.formatMessage(message, error))
    }
// lockFileWithRetry (file lock retry) and logInstallResult (ProfileInstaller) (from PlaybackHelper)
    @Throws(IOException::class)
    suspend fun lockFileWithRetry(fos: FileOutputStream): FileLock {
        val maxDelay = 60000L
        var delay = 10L

        // Only a deadlock IOException is retried, with waits of 10, 20 … 40960 ms (81910 ms in
        // total). Any other IOException is rethrown at once.
        while (delay <= maxDelay) {
            try {
                return fos.channel.lock(0, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                val isDeadlock = e.message?.let {
                    StringSearch.contains(it, "Resource deadlock would occur", false)
                } ?: false

                if (isDeadlock) {
                    delay(delay)
                    delay *= 2
                } else {
                    throw e
                }
            }
        }
        // After the waits run out, one last attempt is made, and its exception propagates to the
        // caller.
        return fos.channel.lock(0, Long.MAX_VALUE, false)
    }

    override fun logInstallResult(resultCode: Int, throwable: Any?) {
        // Unlisted codes, including 9, log an empty message.
        val resultName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6 to 8 are failures and are logged at error level with their throwable. All others
        // are logged at debug level without it.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultName)
        }
    }
// computeSegmentBounds and setSegmentBounds (from PlaybackHelper): the Material TabLayout indicator interpolator (tab content bounds, 24dp minimum, lerp of the edges) over a tab layout with fullWidthIndicator; the SegmentedView of the tree has no such member
        fun computeSegmentBounds(view: SegmentedView, segmentView: View?): RectF {
            // A null segment gives an empty RectF, so the indicator collapses to zero size rather
            // than failing.
            if (segmentView == null) return RectF()

            // With fullWidthIndicator set, or for any view that is not a ContentSizedView, the
            // whole segment's bounds are used.
            if (!view.fullWidthIndicator && segmentView is ContentSizedView) {
                // Bounds of the content, centered in the segment and at least 24dp wide.
                val cardView = segmentView as ContentSizedView
                val contentWidth = cardView.contentWidth
                val contentHeight = cardView.contentHeight
                val minWidthPx = DpUtils.dpToPx(cardView.context, 24).toInt()
                // Example: content 10px wide at 24px minimum becomes 24. With centerX 100, the
                // bounds run from 88 to 112.
                val effectiveWidth = if (contentWidth < minWidthPx) minWidthPx else contentWidth
                val centerX = (cardView.left + cardView.right) / 2
                val centerY = (cardView.top + cardView.bottom) / 2
                val halfHeight = contentHeight / 2
                // Integer halving drops odd pixels: a 25px width yields 24px of bounds.
                val halfWidth = effectiveWidth / 2
                val top = centerY - halfHeight
                val bottom = centerY + halfHeight

                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (centerX + halfWidth).toFloat(),
                    bottom.toFloat()
                )
            }

            return RectF(
                segmentView.left.toFloat(),
                segmentView.top.toFloat(),
                segmentView.right.toFloat(),
                segmentView.bottom.toFloat()
            )
        }
    fun setSegmentBounds(
        view: SegmentedView,
        from: View?,
        to: View?,
        lerpAmount: Float,
        drawable: Drawable
    ) {
        val segmentFrom = computeSegmentBounds(view, from)
        val segmentTo = computeSegmentBounds(view, to)

        // Only the horizontal edges are interpolated between the two segments. Top and bottom keep
        // the drawable's current values.
        drawable.setBounds(
            lerp(
                segmentFrom.left.toInt(),
                lerpAmount,
                segmentTo.left.toInt()
            ),
            drawable.bounds.top,
            lerp(
                segmentFrom.right.toInt(),
                lerpAmount,
                segmentTo.right.toInt()
            ),
            drawable.bounds.bottom
        )
    }
}
