package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The screens' scaffold: every full-screen activity puts its content in it (the compiled callers name it
 * `ScreenSurface.show`, `ComposeScaffold.Scaffold` / `.render`, `BentoScaffold.render`, `l29.a`). It hands
 * on to material3's Scaffold with the screen's background and content colours; the content fills the
 * scaffold's body inside the system bars. Colours are packed longs (material3's Color is a value class
 * that Java cannot pass), so the compiled callers call it as `show(long, long, Modifier, boolean, content,
 * Composer, changed, default)`.
 */
object ScreenSurface {
    /**
     * [imePadding] also keeps the content above the soft keyboard (the account screens set it on API 30+,
     * where the window no longer resizes for the keyboard by itself).
     */
    @JvmStatic
    @Composable
    fun show(
        background: Long = MaterialTheme.colorScheme.background.value.toLong(),
        contentColor: Long = contentColorFor(Color(background.toULong())).value.toLong(),
        modifier: Modifier? = Modifier,
        imePadding: Boolean = false,
        content: @Composable ContentScope.() -> Any?,
    ) {
        Scaffold(
            modifier = modifier ?: Modifier,
            containerColor = Color(background.toULong()),
            contentColor = Color(contentColor.toULong()),
        ) { padding ->
            val body = Modifier.fillMaxSize().padding(padding)
            Box(if (imePadding) body.consumeWindowInsets(padding).imePadding() else body) {
                ContentScope(this).content()
            }
        }
    }
}
