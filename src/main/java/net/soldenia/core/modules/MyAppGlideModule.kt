/*
 * Routes Glide's network image loads through an OkHttp client derived from RetrofitClient's shared
 * client, and sets Glide's default request options and cache sizes. Glide calls registerComponents
 * and applyOptions while it initialises, and applyOptions needs
 * AnalyticsTracker.imageMemoryCacheSize to be set before then.
 */
package net.soldenia.core.modules

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import okhttp3.Interceptor
import net.soldenia.core.repository.RetrofitClient
import unnamed.ConditionalInterceptor
import unnamed.AnalyticsTracker
import unnamed.InterceptorConditions
import unnamed.InterceptorLambda

class MyAppGlideModule: AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // newBuilder shares the global client's connection pool and settings, but edits to this
        // builder, such as clearing its interceptors, leave the global client unchanged.
        val builder = RetrofitClient.globalOkHttpClient.newBuilder()
        // This list holds exactly these two interceptors, in this order. ConditionalInterceptor runs
        // before InterceptorLambda.
        builder.interceptors().apply { clear() }.addAll(listOf<Interceptor>(ConditionalInterceptor(InterceptorConditions.CORE), InterceptorLambda(3)))
        val client = builder.build()
        // Replacing the GlideUrl loader makes every URL load go through this client instead of
        // Glide's default network stack.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The signature changes on every start, which invalidates previously cached images
        val option = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .signature(ObjectKey(System.currentTimeMillis().toShort()))
        builder.setDefaultRequestOptions(option)

        val imageMemoryCacheSize = AnalyticsTracker.imageMemoryCacheSize
                ?: error("You need to init imageMemoryCacheSize in OqeeCore")
        builder.setMemoryCache(LruResourceCache(imageMemoryCacheSize.toLong()))
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 52428800L))
    }
}
