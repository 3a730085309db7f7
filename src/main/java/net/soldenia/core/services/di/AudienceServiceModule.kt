/*
 * Provides the objects for audience reporting. provideComponentActivity casts the Activity to fb1,
 * and the other two methods take that value. provideFbxAudienceWebSocket builds an sva through pi6
 * from the shared OkHttp client and a serializer that turns FbxAudienceReporting into JSON.
 * provideFbxAudienceRepositoryV1 combines that sva with the activity's lifecycle, but only when
 * reporting is enabled.
 */
package net.soldenia.core.services.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import android.app.Activity
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import net.soldenia.core.model.FbxAudienceReporting
import net.soldenia.core.repository.FbxAudienceRepositoryImplV1
import net.soldenia.core.repository.FbxAudienceRepositoryV1
import net.soldenia.core.repository.RetrofitClient

import unnamed.fb1
import unnamed.dja
import unnamed.kd6
import unnamed.pf6
import unnamed.pi6
import unnamed.qva
import unnamed.sva
import unnamed.yt
import unnamed.y13

object AudienceServiceModule {

    fun provideFbxAudienceWebSocket(componentActivity: fb1): sva {
        return pi6(
            RetrofitClient.freeboxAudienceOkHttpClient,
            object : qva<FbxAudienceReporting> {
                // This is built once per serializer object, so every toJson call reuses the same
                // Moshi instance and its adapter cache.
                val moshi: Moshi = Moshi.Builder().apply { add(yt(3)) }.build()

                @OptIn(ExperimentalStdlibApi::class)
                override fun toJson(data: FbxAudienceReporting): String {
                    val type = typeOf<FbxAudienceReporting>()
                    // Resolves the adapter from the Kotlin type converted to a Java type, with no
                    // qualifier annotations.
                    var adapter: JsonAdapter<FbxAudienceReporting> = moshi.adapter(type.javaType, emptySet(), null)
                    // Wrap the adapter according to the declared type's nullability
                    if (adapter !is pf6<*> && adapter !is kd6<*>) {
                        // typeOf<FbxAudienceReporting>() is not marked nullable, so this takes the
                        // nonNull branch, and that adapter rejects null values.
                        adapter = if (type.isMarkedNullable) adapter.nullSafe() else adapter.nonNull()
                    }
                    return adapter.toJson(data)
                }
            },
            dja.y(componentActivity),
            y13(0),
        )
    }

    /**
     * This is an unchecked cast and throws ClassCastException when the Activity is not an fb1.
     */
    fun provideComponentActivity(activity: Activity): fb1 = activity as fb1

    fun provideFbxAudienceRepositoryV1(
        componentActivity: fb1,
        webSocket: sva,
        shouldReportFreeboxAudience: Boolean,
    ): FbxAudienceRepositoryV1? {
        // Returns null when reporting is off, so callers must handle a missing repository. A
        // socket must still be supplied either way.
        return if (shouldReportFreeboxAudience) FbxAudienceRepositoryImplV1(componentActivity.lifecycle, webSocket) else null
    }
}
