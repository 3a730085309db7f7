/*
 * WAN variant whose entries are narrowed to plain strings.
 */
package net.soldenia.player.media3.rtsp

class FbxRtspWanDiscontinuityException(override val entries: List<String>) :
    FbxRtspDiscontinuityException(entries)
