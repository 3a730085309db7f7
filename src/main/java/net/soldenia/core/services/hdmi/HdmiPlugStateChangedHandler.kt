package net.soldenia.core.services.hdmi

/**
 * Receives the HDMI plug state changes of the display link. Player listeners implement it by
 * delegation to the dummy handler, so a listener that does not care about the link needs no code.
 * No caller in the tree names a callback of its own, so it declares none.
 */
interface HdmiPlugStateChangedHandler

private object DummyHdmiPlugStateChangedHandler : HdmiPlugStateChangedHandler

/** The handler that ignores every plug state change. */
fun getDummyHdmiPlugStateChangedHandler(): HdmiPlugStateChangedHandler = DummyHdmiPlugStateChangedHandler
