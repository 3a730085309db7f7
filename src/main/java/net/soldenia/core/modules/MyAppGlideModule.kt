package net.soldenia.core.modules

import android.content.Context
import com.bumptech.glide.Glide
import net.soldenia.core.repository.RetrofitClient
import unnamed.AnalyticsInterceptor
import unnamed.AnalyticsTracker
import unnamed.CacheFactory
import unnamed.ColorUtil
import unnamed.DefaultRequestOptionsFactory
import unnamed.DiskCacheSize
import unnamed.DiskCacheStrategy
import unnamed.EntryWeigher
import unnamed.GlideBuilder
import unnamed.HttpClientBuilder
import unnamed.Interceptor
import unnamed.ObjectKey
import unnamed.OkHttpUrlLoaderFactory
import unnamed.RequestOptions
import unnamed.Registry
import unnamed.TagInterceptor

class MyAppGlideModule: ColorUtil() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = HttpClientBuilder(RetrofitClient.getGlobalOkHttpClient())
        // This list holds exactly these two interceptors, in this order. AnalyticsInterceptor runs
        // before TagInterceptor.
        builder.interceptors = listOf<Interceptor>(AnalyticsInterceptor(AnalyticsTracker.interceptorConfig), TagInterceptor(3))
        val client = builder.build()
        registry.register(OkHttpUrlLoaderFactory(client))
    }

    /**
     * The signature key keeps only the low 16 bits of the clock, so it has 65,536 possible values
     * and two launches can end up with the same key.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The signature changes on every start, which invalidates previously cached images
        val option = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .signature(ObjectKey(System.currentTimeMillis().toShort()))
        builder.defaultRequestOptionsFactory = DefaultRequestOptionsFactory(option, 24)

        // If this is still null when Glide applies its options, error() throws
        // IllegalStateException, so it must be set first.
        val imageMemoryCacheSize = AnalyticsTracker.imageMemoryCacheSize
                ?: error("You need to init imageMemoryCacheSize in OqeeCore")
        builder.memoryCache = EntryWeigher(imageMemoryCacheSize.toLong())
        builder.diskCacheFactory = CacheFactory(context, 0)
        // 52428800 bytes is 50 × 1024 × 1024, which is 50 MiB.
        builder.diskCacheSize = DiskCacheSize(52428800L)
    }
}
