package net.soldenia.core.services.drm

import android.util.Log
import java.nio.ByteBuffer
import java.util.LinkedHashSet
import java.util.UUID
import androidx.media3.common.C
import unnamed.ErrorReporter
import unnamed.EventLogger
import androidx.media3.common.util.ParsableByteArray

/** Helpers to build and parse PSSH atoms. */
internal object PsshUtils {
    /**
     * Parses the full atom version.
     *
     * @param fullAtomInt An integer containing the full atom.
     * @return The version.
     */
    private fun parseFullAtomVersion(fullAtomInt: Int): Int {
        // The version is the top byte of the version/flags word. For example, 0x01000000 gives 1
        // and the flags are dropped.
        return 0x000000FF and (fullAtomInt shr 24)
    }

    /**
     * Build Pssh given systemId and keyIds
     *
     * @param drmSystemId DRM scheme UUID.
     * @param keyIds DRM key IDs that will be bundled in the Pssh.
     * @return build Pssh as a byteArray, or null if the DRM scheme is not supported
     */
    fun buildPssh(drmSystemId: UUID, keyIds: Set<UUID>): ByteArray? {
        // ClearKey and any scheme not listed below are reported and give null.
        if (drmSystemId == C.CLEARKEY_UUID) {
            EventLogger.logError("PsshUtils", "Not supported $drmSystemId", null)
            return null
        } else if (drmSystemId == C.PLAYREADY_UUID) {
            // Data: a 0x1210 marker (2 bytes) followed by the key ID (16 bytes) for each key
            val dataSize = keyIds.size * 18
            // Header: size, box type, version/flags, system ID, data size
            val bufferSize = dataSize + 32

            // The header is 32 bytes and each key adds 18. With 2 keys, dataSize is 36 and the box
            // is 68 bytes. Key order follows the iteration order of keyIds.
            val byteBuffer = ByteBuffer.allocate(bufferSize)
                // Size of the full box
                .putInt(bufferSize)
                // Box type 'pssh'
                .putInt(0x70737368)
                // Version 0, flags 0
                .putInt(0)
                // DRM Scheme ID/UUID
                .putLong(drmSystemId.mostSignificantBits).putLong(drmSystemId.leastSignificantBits)
                // Data size
                .putInt(dataSize)

            for (keyId in keyIds) {
                byteBuffer.putShort(0x1210.toShort())
                    .putLong(keyId.mostSignificantBits)
                    .putLong(keyId.leastSignificantBits)
            }
            return byteBuffer.array()
        } else if (drmSystemId == C.WIDEVINE_UUID) {
            // Header (length, box type, version/flags, UUID, key count) followed by the key IDs
            val bufferSize = keyIds.size * 16 + 36
            // This is a version 1 box: a 32-byte header ending in the key count, then 16 bytes per
            // key, then a 4-byte data size of zero. With 2 keys the box is 68 bytes.
            val byteBuffer = ByteBuffer.allocate(bufferSize)
                .putInt(bufferSize)
                // Box type 'pssh'
                .putInt(0x70737368)
                // Version 1, flags 0
                .putInt(0x01000000)
                .putLong(drmSystemId.mostSignificantBits).putLong(drmSystemId.leastSignificantBits)
                .putInt(keyIds.size)

            for (keyId in keyIds) {
                byteBuffer.putLong(keyId.mostSignificantBits).putLong(keyId.leastSignificantBits)
            }
            // Data size
            byteBuffer.putInt(0)

            return byteBuffer.array()
        }

        EventLogger.logError("PsshUtils", "Not supported $drmSystemId", null)
        return null
    }

