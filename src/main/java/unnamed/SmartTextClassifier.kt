/*
 * Classifies a selected text range with the platform TextClassifier and keeps the latest result,
 * with its action icons loaded, in a state flow guarded by a lock. classifyCached skips
 * classification when the cached text and range already match, and otherwise stores a result built
 * by createResult. emitCachedOrRun reads that cache without waiting for the lock and turns a
 * matching result into menu items placed around the fallback items.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.text.TextRange

class SmartTextClassifier(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val settings: TextClassifierSettings,
    val localeList: LocaleSettings?,
) : TextLayoutSource {
    
    var classifier: TextClassifier? = null
    
    val mutex = ContinuationHolder()
    
    val cachedState = MutableStateFlow<CachedClassification?>(null)
    
    // Key shared by all menu items created from a classification
    val menuItemKey = Any()
    
    fun emitCachedOrRun(
        emitter: Emitter,
        text: String,
        range: TextRange,
        fallback: Emitter.() -> Unit,
    ) {
        // Only uses the cache when the lock is free right now
        val cached = if (mutex.tryLock()) {
            // A cached result counts only when both range and text equal the request, and the lock
            // is released before any items are built.
            cachedState.value.takeIf { it != null && it.range == range && text == it.text }
                .also { mutex.unlock(null) }
        } else null
        
        if (cached == null) {
            fallback(emitter)
            return
        }
        else {
            val drawables = cached.actionDrawables
            val classification = cached.classification
            // The first action, or otherwise an icon-or-label entry with an intent or click
            // listener at index -1, is placed before the fallback items.
            if (classification.actions.isNotEmpty()) {
                emitter.items.add(ClassificationAction(menuItemKey, classification, 0, drawables[0]))
            }
            else if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
                && (classification.intent != null || classification.onClickListener != null)
            ) {
                emitter.items.add(ClassificationAction(menuItemKey, classification, -1, classification.icon))
            }
            
            fallback(emitter)
            
            val actions = classification.actions
            // Actions from index 1 on follow the fallback items, because index 0 was already added
            // above.
            repeat(actions.size) { index ->
                val action = actions[index]
                if (index > 0) {
                    emitter.items.add(ClassificationAction(menuItemKey, classification, index, drawables[index]))
                }
            }
        }
    }
    
    suspend fun classifyCached(
        text: CharSequence,
        range: TextRange,
        classifier: TextClassifier,
    ) {
        var cacheHit: Boolean
        // The lock is held only while reading the cache, not during classification, so two calls
        // for the same range can both classify and the later write stays.
        mutex.lock()
        try {
            val cached = cachedState.value
            cacheHit = cached != null && cached.range == range && text == cached.text
        } finally {
            mutex.unlock(null)
        }
        if (cacheHit) {
            return
        }
        
        // Classification runs outside the lock and uses the locales from buildLocales.
        val classification: TextClassification = classifier.classifyText(
            TextClassification.Request.Builder(
                text,
                range.start,
                range.end,
            ).setDefaultLocales(buildLocales()).build(),
        )
        
        val result = createResult(text, range, classification)
        
        mutex.lock()
        try {
            cachedState.value = result
        } finally {
            mutex.unlock(null)
        }
    }
    
    fun createResult(
        text: CharSequence,
        range: TextRange,
        classification: TextClassification,
    ): CachedClassification {
        val size = classification.actions.size
        val drawables = ArrayList<Drawable?>(size)
        for (i in 0 until size) {
            // The first action always gets its icon, the others only when they ask for it
            val remoteAction = classification.actions[i].takeIf {
                i == 0 || it.shouldShowIcon()
            }
            
            drawables.add(remoteAction?.icon?.loadDrawable(context))
        }
        return CachedClassification(
            text = text,
            range = range,
            classification = classification,
            actionDrawables = drawables,
        )
    }
    
    /**
     * Uses every configured locale; when none are configured, it uses only the first locale of the
     * current provider.
     */
    fun buildLocales(): LocaleList =
        localeList?.let { settings ->
            LocaleList(*settings.map { it.javaLocale }.toTypedArray())
        }
            ?: LocaleList(LocaleProvider.current().locales[0].javaLocale)
}
