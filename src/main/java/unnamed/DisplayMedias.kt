package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import kotlinx.coroutines.delay

/**
 * Shows [medias] one after the other, each for its display time, then calls [onComplete] (at once
 * for an empty list). An image that fails to load leaves the screen empty for its time.
 */
@Composable
fun DisplayMedias(medias: List<PreContentMedia>, onComplete: () -> Unit) {
    val context = LocalContext.current
    var index by remember(medias) { mutableIntStateOf(0) }
    val media = medias.getOrNull(index)
    var image by remember(media) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(media, index) {
        if (media == null) {
            onComplete()
            return@LaunchedEffect
        }
        val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(media.url).build())
        image = (result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
        delay(media.displayDurationMs)
        index++
    }
    image?.let {
        Image(bitmap = it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }
}
