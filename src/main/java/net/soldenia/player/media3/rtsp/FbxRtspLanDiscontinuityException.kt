/*
 * LAN variant whose entries are HLocalDNSEntryDto objects.
 */
package net.soldenia.player.media3.rtsp

class FbxRtspLanDiscontinuityException(override val entries: List<HLocalDNSEntryDto>) :
    FbxRtspDiscontinuityException(entries)
