// Cases of unnamed.ByteTaggedFlow that no file of the tree creates, moved here as they stood (see README)
// case 3 (from ByteTaggedFlow.collect): no file creates ByteTaggedFlow(.., 3); ResultCollector has no file
        // Kind 3 does not hand the downstream collector to ResultCollector, so its values do not
        // reach the caller's collector.
        3 -> upstream.collect(ResultCollector())
