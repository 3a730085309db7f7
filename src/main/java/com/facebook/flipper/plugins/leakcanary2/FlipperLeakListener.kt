/*
 * Declares an empty FlipperLeakListener class with no members or behavior.
 */
package com.facebook.flipper.plugins.leakcanary2

class FlipperLeakListener
