package unnamed

import android.content.Context

/** The number of pixels that [dp] density-independent pixels take on this context's screen. */
fun Context.dpToPx(dp: Float): Float = ContextUtil.dpToPx(this, dp)
