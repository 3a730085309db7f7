/*
 * Adapts the receiver's logInfo to a (String, String) -> Unit function value.
 */
package net.soldenia.core.services.player.exoplayer

private class LogInfoFunction(private val receiver: IExoPlayer) : (String, String) -> Unit {
  operator override fun invoke(tag: String, msg: String) {
    receiver.logInfo(tag, msg)
  }

}
