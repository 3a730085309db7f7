package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

/**
 * A picture from its url (the partner splash's, SplashScreenContent), loaded as DisplayMedias loads
 * its images and drawn scaled by [contentScale]; nothing is drawn while it loads or when it fails.
 */
object TitleText {
    @JvmStatic
    @Composable
    fun show(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        val context = LocalContext.current
        var image by remember(url) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(url) {
            val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(url).build())
            image = (result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
        }
        image?.let { Image(bitmap = it, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale) }
    }
}
