/*
 * Declares a Flipper plugin class whose companion ID is JvmStatic, so Java callers reach it as a
 * static field.
 */
package com.facebook.flipper.plugins.leakcanary2

import com.facebook.flipper.core.FlipperPlugin

class LeakCanary2FlipperPlugin : FlipperPlugin {
  companion object {
    @JvmStatic
    val ID = ""
  }
}
