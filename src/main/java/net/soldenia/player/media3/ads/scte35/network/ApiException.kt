/*
 * Unchecked exception type that carries no message or cause, only its class.
 */
package net.soldenia.player.media3.ads.scte35.network

class ApiException : RuntimeException()
