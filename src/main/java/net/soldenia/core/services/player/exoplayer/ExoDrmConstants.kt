/*
 * Names the MediaDrm property keys for security and HDCP levels, plus the Widevine L3 level value.
 */
package net.soldenia.core.services.player.exoplayer

// Constants for ExoPlayer DRM
internal const val SECURITY_LEVEL = "securityLevel"
internal const val HDCP_LEVEL = "hdcpLevel"
internal const val MAX_HDCP_LEVEL = "maxHdcpLevel"
internal const val WIDEWINE_L3 = "L3"
