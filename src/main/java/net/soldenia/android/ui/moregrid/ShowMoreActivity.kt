/*
 * Hosts a Compose grid showing more items of one collection. onCreate appends the intent's title
 * to the view model's title pile. It then builds GridParams from the static pendingItems, a layout
 * chosen by index, a start position and a parcelable source, and sets them as the filtering value
 * before installing the content. showMoreEffects rebuilds its effect block when the state, the
 * grid state or the activity changes. pendingItems is static, so it must be set before the
 * activity is created.
 */
package net.soldenia.android.ui.moregrid

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import unnamed.ParentalCodeActivity as BaseComposeActivity
import unnamed.ComposeContentInstaller
import unnamed.ShowMoreLayout as ContentLayout
import unnamed.BaseReplayCollection as ContentSource
import unnamed.EffectCoroutineBlock
import unnamed.GridComposableRestart
import unnamed.GridParams
import unnamed.InjectOnContextAvailable
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelLazy
import unnamed.ResultCallbacks
import unnamed.ShowMoreScreenContent
import unnamed.ShowMoreState
import unnamed.ShowMoreViewModel
import androidx.compose.foundation.lazy.grid.LazyGridState as SourceState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.Effects

class ShowMoreActivity : BaseComposeActivity() {

    companion object {
        /** Items handed to the grid on the next onCreate; cleared in onDestroy. */
        @JvmField
        var pendingItems: List<Any?>? = null
    }

    lateinit var sourceState: SourceState

    init {
        addOnContextAvailableListener(InjectOnContextAvailable(this, 5.toByte()))
    }

    /**
     * Registered during construction, since the activity result API requires registration before
     * the activity is started.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallbacks(this, 28.toByte()))

    val viewModel = run {
        val factoryProducer = { defaultViewModelProviderFactory }
        ViewModelLazy(
            ShowMoreViewModel::class,
            { viewModelStore },
            factoryProducer,
            { defaultViewModelCreationExtras }
        )
    }

    /**
     * The flag turns later calls into no-ops, so injection runs once per instance.
     */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ShowMoreActivity_GeneratedInjector).injectShowMoreActivity(this)
        }
    }

    fun showMoreEffects(state: ShowMoreState, source: SourceState, composer: Composer, changed: Int) {
        val composerInstance = composer as Composer
        // Dirty bits: state takes 2 or 4, source 16 or 32, this activity 128 or 256. When nothing
        // changed and changed adds no bits, dirty = 2 or 16 or 128 = 146, and 146 and 0x93 = 146,
        // so the body is skipped while the composer is skipping.
        composerInstance.startRestartGroup(1332450361)
        val dirty = (if (composerInstance.changed(state)) 4 else 2) or changed or
            (if (composerInstance.changedInstance(source)) 32 else 16) or
            (if (composerInstance.changedInstance(this)) 256 else 128)
        if (((dirty and 0x93) != 146 || !composerInstance.skipping)) {
            // Rebuilt when state changed (bits 0xe equal 4), when the activity instance changed,
            // or when source changed (bits 0x70 equal 32).
            val invalid = ((dirty and 0xe) == 4) or composerInstance.changedInstance(this) or ((dirty and 0x70) == 32)
            var effect = composerInstance.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                val block = EffectCoroutineBlock(state, this, source, null, 29.toByte())
                composerInstance.updateRememberedValue(block)
                effect = block
            }
            Effects.launchedEffect(composerInstance, effect as (Any?, Any?) -> Any?, Unit)
        } else {
            composerInstance.skipToGroupEnd()
        }
        val scope = composerInstance.endRestartGroup()
        if (scope != null) {
            scope.updateScope(GridComposableRestart(this, state, source, changed, 1.toByte()))
        }
    }

    fun getGridViewModel(): ShowMoreViewModel {
        return viewModel.value as ShowMoreViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = getGridViewModel()
        // Retrieve the title from the intent or set a default value
        val titleKey = intent.getStringExtra("TITLE_KEY") ?: ""
        val pile = model.pile
        // Copy-and-swap: the list is copied and the title appended, and compareAndSet retries if
        // another writer replaced the value in between; pile must hold a List or the cast throws.
        do {
            val current = pile.value
            val titles = (current as List<*>).toMutableList()
            titles.add(titleKey)
        } while (!pile.compareAndSet(current, titles))

        val gridModel = getGridViewModel()
        val items = pendingItems
        val layoutIndex = intent.getIntExtra("LAYOUT_KEY", 0)
        // Without the extra, index 0 picks the first entry; an index outside entries throws.
        val layout = ContentLayout.entries[layoutIndex] as ContentLayout
        val position = intent.getIntExtra("POSITION_KEY", 0)
        val sourceIntent = intent
        // API 33 and later use the typed IntentCompat lookup; older releases read the extra
        // untyped, and the safe cast turns a missing or foreign value into null.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentCompat.getParcelableExtra(sourceIntent, "SOURCE_KEY", ContentSource::class.java)
        } else {
            sourceIntent.getParcelableExtra<Parcelable>("SOURCE_KEY") as? ContentSource
        }
        val gridParams = GridParams(source as ContentSource?, items, position, layout, 12)
        gridModel.filtering.value = gridParams

        val content = ShowMoreScreenContent(this, 0.toByte())
        ComposeContentInstaller.setContent(this, composableLambdaInstance(201216359, true, content))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clear the pending items
        if (!isChangingConfigurations) {
            pendingItems = null
        }
    }
}
