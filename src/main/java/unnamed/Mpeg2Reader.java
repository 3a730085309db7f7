/*
 * Splits an MPEG-2 video elementary stream into samples. consume writes each chunk straight to the
 * track output, then scans it for start codes to find frame boundaries, and emits sample metadata
 * once a frame's end is known. Until the first sequence header and its optional extension are
 * collected, their bytes accumulate in sequenceHeader; parsing them sets the output format and the
 * per-frame duration. When a caption writer is given, user data units are gathered in
 * userDataBuffer and handed to it with the current frame time. createTracks must run before
 * consume or packetFinished, and seek supplies the time that the next frame adopts.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2Reader implements ElementaryStreamReader {
    /**
     * Frame rates for frame_rate_code values 1 to 8 of the sequence header, indexed by code minus
     * 1. The fractional entries are 24000/1001, 30000/1001 and 60000/1001.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24d, 25d, 29.97002997002997d, 30d, 50.0d, 59.94005994005994d, 60d};
    public final TaggedDispatcher closedCaptionWriter;
    public long currentTimeUs;
    /**
     * Start-code prefix state passed to findNalUnit, so a start code split across two consume
     * calls is still found.
     */
    public final boolean[] flags = new boolean[4];
    public String formatId;
    public long frameDurationUs;
    /**
     * Point in the cumulative byte count where the frame being collected begins. A frame's size is
     * bytesRead minus this.
     */
    public long lastFrameStartPos;
    public boolean started;
    public boolean formatParsed;
    /**
     * True when the last picture or sequence header code seen was a picture code. Only then does
     * the next such code close a frame and open a new one.
     */
    public boolean prevPictureStart;
    /**
     * Time set by seek and adopted by the next frame start, then cleared. -9223372036854775807
     * (Long.MIN_VALUE + 1) marks a time as unset, here and in currentTimeUs.
     */
    public long pendingTimeUs;
    public boolean keyFrame;
    public long bytesRead;
    public final NalBuffer sequenceHeader;
    public final UserDataBuffer userDataBuffer;
    public TrackOutput output;
    public final ByteSink userDataScratch;

    @Override
    public void reset() {
        // Drops partial start-code, header and user data state, the byte count and the timing.
        // formatParsed, frameDurationUs and prevPictureStart keep their values.
        PositionConverter.clearPrefixFlags(this.flags);
        NalBuffer sequenceHeader = this.sequenceHeader;
        sequenceHeader.isFilling = false;
        sequenceHeader.length = 0;
        sequenceHeader.sequenceExtensionPosition = 0;
        UserDataBuffer userDataBuffer = this.userDataBuffer;
        if (userDataBuffer != null) {
            userDataBuffer.reset();
        }
        this.bytesRead = 0;
        this.started = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public void consume(int trackNum, ByteSink data) {
        // Requires output, which createTracks sets.
        Assertions.checkStateNotNull(this.output);
        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;

        // The whole chunk is counted and written to the output up front. The scan below only
        // decides where samples begin and end, using the size and offset arguments of
        // sampleMetadata.
        this.bytesRead += data.bytesLeft();
        this.output.sampleData(data, data.bytesLeft(), 0);

        while (true) {
            // Returns the index of the next start-code prefix, or limit when none is left, which
            // ends the loop. A prefix that began in earlier data gives an index below offset, and
            // that negative distance is handled below.
            int nextStartCode = PositionConverter.findNalUnit(dataArray, offset, limit, this.flags);
            if (nextStartCode == limit) {
                break;
            }
            // The byte after the three prefix bytes is the start code value, e.g. 179 for a
            // sequence header and 0 for a picture.
            int startCodeValue = dataArray[nextStartCode + 3] & 0xFF;
            int bytesBeforeStartCode = nextStartCode - offset;
            if (!this.formatParsed) {
                if (bytesBeforeStartCode > 0) {
                    this.sequenceHeader.append(offset, dataArray, nextStartCode);
                }
                // A negative distance means the prefix bytes were already appended to the header
                // buffer at the end of the previous call. For example, -2 trims 2 bytes so the
                // header ends before the new start code.
                int bytesToTrim = bytesBeforeStartCode < 0 ? -bytesBeforeStartCode : 0;
                if (this.sequenceHeader.isFilling) {

                    // We've seen the start of a sequence header; determine if this is sequence header extension.
                    NalBuffer nalBuffer = this.sequenceHeader;
                    nalBuffer.length -= bytesToTrim;
                    // The header is complete if an extension is already stored or if this code is
                    // not an extension, so a header followed directly by a picture code is
                    // finished with no extension.
                    if (nalBuffer.sequenceExtensionPosition != 0 || startCodeValue != NalUnitType.EXTENSION_START_CODE) {
                        NalBuffer nalBuffer2 = this.sequenceHeader;
                        nalBuffer2.isFilling = false;
                        String str = this.formatId;
                        // formatId comes from createTracks; a null value throws here.
                        str.getClass();
                        byte[] byteArray = Arrays.copyOf(nalBuffer2.data, nalBuffer2.length);

                        // Layout after the 4-byte start code: 12-bit width, 12-bit height, 4-bit
                        // aspect ratio code, 4-bit frame rate code. Example: bytes 4 to 6 of 0x2D,
                        // 0x02, 0x40 give width (0x2D << 4) | (0x02 >> 4) = 720 and height ((0x02
                        // & 15) << 8) | 0x40 = 576.
                        int widthHigh = 255 & byteArray[4];
                        int widthLow = 255 & byteArray[5];
                        int heightLow = byteArray[6] & 0xFF;

                        int width = (widthLow >> 4) | (widthHigh << 4);
                        int height = ((widthLow & 15) << 8) | heightLow;

                        float pixelWidthHeightRatio = 1.0f;
                        // Aspect codes 2, 3 and 4 are the display ratios 4:3, 16:9 and 2.21:1. The
                        // pixel ratio is the display ratio times height over width; 16:9 at
                        // 720×576 gives 576×16 / (720×9) ≈ 1.422. Any other code keeps 1.0.
                        int aspectRatioInfo = (byteArray[7] & 240) >> 4;
                        if (aspectRatioInfo == 2) {
                            pixelWidthHeightRatio = (height * 4.0f) / (width * 3.0f);
                        } else if (aspectRatioInfo == 3) {
                            pixelWidthHeightRatio = (height * 16.0f) / (width * 9.0f);
                        } else if (aspectRatioInfo == 4) {
                            pixelWidthHeightRatio = (height * 121.0f) / (width * 100.0f);
                        }
                        var formatBuilder = new FormatBuilder();
                        formatBuilder.id = str;
                        formatBuilder.sampleMimeType = MimeTypeUtil.normalize("video/mpeg2");
                        formatBuilder.width = width;
                        formatBuilder.height = height;
                        formatBuilder.pixelWidthHeightRatio = pixelWidthHeightRatio;
                        // The collected header bytes, including the extension when present, become
                        // the format's initialization data.
                        formatBuilder.initializationData = Collections.singletonList(byteArray);

                        Format2 format = new Format2(formatBuilder);
                        // Subtract 1 so frameRateCode is between 0 and 7.
                        int frameRateCode = (byteArray[7] & 15) - 1;
                        // Guard against corrupt encoding (frame rate code is 4 bits)
                        long frameDurationUs = 0L;
                        if (frameRateCode >= 0 && frameRateCode < 8) {
                            double frameRate = FRAME_RATES[frameRateCode];

                            // The extension's frame_rate_extension_n (2 bits) and
                            // frame_rate_extension_d (5 bits) are read from byte 9, counted from
                            // the recorded extension position.
                            int extByteIndex = this.sequenceHeader.sequenceExtensionPosition + 9;
                            int frameRateExtensionN = (byteArray[extByteIndex] & 96) >> 5;
                            int frameRateExtensionD = byteArray[extByteIndex] & 0x1F;

                            if (frameRateExtensionN != frameRateExtensionD) {
                                // The rate is scaled by (n+1)/(d+1): code 4 (29.97) with n=1, d=0
                                // gives 59.94. Equal n and d mean a factor of 1, so the multiply
                                // is skipped.
                                frameRate *= (frameRateExtensionN + 1) / (double) (frameRateExtensionD + 1);
                            }
                            // Truncated to whole microseconds: 1,000,000 / 29.97 ≈ 33366. It stays
                            // 0 when the frame rate code is out of range.
                            frameDurationUs = (long) (1_000_000 / frameRate);
                        }
                        Pair<Format2, Long> outputParams = Pair.create(format, frameDurationUs);
                        this.output.format((Format2) outputParams.first);
                        this.frameDurationUs = ((Number) outputParams.second).longValue();
                        // From here on the header branch and the trailing header append at the end
                        // of consume are both skipped.
                        this.formatParsed = true;
                    } else {
                        // This is a sequence header extension. Remember where it starts and append its start code prefix.
                        this.sequenceHeader.sequenceExtensionPosition = nalBuffer.length;
                        // The recorded position is where the extension's prefix begins, which the
                        // byte-9 read above counts from.
                        this.sequenceHeader.append(0, NalBuffer.START_CODE, 3);
                    }
                } else {
                    // Check whether this is the start of a sequence header.
                    if (startCodeValue == NalUnitType.SEQUENCE_HEADER_CODE) {
                        this.sequenceHeader.isFilling = true;
                    }
                    this.sequenceHeader.append(0, NalBuffer.START_CODE, 3);
                }
            }
            if (this.userDataBuffer != null) {
                int bytesToStartCode = 0;
                // When the prefix began in earlier data, its bytes are already in the user data
                // buffer, so their count goes to endNalUnit instead of appending more.
                if (bytesBeforeStartCode > 0) {
                    this.userDataBuffer.appendData(offset, dataArray, nextStartCode);
                } else {
                    bytesToStartCode = -bytesBeforeStartCode;
                }

                // A true result means a user data unit was in progress. It is unescaped, loaded
                // into the scratch buffer with the returned length, and passed to the caption
                // writer stamped with the current frame's time.
                if (this.userDataBuffer.endNalUnit(bytesToStartCode)) {
                    byte[] clearTextData = this.userDataBuffer.nalData;
                    int unescapedLength = PositionConverter.unescapeStream(this.userDataBuffer.nalLength, clearTextData);
                    int sdkVersion = BuildInfo.sdkVersion;
                    byte[] parsedClosedCaptions = this.userDataBuffer.nalData;
                    ByteSink userDataScratch1 = this.userDataScratch;
                    userDataScratch1.reset(unescapedLength, parsedClosedCaptions);
                    this.closedCaptionWriter.consume(this.currentTimeUs, userDataScratch1);
                }

                // 178 is the user data start code.
                if (startCodeValue == 178
                        && data.data[nextStartCode + 2] == 1) {
                    // A new unit starts only at a user data code whose third prefix byte is 1.
                    this.userDataBuffer.startNalUnit(startCodeValue);
                }
            }
            // Picture and sequence header codes both can start a frame. A sequence header followed
            // directly by a picture stays one sample, because the picture code then finds
            // prevPictureStart false.
            if (startCodeValue == NalUnitType.PICTURE_START_CODE || startCodeValue == NalUnitType.SEQUENCE_HEADER_CODE) {
                // Bytes from this start code to the chunk end were already written and counted,
                // and they belong to the next frame.
                int bytesWrittenPastPosition = limit - nextStartCode;
                if (this.prevPictureStart && this.formatParsed && this.currentTimeUs != -9223372036854775807L) {
                    int size = (int) (this.bytesRead - this.lastFrameStartPos);
                    // Example: bytesRead 10000, lastFrameStartPos 4000 and the code 300 bytes
                    // before limit give size 5700, with 300 passed as the bytes written after this
                    // sample.
                    this.output.sampleMetadata(this.currentTimeUs, this.keyFrame ? 1 : 0, size - bytesWrittenPastPosition, bytesWrittenPastPosition, null);
                }
                // A frame starts at the first such code ever seen, or when the previous one was a
                // picture. Its time is the seek time, else the previous time plus frameDurationUs
                // (40000 + 33366 = 73366), else unset.
                if (!this.started || this.prevPictureStart) {
                    this.lastFrameStartPos = this.bytesRead - bytesWrittenPastPosition;
                    long nextTimeUs = this.pendingTimeUs;
                    if (nextTimeUs == -9223372036854775807L) {
                        long previousTimeUs = this.currentTimeUs;
                        nextTimeUs = previousTimeUs != -9223372036854775807L ? previousTimeUs + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.currentTimeUs = nextTimeUs;
                    this.keyFrame = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.started = true;
                }
                this.prevPictureStart = startCodeValue == NalUnitType.PICTURE_START_CODE;
            } else if (startCodeValue == NalUnitType.GROUP_START_CODE) {
                // A group-of-pictures code marks the current frame as a key frame; the flag is
                // cleared when the next frame starts.
                this.keyFrame = true;
            }
            // Only the three prefix bytes are skipped, so the code byte opens the next run
            // appended to the buffers. That is why the appends above add just the three prefix
            // bytes.
            offset = nextStartCode + 3;
        }
        // Bytes after the last start code keep accumulating, so a header or user data unit split
        // across chunks is completed on a later call.
        if (!this.formatParsed) {
            this.sequenceHeader.append(offset, dataArray, limit);
        }
        if (this.userDataBuffer != null) {
            this.userDataBuffer.appendData(offset, dataArray, limit);
        }
    }

    @Override
    public void packetFinished(boolean endOfInput) {
        Assertions.checkStateNotNull(this.output);
        if (endOfInput) {
            // At end of input the open frame is emitted with every byte since its start and no
            // trailing offset; otherwise nothing is emitted.
            this.output.sampleMetadata(this.currentTimeUs, this.keyFrame ? 1 : 0, (int) (this.bytesRead - this.lastFrameStartPos), 0, null);
        }
    }

    @Override
    public void seek(int flags, long timeUs) {
        this.pendingTimeUs = timeUs;
    }

    @Override
    public void createTracks(ProfileLogger extractorOutput, TrackIdGenerator idGenerator) {
        // generateNewId must come before formatId and trackId are read. The caption writer then
        // creates its tracks from the same generator.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.formatId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.output = extractorOutput.track(idGenerator.trackId, 2);
        if (this.closedCaptionWriter != null) {
            this.closedCaptionWriter.createTracks(extractorOutput, idGenerator);
        }
    }

    public static final class NalUnitType {
        public static final int EXTENSION_START_CODE = 181;
        public static final int GROUP_START_CODE = 184;
        public static final int PICTURE_START_CODE = 0;
        public static final int SEQUENCE_HEADER_CODE = 179;
    }

    /**
     * The header buffer starts at 128 bytes. The user data and scratch buffers exist only with a
     * caption writer, and each use of userDataBuffer checks it for null.
     */
    public Mpeg2Reader(TaggedDispatcher taggedDispatcher) {
        this.closedCaptionWriter = taggedDispatcher;
        NalBuffer nalBuffer = new NalBuffer();
        nalBuffer.data = new byte[128];
        this.sequenceHeader = nalBuffer;
        this.userDataBuffer = this.closedCaptionWriter != null
                ? new UserDataBuffer(178)
                : null;
        this.userDataScratch = this.closedCaptionWriter != null
                ? new ByteSink()
                : null;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }
}
