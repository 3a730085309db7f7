package net.soldenia.player.media3.rtsp

/**
 * An entry of a LAN RTSP discontinuity ([FbxRtspLanDiscontinuityException.entries]). No file of the tree
 * builds one or reads its fields (the error mapper reads each entry as its epoch milliseconds), so it
 * holds nothing more.
 */
class HLocalDNSEntryDto
