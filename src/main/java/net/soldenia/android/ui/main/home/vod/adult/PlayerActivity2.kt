package net.soldenia.android.ui.main.home.vod.adult

import android.app.Activity
import android.view.View
import net.soldenia.core.repository.model.VodItem
import unnamed.AppUtilsBridge
import unnamed.ChannelNavArgs

/**
 * Opens a program of the adult VOD list (AdultVodActivity): the program's screen, from which it is
 * played, on its content and provider. The adult section always asks for the parental code; the
 * parent flag is the opening screen's own. A program without a content id opens nothing. [imageView]
 * is the list line's picture, when it has one (the list gives none).
 */
object PlayerActivity2 {

    fun launch(activity: Activity, program: VodItem, @Suppress("UNUSED_PARAMETER") imageView: View?) {
        val vod = program.vod ?: return
        val contentId = vod.contentId ?: return
        val parentNeedsCode = activity.intent.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false)
        activity.startActivity(
            AppUtilsBridge.buildSingleProgramIntent(
                activity,
                ChannelNavArgs(contentId, vod.providerId, null, false, null),
                true,
                parentNeedsCode,
            )
        )
    }
}
