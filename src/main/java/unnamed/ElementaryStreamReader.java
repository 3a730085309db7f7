/*
 * Buffers one elementary stream's samples and writes each one, with its format and any per-sample
 * encryption data, to a TrackOutput. init chooses an inner StreamPayloadReader by MIME type and
 * opens the output track. appendData gives the inner reader a copy of each chunk until a format
 * exists, maps the chunk's flag bits to a type from 0 to 3, looks up matching parameter-set bytes
 * and appends the chunk to dataBuffer. finishSample writes the buffered bytes as one sample,
 * adding an IV and a two-subsample layout first when the type was non-zero, then resets the
 * per-sample state; seek clears that state and the cached parameter sets.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

public final class ElementaryStreamReader implements StreamPayloadReader {
    /**
     * Collects one sample's payload across appendData calls; its position is the sample size so
     * far, and its 1 MiB array is the room one sample has.
     */
    public final ParsableByteArray dataBuffer;

    /**
     * Holds DRM data that arrived before the format, so appendData can apply it once the format
     * exists.
     */
    public UUID drmUuid;
    public final ByteBuffer headerBuffer;
    public final ParsableByteArray headerScratch;
    public final MultiRoleHolder sampleFormat;
    public final ParameterSetStore parameterSets;
    public final boolean useLatm;
    public final boolean useAdts;
    /**
     * Parameter-set bytes for the current type: sps is written as the sample IV and pps becomes
     * the CryptoData key. Both are cleared on seek and looked up again by appendData while either
     * is null.
     */
    public byte[] sps;
    public byte[] pps;
    /**
     * Type (0 to 3) of the latest chunk; a non-zero type makes finishSample write the pending
     * sample as encrypted.
     */
    public int previousType;
    public final String language;
    public final int width;

    /**
     * Set only after a format carrying DRM data has been sent; until then samples of non-zero type
     * stay buffered.
     */
    public boolean formatSent;
    public boolean isKeyframe;

    public StreamPayloadReader payloadReader;
    public TrackOutput trackOutput;

    public byte[] drmInitData;
    public int bytesWritten;

    public Format2 format;
    /**
     * Time given to every written sample; only seek changes it.
     */
    public long timeUs;
    public final int trackId;
    public final String mimeType;

    public ElementaryStreamReader(String mimeType, String language, int width, int trackId, ParameterSetStore parameterSets, MultiRoleHolder sampleFormat, boolean useAdts, boolean useLatm) {
        this.headerScratch = new ParsableByteArray(new byte[32]);
        this.dataBuffer = new ParsableByteArray(new byte[1048576]);

        this.headerBuffer = ByteBuffer.allocate(14);
        this.formatSent = false;
        this.bytesWritten = 0;
        this.isKeyframe = false;
        this.pps = null;
        this.sps = null;
        this.timeUs = 0L;
        this.previousType = 0;
        this.drmUuid = null;
        this.drmInitData = null;

        this.mimeType = mimeType;
        this.language = language;
        this.width = width;
        this.trackId = trackId;
        this.parameterSets = parameterSets;
        this.sampleFormat = sampleFormat;
        this.useAdts = useAdts;
        this.useLatm = useLatm;
    }

    // StreamPayloadReader interface
    @Override
    public void init(ProfileLogger profileLogger, TrackIdGenerator generator) {
        // HEVC and AVC get an inner reader only when sampleFormat is non-null, and other MIME
        // types get none, which makes appendData throw while no format is set.
        switch (this.mimeType) {
            case "video/hevc":
                if (this.sampleFormat != null) {
                    this.payloadReader = new HevcStreamReader(this.sampleFormat);
                }
                break;
            case "video/avc":
                if (this.sampleFormat != null) {
                    this.payloadReader = new AvcStreamReader(this.sampleFormat, this.useAdts, this.useLatm);
                }
                break;
            case "audio/mp4a-latm":
                this.payloadReader = new AudioStreamReader(false, this.language, this.width);
                break;
        }

        StreamPayloadReader payloadReader = this.payloadReader;
        if (payloadReader != null) {
            payloadReader.init(
                    new AdBreakEndTask(this, this.trackId),
                    generator);
        }

        // Track type is 1 for audio MIME types and 2 otherwise; a new id is generated first so the
        // output track gets its own id.
        int trackType = MimeTypeUtils.isAudio(this.mimeType) ? 1 : 2;
        generator.generateNewId();
        this.trackOutput = profileLogger.track(generator.trackId, trackType);
    }

    @Override
    public void release() {
    }

    @Override
    public void appendData(int flags, ParsableByteArray data) throws ParserException {
        if (this.format == null) {
            if (this.payloadReader != null) {
                // IMPORTANT: We need to copy data and then give it to the parser!
                ParsableByteArray copy = new ParsableByteArray();
                // The inner reader works on its own array of the remaining bytes, so its reads
                // leave data's position alone and the same bytes are still copied into dataBuffer
                // below.
                byte[] bytes = new byte[data.bytesLeft()];
                System.arraycopy(data.data, data.position, bytes, 0, data.bytesLeft());
                copy.reset(bytes.length, bytes);

                this.payloadReader.appendData(flags, copy);
                // A format produced during that call is sent now: through onDrmInitData when DRM
                // data arrived earlier, so the format carries it, otherwise unchanged.
                if (this.format != null) {
                    if (this.drmUuid != null && this.drmInitData != null) {
                        this.onDrmInitData(this.drmUuid, this.drmInitData);
                    } else {
                        this.trackOutput.format(this.format);
                    }
                }
            } else {
                throw new ParserException("Unsupported mime type: " + this.mimeType, null, true, 0);
            }
        }
        // isKeyframe is cleared by seek and once the sample has been written.
        if ((flags & 2) != 0 || "audio/mp4a-latm".equals(this.mimeType)) {
            this.isKeyframe = true;
        }
        // The highest set bit wins: 32 gives type 3, 16 type 2, 8 type 1, none type 0; for example
        // flags 24 (16 + 8) map to type 2.
        if ((flags & 32) != 0) {
            flags = 3;
        } else if ((flags & 16) != 0) {
            flags = 2;
        } else if ((flags & 8) != 0) {
            flags = 1;
        } else flags = 0;

        if (this.previousType != 0 && this.previousType != flags) {
            AppLog.debug("RashReader", "MAYDAY");
        }
        this.previousType = flags;

        // Each lookup scans under the list's lock and takes the first entry whose type equals this
        // chunk's type; if none matches, the field stays null and the scan repeats on the next
        // chunk.
        if (this.sps == null || this.pps == null) {
            // Take the first stored parameter set whose type matches this sample
            byte[] sps = null;
            ArrayList entries = this.parameterSets.entries;
            synchronized (entries) {
                for (Object entry : this.parameterSets.entries) {
                    ParameterSet parameterSet = (ParameterSet) entry;
                    if (parameterSet.type == flags) {
                        sps = parameterSet.sps;
                        break;
                    }
                }
            }
            this.sps = sps;

            byte[] pps = null;
            ArrayList entries1 = this.parameterSets.entries;
            synchronized (entries1) {
                for (Object entry : this.parameterSets.entries) {
                    ParameterSet parameterSet = (ParameterSet) entry;
                    if (parameterSet.type == flags) {
                        pps = parameterSet.pps;
                        break;
                    }
                }
            }
            this.pps = pps;
        }

        int length = data.bytesLeft();
        // Every remaining byte of the chunk is copied to the end of dataBuffer, and the advanced
        // position is what finishSample later reads as the sample size.
        data.readBytes(this.dataBuffer.position, this.dataBuffer.data, length);
        //noinspection ConstantConditions
        this.dataBuffer.setPosition(this.dataBuffer.position + length);

        // Only clear (type 0) bytes count. The total becomes the clear size of the first subsample
        // and is reset by seek or once the sample has been written.
        if (flags == 0) {
            this.bytesWritten += length;
        }
    }


    @Override
    public void onDrmInitData(UUID drmUuid, byte[] data) {
        // Without a format the data is only stored; with one, the format is rebuilt with a single
        // scheme entry holding the data and sent again.
        if (this.format == null) {
            this.drmUuid = drmUuid;
            this.drmInitData = data;
        } else {
            this.drmUuid = null;
            this.drmInitData = null;

            Format2Builder fb = this.format.buildUpon();
            fb.drmInitData = new DrmInitData(new DrmSchemeData(drmUuid, null, "application/x-rtsp", data));

            this.format = new Format2(fb);
            this.trackOutput.format(this.format);

            this.formatSent = true;
        }
    }

    @Override
    public void finishSample(boolean sampleEncrypted) {
        int size = this.dataBuffer.position;
        // Non-empty data is written when the last chunk was type 0, or when a DRM format has been
        // sent and pps is known; otherwise it stays buffered and later chunks are added to it.
        if (size != 0) {
            if ((formatSent && this.pps != null) || (previousType == 0)) {
                int flags = this.isKeyframe ? C.BUFFER_FLAG_KEY_FRAME : 0;
                int offset = 0;
                CryptoData cryptoData = null;
                // AES-CTR with pps as the key and no pattern; the prefix written before the
                // payload is one size byte, the sps bytes as IV and the 14-byte layout.
                if (previousType != 0 && this.sps != null && this.pps != null) {
                    flags |= C.BUFFER_FLAG_ENCRYPTED;

                    cryptoData = new CryptoData(C.CRYPTO_MODE_AES_CTR, this.pps, 0, 0);
                    // 1 IV-length byte + the IV bytes of sps + 14 subsample bytes.
                    offset = 15 + this.sps.length;

                    ParsableByteArray ps = new ParsableByteArray(this.sps);
                    // The IV size byte has its high bit set to mark that subsample data follows; a
                    // 16-byte sps gives 0x90 and an offset of 31.
                    this.headerScratch.data[0] = (byte) (ps.bytesLeft() | 0x80);
                    this.headerScratch.setPosition(0);

                    trackOutput.sampleData(this.headerScratch, 1, 1);
                    trackOutput.sampleData(ps, ps.bytesLeft(), 1);

                    // Two subsamples: the counted clear bytes, then all other bytes encrypted;
                    // size 1000 with 200 clear bytes gives (200, 0) and (0, 800).
                    ByteBuffer b = this.headerBuffer;
                    ((Buffer) b).position(0);
                    b.putShort((short) 2); // Subsample count
                    b.putShort((short) this.bytesWritten); // Clear size
                    b.putInt(0); // Encrypted size
                    b.putShort((short) 0); // Clear size
                    b.putInt(size - this.bytesWritten); // Encrypted size

                    // headerScratch now wraps the layout array, so the next call writes exactly
                    // those 14 bytes.
                    this.headerScratch.reset(b.array().length, b.array());

                    this.trackOutput.sampleData(this.headerScratch, 14, 1);
                }
                // The limit is set to cover the whole sample before rewinding; afterwards position
                // and limit are restored so the buffer is empty for the next sample.
                this.dataBuffer.setLimit(size + 1);
                this.dataBuffer.setPosition(0);

                this.previousType = 0;
                trackOutput.sampleData(this.dataBuffer, size, 0);
                this.dataBuffer.setPosition(0);
                this.dataBuffer.setLimit(this.dataBuffer.data.length);
                // The reported size includes the encryption prefix, such as 31 + 1000 = 1031 in
                // the example above; clear samples have offset 0.
                this.trackOutput.sampleMetadata(this.timeUs, flags, offset + size, 0, cryptoData);
                this.bytesWritten = 0;
                this.isKeyframe = false;

                if (this.payloadReader != null) {
                    this.payloadReader.finishSample(sampleEncrypted);
                }
            }
        }
    }

    @Override
    public void seek(int seq, long timeUs) {
        // Drops any partly buffered sample and the cached parameter sets, so the next appendData
        // looks them up again for its type.
        this.timeUs = timeUs;
        this.previousType = 0;
        //noinspection ConstantConditions
        this.dataBuffer.setPosition(0);
        this.dataBuffer.setLimit(this.dataBuffer.data.length);

        this.bytesWritten = 0;
        this.isKeyframe = false;

        this.sps = null;
        this.pps = null;

        if (this.payloadReader != null) {
            this.payloadReader.seek(seq, timeUs);
        }
    }
}
