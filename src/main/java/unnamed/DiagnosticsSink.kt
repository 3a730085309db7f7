package unnamed

/**
 * Where the player's diagnostics ([Clock]) send what must leave the device: a fatal playback
 * error with the log lines gathered before it, and a fallback from a stream to OTT delivery
 * (PlayerModule.providesDiagnostics hands them to the crash and player error reporters).
 */
interface DiagnosticsSink {
    fun reportFatalError(errorCode: Int, throwable: Throwable, player: String, streamId: String, diagnostics: String)

    fun reportFallbackToOtt(streamId: String, fallbackReason: String)
}
