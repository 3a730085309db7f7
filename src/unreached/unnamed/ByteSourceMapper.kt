// Members of unnamed.ByteSourceMapper that are decompiled library code, and its ContentItemMapper members (no file calls them; their row model ListEntry/PosterItem/LandscapeItem ... no file declares), moved here as they stood (see README)
    // from ByteSourceMapper.(supertype list)
    DataFileOpener, CoroutineContextKey, ViewIdProvider, ContentItemMapper, SubtitleDecoderFactory,
    ByteArrayConverter, EventSink, ScaleFactorCalculator, ChildCollectionProvider, ItemCallback {
    // from ByteSourceMapper.getViewOwnerId
    override fun getViewOwnerId(): Int {
        return R.id.view_tree_navigation_event_dispatcher_owner
    }

    // from ByteSourceMapper.computeRatioBits
    // The same ratio is packed into both halves of the result.
    override fun computeRatioBits(numerator: Long, denominator: Long): Long {
        val ratio = CoroutineDelay.computeScaleFactor(numerator, denominator)
        // The mask is needed because toLong() sign-extends the raw bits; without it a negative
        // ratio would set every bit of the high half.
        val bits = ratio.toRawBits().toLong() shl 32 or (ratio.toRawBits().toLong() and 0xffffffffL)
        val marker = ScaleFactorConstants.MARKER
        return bits
    }

    // from ByteSourceMapper.onItems
    override fun onItems(source: FetchSource, items: ArrayList<*>) {
    }

    // from ByteSourceMapper.openDescriptor
    override fun openDescriptor(file: File): Any =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    // from ByteSourceMapper.wrapInputStream
    override fun wrapInputStream(bytes: ByteArray): Any = ByteArrayInputStream(bytes)

    // from ByteSourceMapper.enableTitles
    // Switches the flag on for every entry type that carries one.
    override suspend fun enableTitles(list: List<ListEntry>): Any =
        list.map {
            when (it) {
                is PosterItem -> it.copy(hidden = true)
                is LandscapeItem -> it.copy(hidden = true)
                is TitleItem -> it.copy(hidden = true)
                else -> it
            }
        }

    // from ByteSourceMapper.getIterable
    override fun getIterable(obj: Any?): Iterable<*> {
        // Null gives the empty list; a non-null value that is not a ChildGroup throws
        // ClassCastException.
        return (obj as ChildGroup?)?.getChildren() ?: CoroutineIntrinsics.EMPTY
    }

    // from ByteSourceMapper.transformLandscapeItems
    override suspend fun transformLandscapeItems(
        row: List<ListEntry>,
        displayer: ItemDisplayer,
        context: CoroutineDispatcher,
    ): Any {
        return withContext(context, ProgramCoroutine(displayer, row, this, null, 18.toByte()) as suspend CoroutineScope.() -> Any?)
    }

    // from ByteSourceMapper.getReaderClass
    override fun getReaderClass(): Class<*> {
        // Variant 0 reads through InputStream; every other variant through ParcelFileDescriptor.
        return when (variant.toInt()) {
            0 -> InputStream::class.java
            else -> ParcelFileDescriptor::class.java
        }
    }

    // from ByteSourceMapper.release
    override fun release(obj: Any?) {
    }

    // from ByteSourceMapper.closeResource
    /**
     * Only a ParcelFileDescriptor may be passed; any other object throws ClassCastException.
     */
    override fun closeResource(obj: Any?) {
        (obj as ParcelFileDescriptor).close()
    }

    // from ByteSourceMapper.updateAccess
    override suspend fun updateAccess(list: List<ListEntry>, access: PromoInfo): Any {
        // Entries keep their order and count; only the three content-bearing types are rewritten.
        return list.map { item ->
            when (item) {
                is LandscapeItem ->
                    item.copy(content = withAccess(item.content, access))
                is PosterItem ->
                    item.copy(content = withAccess(item.content, access))
                is ContentBlock ->
                    item.copy(content = withAccess(item.content, access))
                else ->
                    item
            }
        }
    }

    // from ByteSourceMapper.vodCollectionToCategory
    override suspend fun vodCollectionToCategory(
        collection: VodCollection,
        picturesEnv: String,
        cudNumber: Boolean,
        context: CoroutineDispatcher,
    ): Any {
        val collectionTitle = collection.title
        val type = collection.type
        val entries = collection.entries
        // A collection without entries yields an empty row, but the category is still built.
        val row =
            if (entries == null) {
                CoroutineIntrinsics.EMPTY as List<ListEntry>
            } else {
                val mapped = ArrayList<ListEntry>()
                for (entry in entries) {
                    val resolved = ProgramVodResolver.resolveVodItem(entry)
                    val pictures = resolved.pictures
                    // A missing picture set or main picture leaves the URL empty instead of
                    // skipping the entry.
                    val url =
                        if (pictures == null) {
                            ""
                        } else {
                            val mainUrl = pictures.main
                            if (mainUrl == null) {
                                ""
                            } else {
                                // The three banner types ask for H600 images; every other type,
                                // including null, uses H320.
                                val size =
                                    if (
                                        VodCollectionType.CONTENT_BANNER == type ||
                                            VodCollectionType.GROUP_BANNER == type ||
                                            VodCollectionType.GRID_BANNER == type
                                    ) {
                                        ImageSize.H600
                                    } else {
                                        ImageSize.H320
                                    }
                                FormattedImgUrl(mainUrl, size).value ?: ""
                            }
                        }

                    when {
                        resolved.vod != null -> {
                            // An entry with a vod but no contentId is dropped entirely; it does
                            // not fall through to the group, grid or portal branches.
                            val contentId = resolved.vod?.contentId ?: continue
                            val title = resolved.vod?.title
                            val id = resolved.vod?.id
                            val providerId = resolved.vod?.providerId
                            // cudNumber becomes the hidden flag of every item built here.
                            mapped +=
                                when (type) {
                                    // Only CONTENT_LANDSCAPE vods use the landscape layout; other
                                    // types get posters.
                                    VodCollectionType.CONTENT_LANDSCAPE ->
                                        LandscapeItem(
                                            url = url,
                                            content =
                                                VodRef(contentId, 16, picturesEnv, providerId, id),
                                            title = title,
                                            hidden = cudNumber,
                                        )
                                    else ->
                                        PosterItem(
                                            url = url,
                                            content =
                                                VodRef(contentId, 16, picturesEnv, providerId, id),
                                            title = title,
                                            hidden = cudNumber,
                                        )
                                }
                        }
                        resolved.group != null -> {
                            val id = resolved.group?.id ?: continue
                            val title = resolved.group?.title
                            mapped +=
                                LandscapeItem(
                                    url = url,
                                    content =
                                        GroupRef(
                                            id,
                                            resolved.group?.needParentalCode == true,
                                            picturesEnv,
                                            null,
                                        ),
                                    title = title,
                                    hidden = cudNumber,
                                )
                        }
                        resolved.grid != null -> {
                            val gridId = resolved.grid?.id ?: continue
                            val title = resolved.grid?.title
                            val needParentalCode =
                                resolved.grid?.needParentalCode == true
                            mapped +=
                                LandscapeItem(
                                    url = url,
                                    content =
                                        GridRef(
                                            id = gridId,
                                            needParentalCode = needParentalCode,
                                            picturesEnv = picturesEnv,
                                        ),
                                    title = title,
                                    hidden = cudNumber,
                                )
                        }
                        resolved.portal != null -> {
                            val portalId = resolved.portal?.id ?: continue
                            // Portal and adult-section tiles use the square picture, not the main
                            // one.
                            val squareUrl =
                                resolved.pictures?.square?.let {
                                    FormattedImgUrl(it, ImageSize.H320).value
                                        ?: ""
                                } ?: ""
                            mapped +=
                                NavigationItem2(
                                    imageUrl = squareUrl,
                                    destination =
                                        PortalRef(
                                            portalId,
                                            resolved.portal?.needParentalCode == true,
                                        ),
                                    name = resolved.portal?.provider?.name,
                                )
                        }
                        resolved.vodAdultSection != null -> {
                            val squareUrl =
                                resolved.pictures?.square?.let {
                                    FormattedImgUrl(it, ImageSize.H320).value
                                        ?: ""
                                } ?: ""
                            mapped +=
                                NavigationItem2(
                                    imageUrl = squareUrl,
                                    destination = AdultSectionMarker,
                                    name = null,
                                )
                        }
                    }
                }
                mapped
            }

        val categoryTitle = CategoryTitle(collectionTitle ?: "")
        // A null type maps to -1 and so to DefaultFooter, as does any unlisted ordinal.
        val footer: Footer =
            when (
                if (type == null) -1
                else VodCollectionTypeMappings.`$SwitchMap$net$oqee$core$repository$model$VodCollectionType`[type.ordinal]
            ) {
                1 -> LargeFooter
                4, 5 -> MediumFooter
                6, 7, 8 -> SmallFooter
                else -> DefaultFooter
            }
        return CategoryRow(categoryTitle, footer, row)
    }

    // from ByteSourceMapper.getCodecType
    override fun getCodecType(format: Format2): Int {
        val mime = format.mimeType
        when (mime) {
            "text/vtt" -> return 1
            "text/x-ssa" -> return 1
            "application/x-subrip" -> return 1
            "application/ttml+xml" -> return 1
            "application/dvbsubs" -> return 2
            "application/pgs" -> return 2
            "application/x-mp4-vtt" -> return 2
            "application/x-quicktime-tx3g" -> return 2
            "application/teletext" -> return 2
        }
        // Unrecognised types give 0; this list must match createDecoder and supportsFormat.
        Logger3.warn("Unsupported MIME type: $mime")
        return 0
    }

    // from ByteSourceMapper.createDecoder
    override fun createDecoder(format: Format2): SubtitleDecoder? {
        val mime = format.mimeType
        val payloads = format.initializationData
        when (mime) {
            "text/vtt" -> return NamespaceResolver(7.toByte())
            "text/x-ssa" -> return SsaDecoder(payloads)
            "application/x-subrip" -> return SubripDecoder()
            "application/ttml+xml" -> return TtmlDecoder()
            "application/dvbsubs" -> return DvbSubtitleDecoder(payloads)
            "application/pgs" -> return PgsSubtitleDecoder(27.toByte())
            "application/x-mp4-vtt" -> return Mp4VttDecoder(4.toByte())
            "application/teletext" -> return TeletextDecoder(payloads)
            "application/x-quicktime-tx3g" -> {
                val decoder = Tx3gDecoder()
                decoder.buffer = ByteSink()
                if (payloads.size == 1) {
                    val bytes = payloads[0]
                    // Only a single payload of 48 or 53 bytes is read; anything else falls through
                    // to the defaults below.
                    if (bytes.size == 48 || bytes.size == 53) {
                        decoder.fontFace = bytes[24]
                        // Bytes 26..29 form a big-endian RGBA value; each byte is masked first
                        // because toInt() sign-extends.
                        decoder.colorRgba =
                            (
                                (bytes[26].toInt() and 0xFF shl 24) or
                                    (bytes[27].toInt() and 0xFF shl 16) or
                                    (bytes[28].toInt() and 0xFF shl 8) or
                                    (bytes[29].toInt() and 0xFF)
                            )
                        decoder.fontFamily =
                            if ("Serif" == String(
                                    bytes,
                                    43,
                                    bytes.size - 43,
                                    StandardCharsets.UTF_8,
                                )
                            ) {
                                "serif"
                            } else {
                                "sans-serif"
                            }
                        // Byte 25 times 20, e.g. 12 gives a track height of 240.
                        decoder.trackHeight = bytes[25] * 20
                        // Bit 0x20 of the first byte selects the placement stored in bytes 10 and
                        // 11.
                        decoder.hasCustomPlacement = (bytes[0].toInt() and 32) != 0
                        if (decoder.hasCustomPlacement) {
                            val placement =
                                (bytes[10].toInt() and 0xFF shl 8) or (bytes[11].toInt() and 0xFF)
                            // Placement over track height, clamped to 0..0.95, e.g. 200 / 240
                            // gives about 0.833.
                            decoder.verticalPlacement =
                                BuildInfo.clamp(placement.toFloat() / decoder.trackHeight, 0.0f, 0.95f)
                        } else {
                            // Used when the custom placement bit is clear.
                            decoder.verticalPlacement = 0.85f
                        }
                        return decoder
                    }
                }
                decoder.fontFace = 0
                // -1 sets all 32 bits of the colour.
                decoder.colorRgba = -1
                decoder.fontFamily = "sans-serif"
                decoder.hasCustomPlacement = false
                decoder.verticalPlacement = 0.85f
                decoder.trackHeight = -1
                return decoder
            }
        }
        // Reached only for types outside the list above, and supportsFormat returns false for
        // those.
        Logger3.warn("Unsupported MIME type: $mime")
        return null
    }

    // from ByteSourceMapper.supportsFormat
    override fun supportsFormat(format: Format2): Boolean {
        val mime = format.mimeType
        return mime == "text/x-ssa" ||
            mime == "text/vtt" ||
            mime == "application/x-mp4-vtt" ||
            mime == "application/x-subrip" ||
            mime == "application/x-quicktime-tx3g" ||
            mime == "application/pgs" ||
            mime == "application/dvbsubs" ||
            mime == "application/teletext" ||
            mime == "application/ttml+xml"
    }

    // from ByteSourceMapper.onEvent
    override fun onEvent(group: ChildGroup) {
    }

    // from ByteSourceMapper.Companion.fromBase64
        // Accepts the standard and the URL-safe alphabet; trailing padding and whitespace are ignored.
        @JvmStatic
        fun fromBase64(base64: String): ByteString? {
            val map = Base64Codes.table
            var limitIndex = base64.length
            while (limitIndex > 0) {
                val ch = base64[limitIndex - 1]
                if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                    break
                }
                limitIndex--
            }

            // Upper bound on output size, e.g. 8 characters give 6 bytes; inner whitespace makes
            // it too large, so the array is trimmed below.
            val outCount = (limitIndex.toLong() * 6L / 8L).toInt()
            var out = ByteArray(outCount)
            var pos = 0
            var bitBuffer = 0
            var shift = 0
            var outOffset = 0

            while (pos < limitIndex) {
                val ch = base64[pos]
                val digit: Int

                if (ch >= 'A' && ch <= 'Z') {
                    digit = ch - 'A'
                } else if (ch >= 'a' && ch <= 'z') {
                    // Maps 'a'..'z' to 26..51 by subtracting 'G', which sits 26 code points below
                    // 'a'; digits map the same way, '0'.code + 4 = 52.
                    digit = ch - 'G'
                } else if (ch >= '0' && ch <= '9') {
                    digit = ch.code + 4
                } else if (ch == '+' || ch == '-') {
                    digit = 62
                } else if (ch == '/' || ch == '_') {
                    digit = 63
                } else {
                    // Whitespace inside the text is skipped; any other character outside both
                    // alphabets makes the result null.
                    if (ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                        return null
                    }
                    pos++
                    continue
                }

                bitBuffer = bitBuffer shl 6 or digit
                shift++
                if (shift % 4 == 0) {
                    // Four digits fill 24 bits and yield three bytes; older bits shift out of the
                    // Int, but only the low 24 are read.
                    out[outOffset] = (bitBuffer shr 16).toByte()
                    out[outOffset + 1] = (bitBuffer shr 8).toByte()
                    out[outOffset + 2] = bitBuffer.toByte()
                    outOffset += 3
                }
                pos++
            }

            val len = shift % 4
            // One leftover digit holds only 6 bits, too few for a byte, so the input is rejected.
            if (len == 1) {
                return null
            }
            if (len == 2) {
                // Two leftover digits hold 12 bits; shifting left 12 then right 16 keeps their top
                // 8 as one byte.
                out[outOffset] = (bitBuffer shl 12 shr 16).toByte()
                outOffset++
            } else if (len == 3) {
                // Three leftover digits hold 18 bits; shifting by 6 aligns them to 24 so the top
                // two bytes can be written.
                val buffer = bitBuffer shl 6
                out[outOffset] = (buffer shr 16).toByte()
                out[outOffset + 1] = (buffer shr 8).toByte()
                outOffset += 2
            }
            if (outOffset != outCount) {
                out = out.copyOf(outOffset)
            }
            return ByteString(out)
        }

    // from ByteSourceMapper.Companion.fromHex
        @JvmStatic
        fun fromHex(value: String): ByteString? {
            // An odd length cannot split into byte pairs and is logged and rejected.
            if (value.length % 2 == 0) {
                val out = ByteArray(value.length / 2)
                var i = 0
                while (i < out.size) {
                    val index = i * 2
                    // Each pair becomes high * 16 + low, so "4a" gives 74 when the digit values
                    // are 4 and 10.
                    val high = value[index].digitToInt(16) shl 4
                    val low = value[index + 1].digitToInt(16) + high
                    out[i] = low.toByte()
                    i++
                }
                return ByteString(out)
            } else {
                Logger3.error("Unexpected hex string: $value")
                return null
            }
        }

    // from ByteSourceMapper.Companion.fromText
        @JvmStatic
        fun fromText(text: String): ByteString {
            val bytes = text.toByteArray(TextEncoding.charset)
            val byteString = ByteString(bytes)
            // The source string is kept on the result next to its encoded bytes.
            byteString.cachedText = text
            return byteString
        }

    // from ByteSourceMapper.Companion.fromByteArray
        @JvmStatic
        fun fromByteArray(bytes: ByteArray): ByteString {
            val empty = ByteString.EMPTY
            val length = bytes.size
            ComposeHelpers.checkOffsetAndCount(
                bytes.size.toLong(),
                0L,
                length.toLong(),
            )
            return ByteString(
                ArrayUtils.copyRange(
                    0,
                    bytes,
                    length,
                )
            )
        }

    // from ByteSourceMapper.Companion.parseTypedId
        @JvmStatic
        fun parseTypedId(str: String, source: PrefixSource): TypedIdResult? {
            var match: IdPrefix? = null
            for (candidate in IdPrefix.values()) {
                // The first prefix in declaration order that matches the source and,
                // case-sensitively, the start of the string wins, even if a later prefix is
                // longer.
                if (candidate.source == source && str.startsWith(candidate.prefix, false)) {
                    match = candidate
                    break
                }
            }
            if (match != null) {
                val numberPart = str.substring(match.prefix.length)
                var parsed: Int? = null
                // An empty number part, or any character outside 0..9 including a sign, makes the
                // whole result null; "042" after the prefix parses to 42.
                if (numberPart.length != 0) {
                    var value = 0
                    var valid = true
                    for (i in 0 until numberPart.length) {
                        val c = numberPart[i]
                        val digit = c - '0'
                        if (digit < 0 || digit >= 10) {
                            valid = false
                            break
                        }

                        value = value * 10 + digit
                    }

                    if (valid) {
                        parsed = value
                    }
                }

                if (parsed != null) {
                    return TypedIdResult(match, parsed)
                }
            }
            return null
        }

    // from ByteSourceMapper.Companion.withAccess
        @JvmStatic
        fun withAccess(content: EventMessage, access: PromoInfo): EventMessage {
            // Content types not listed are returned unchanged, without the access value.
            when (content) {
                is ChannelContent ->
                    return content.copy(access = access)
                is RecordContent ->
                    return content.copy(access = access)
                is VodContent ->
                    return content.copy(access = access)
                is EmptyContent ->
                    return content.copy(access = access)
                is PortalContent ->
                    return content.copy(access = access)
                else ->
                    return content
            }
        }
    // from ByteSourceMapper.(an import that only the moved supertype list used)
import net.soldenia.android.ui.mapper.ContentItemMapper
