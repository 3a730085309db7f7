package unnamed

/**
 * What a lock state is asked for: a live channel programme, a replay, a recording (nPVR) or the
 * channel itself (AccessMapper.toLockState, Access.getLockState).
 */
enum class ChannelSource {
    LIVE,
    REPLAY,
    NPVR,
    CHANNEL,
}
