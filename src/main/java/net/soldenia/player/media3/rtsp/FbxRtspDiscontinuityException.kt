/*
 * Base exception that carries an untyped list of entries, which subclasses narrow to a typed list.
 */
package net.soldenia.player.media3.rtsp

abstract class FbxRtspDiscontinuityException(open val entries: List<*>) : Exception()
