package net.soldenia.core.modules

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsTracker

@RunWith(RobolectricTestRunner::class)
class MyAppGlideModuleTest {
    @After
    fun reset() {
        AnalyticsTracker.imageMemoryCacheSize = null
        Glide.tearDown()
    }

    @Test
    fun optionsNeedTheMemoryCacheSizeAndImagesLoadThroughTheAppsHttpClient() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val module = MyAppGlideModule()
        // the core must be told the memory cache size first
        assertThrows(IllegalStateException::class.java) { module.applyOptions(context, GlideBuilder()) }

        AnalyticsTracker.imageMemoryCacheSize = 4 * 1024 * 1024
        val builder = GlideBuilder()
        module.applyOptions(context, builder)
        Glide.init(context, builder)
        val glide = Glide.get(context)
        module.registerComponents(context, glide, glide.registry)

        val loaders = glide.registry.getModelLoaders(GlideUrl("https://img.test/poster.jpg"))
        assertTrue(loaders.first() is OkHttpUrlLoader)
    }
}