    /**
     * Parses KeyIds from the contents of a PSSH atom.
     *
     * @param atom The atom data.
     * @return The parsed key ids, or null if the atom is invalid.
     */
    fun parsePsshAtomKeyIds(logTag: String, atom: ByteArray?, requiredSystemUuid: UUID): Set<UUID>? {
        // ClearKey is rejected before the atom is looked at, so it gives null even for well-formed
        // data.
        if (requiredSystemUuid == C.CLEARKEY_UUID) {
            return null
        }

        if (atom == null) {
            return null
        }

        val atomData = ParsableByteArray(atom)
        // Full atom header (12 bytes) + system ID (16 bytes) + data size (4 bytes)
        if (atomData.limit() < 32) {
            Log.w(logTag, "Data too short")
            return null
        }
        atomData.setPosition(0)

        val atomSize = atomData.readInt()
        // After the first readInt, bytesLeft no longer counts those 4 bytes. The stored size must
        // therefore equal the whole array length.
        if (atomSize != atomData.bytesLeft() + 4) {
            Log.e(logTag, "Not an atom, or incorrect atom size")
            return null
        }
        val atomType = atomData.readInt()
        // 'pssh'
        if (atomType != 0x70737368) {
            Log.e(logTag, "Not a PSSH atom: " + Integer.toHexString(atomType))
            return null
        }
        val fullAtomInt = atomData.readInt()
        val version = parseFullAtomVersion(fullAtomInt)
        // Only versions 0 and 1 are accepted; the flag bits are ignored.
        if (version > 1) {
            Log.e(logTag, "Unsupported PSSH version: $version")
            return null
        }

        val systemId = UUID(atomData.readLong(), atomData.readLong())
        // An atom for another system gives null without any log.
        if (requiredSystemUuid.mostSignificantBits != systemId.mostSignificantBits ||
            requiredSystemUuid.leastSignificantBits != systemId.leastSignificantBits
        ) {
            return null
        }

        // LinkedHashSet drops duplicate key IDs and keeps them in atom order.
        val keyIds = LinkedHashSet<UUID>()

//        Size: 4 octets : the size of the entire box
//        Box type: 4 octets : the ASCII code for “pssh” in HEX format, i.e. 0x70737368
//        Version: 1 octet: the version of the box: 0, unless Key IDs are included, in which case it should be 1
//        Flags: 3 octets : SHOULD be set to 0
//        System ID: 16 octets : a UUID identifying the DRM
//        Optional KIDs (introduced in version 1): if the version is 1, this block of data is included. It contains: i. KID_count: a 32 bit number which holds the number of KIDs contained in this box ii. KIDs: a series of KID_size 16 octet KIDs
//        Data size : a 32 bit number containing the length of the “Data” block in octets
//        Data : MAY contain additional initialization data in binary format
        if (version == 1) {
            // In version 1, key IDs come only from the KID list; the data block after it is not
            // read.
            val numKeyIds = atomData.readUnsignedIntToInt()
            var j = 0
            while (j < numKeyIds) {
                keyIds.add(UUID(atomData.readLong(), atomData.readLong()))
                j++
            }
        } else {
            // Read the data size.
            var dataSize = atomData.readInt()

            // A leading 0x0801 short is skipped and counted against dataSize. Any other value is
            // put back by moving the position back two bytes.
            if (atomData.bytesLeft() < 2) {
                // No data follows the data size.
            } else if (atomData.readUnsignedShort() == 0x0801) {
                dataSize -= 2
            } else {
                atomData.setPosition(atomData.position - 2)
            }

            // Key IDs as written by buildPssh for PlayReady: a 0x1210 marker followed by the 16-byte key ID
            while (dataSize >= 18 /* Playready minimum KeyId size */ &&
                atomData.readUnsignedShort() == 0x1210
            ) {
                // Stops at the first entry without the 0x1210 marker, or when fewer than 18 data
                // bytes remain. For example, a dataSize of 38 after the prefix allows at most 2
                // keys.
                keyIds.add(UUID(atomData.readLong(), atomData.readLong()))
                dataSize -= 18
            }
        }
        // An empty set means a valid atom with no key IDs found, while null means the atom was
        // rejected.
        return keyIds
    }
}
