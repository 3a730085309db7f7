/*
 * Holds the Canal player's state, audio and subtitle labels and shows them in a debug TextView as
 * a title plus one line per label. Each setter stores its value and redraws at once, and
 * generateDebugView draws the current values after the base class builds the view.
 */
package net.soldenia.core.services.player.canalplus

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import unnamed.BaseDebugHelper

@SuppressLint("SetTextI18n")
class CanalPlusDebugHelper : BaseDebugHelper() {
    private val title = "CanalPlayer"
    private var audio: String? = null
    private var state: String? = null
    private var subtitle: String? = null

    override fun generateDebugView(context: Context, type: String): TextView {
        val textView = super.generateDebugView(context, type)

        this.updateText()

        return textView
    }

    fun setState(state: String) {
        this.state = state
        this.updateText()
    }

    fun setAudio(audio: String) {
        this.audio = audio
        this.updateText()
    }

    fun setSubtitle(subtitle: String?) {
        // A null subtitle is shown as None, while a subtitle never set is shown as Unknown.
        this.subtitle = subtitle ?: "None"
        this.updateText()
    }

    private fun updateText() {
        val text = StringBuilder().apply {
            this.appendLine(title)
            this.appendLine("state ${state ?: "Unknown"}")
            this.appendLine("audio ${audio ?: "Unknown"}")
            this.appendLine("subtitle ${subtitle ?: "Unknown"}")
        }.toString()
        textView?.text = text
    }
}
