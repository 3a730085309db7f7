/*
 * Hosts a login view inside a Compose column, with a title bar that appears only when
 * viewModel.isOqeeForAll is true and isInputVisible is set. onCreate reads the LoginType extra,
 * derives selectedRegion (which is also returned as the screen name) and installs content. Content
 * then wires the view model's resultFlow to a remembered collector in WebViewContent, registers
 * back handling, lays out the bar and the hosted view, and launches a start effect. Reported
 * failures go through showError, which prefers an OqeeError over an ApiException and finishes the
 * activity when it gets neither.
 */
package net.soldenia.android.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import net.soldenia.android.ui.error.LoginErrorActivity
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import androidx.compose.ui.Alignment
import unnamed.ArgsRestartCallback
import unnamed.BackHandling
import unnamed.BaseNavigationActivity
import androidx.compose.ui.graphics.Color
import unnamed.ComposeContentInstaller
import kotlinx.coroutines.flow.SharedFlow
import unnamed.LoginActivityAction
import unnamed.LoginComposableLambda
import unnamed.LoginForAllFeature
import unnamed.LoginResultLambda
import unnamed.LoginType
import unnamed.LoginWebViewClient
import unnamed.LoginWebViewViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import unnamed.ResultCollectingBlock
import unnamed.ScreenName
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import unnamed.SizeModifier
import unnamed.ComposeInternals
import unnamed.ComposeUpdater
import unnamed.TopAppBars
import unnamed.ViewBindingHost
import unnamed.ViewHosts
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.launch
import unnamed.ActivityInjector2
import unnamed.ActionDispatcher2
import unnamed.MultiStateContinuation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import unnamed.Effects

/**
 * Shows the login page and opens [LoginErrorActivity] with an [OqeeError]
 * or an [ApiException] when one is reported.
 */
class LoginWebViewActivity : BaseNavigationActivity(), ViewBindingHost {

    /**
     * Set in onCreate to LOGIN_OQEE_FOR_ALL for that login type and to null otherwise.
     */
    var selectedRegion: LoginForAllFeature? = null

    init {
        // Cleared before the injector listener is registered, so the first inject call performs
        // member injection.
        injected = false
        addOnContextAvailableListener(ActivityInjector2(this, 11.toByte()))
    }

    /** Hilt's member injection, once (ActivityInjector2 calls it when the context is available). */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as LoginWebViewActivity_GeneratedInjector).injectLoginWebViewActivity(this)
        }
    }

    /**
     * Created on first access from the activity's store with the Hilt-aware
     * defaultViewModelProviderFactory. Here the first read is in Content, after onCreate.
     */
    val viewModel: LoginWebViewViewModel by ViewModelLazy(
        LoginWebViewViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Registered while the activity is constructed, before it starts, as registerForActivityResult
     * requires. showError launches LoginErrorActivity through this launcher.
     */
    val errorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActionDispatcher2(this, 5.toByte())
        )
    /**
     * Both states are read in Content, so changing either recomposes the title bar.
     */
    val isInputVisible: MutableState<Boolean> = mutableStateOf(false)
    val titleText: MutableState<String> = mutableStateOf("")
    val loginCallbacks = LoginWebViewClient(this)
    /**
     * Only the initializer is stored here. The LoginActivityAction result is built on the first
     * read of value.
     */
    val onBackPressedCallback = lazy(LoginActivityAction(this, 0.toByte()))

    override fun screenName(): ScreenName? = selectedRegion

    fun Content(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2084912073)
        // This activity is the only input. Bits 1 to 3 are 4 when the instance changed and 2 when
        // it did not. For example, changed = 0 with the same instance gives dirty = 2, so (dirty
        // and 3) equals 2 and the body may be skipped.
        val dirty = changed or (if (composerImpl.changedInstance(this)) 4 else 2)
        if (((dirty and 3) != 2 || !composerImpl.skipping)) {
            val resultFlow = viewModel.resultFlow
            val thisChanged = composerImpl.changedInstance(this)
            var onResult = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The result callback is rebuilt only when the activity instance changed or nothing
            // has been remembered yet. Otherwise WebViewContent receives the same onResult and
            // does not have to restart its collector.
            if (thisChanged || onResult === empty) {
                onResult = LoginResultLambda(this, 0.toByte())
                composerImpl.updateRememberedValue(onResult)
            }
            // (dirty shl 6) and 0x380 moves this activity's bits 1 to 3 into WebViewContent's bits
            // 7 to 9. For example, dirty 2 becomes 128, which WebViewContent takes as "activity
            // unchanged" without checking again.
            WebViewContent(resultFlow, onResult as (Any?) -> Any?, composerImpl, (dirty shl 6) and 0x380)

            val thisChangedForBack = composerImpl.changedInstance(this)
            var onBack = composerImpl.rememberedValue()
            // The back callback is cached the same way, keyed on the activity instance.
            if (thisChangedForBack || onBack === empty) {
                onBack = LoginActivityAction(this, 1.toByte())
                composerImpl.updateRememberedValue(onBack)
            }
            BackHandling.handle(false, onBack as () -> Unit, composerImpl, 0, 1)

            // Column layout node holding the optional title bar and the hosted view
            val rootModifier = Modifier
            val columnModifier = rootModifier.fillMaxSize(1.0f)
            val measurePolicy = ComposeInternals.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val keyHash = ComposeInternals.compoundKeyHash(composerImpl)
            val locals = composerImpl.currentCompositionLocalMap
            val materializedModifier = ComposeInternals.materializeModifier(composerImpl, columnModifier)
            // Creates the layout node on first composition and reuses it on later passes. The four
            // setters below then push the top-start column policy, the locals, the key hash and
            // the modifier onto the node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeInternals.nodeConstructor())
            } else {
                composerImpl.useNode()
            }
            ComposeUpdater.set(composerImpl, ComposeInternals.setMeasurePolicy(), measurePolicy)
            ComposeUpdater.set(composerImpl, ComposeInternals.setCompositionLocals(), locals)
            ComposeUpdater.set(composerImpl, ComposeInternals.setCompositeKeyHash(), keyHash)
            ComposeUpdater.set(composerImpl, ComposeInternals.setModifier(), materializedModifier)

            // Both conditions must hold. The else branch opens an empty replace group so the group
            // structure still differs between the two cases.
            if (viewModel.isOqeeForAll && isInputVisible.value as Boolean) {
                composerImpl.startReplaceGroup(441653417)
                // The bar is 56 tall and fills the column's width.
                val titleModifier = SizeModifier.height(rootModifier, 56.0f).fillMaxWidth(1.0f)
                val title = titleText.value as String
                val titleColor = Color.Black.value.toLong()
                TopAppBars.topAppBar(
                    ComposeInternals.rememberComposableLambda(596318172, true, LoginComposableLambda(this, 1.toByte()), composerImpl, 54),
                    title, titleModifier, 0L, null, null, 0, 0, null, titleColor, false,
                    composerImpl, 805306758, 0, 1528
                )
                composerImpl.endReplaceGroup()
            } else {
                // Empty group for the case where no title bar is shown.
                composerImpl.startReplaceGroup(442165103)
                composerImpl.endReplaceGroup()
            }

            val thisChangedForView = composerImpl.changedInstance(this)
            var viewFactory = composerImpl.rememberedValue()
            if (thisChangedForView || viewFactory === empty) {
                viewFactory = LoginResultLambda(this, 1.toByte())
                composerImpl.updateRememberedValue(viewFactory)
            }
            // The hosted view is the column's second child, after the optional bar. Its factory is
            // remembered like the other callbacks, and endNode below closes the column only after
            // both children.
            ViewHosts.host(viewFactory as (Any?) -> Any?, rootModifier.fillMaxSize(1.0f), null, composerImpl, 48, 4)
            composerImpl.endNode()

            val thisChangedForEffect = composerImpl.changedInstance(this)
            var startBlock = composerImpl.rememberedValue()
            if (thisChangedForEffect || startBlock === empty) {
                // The start block is rebuilt only for a new activity instance and is passed to
                // launchedEffect with the key Unit.
                startBlock = MultiStateContinuation(this, null, 4.toByte())
                composerImpl.updateRememberedValue(startBlock)
            }
            Effects.launchedEffect(composerImpl, startBlock as (Any?, Any?) -> Any?, Unit)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // On recomposition the scope is handed a LoginComposableLambda built with this
            // activity and the caller's original changed flags.
            scope.updateScope(LoginComposableLambda(this, changed))
        }
    }

    /**
     * Uses three bit slots: resultFlow in bits 1 to 3, onResult in bits 4 to 6 and this activity
     * in bits 7 to 9. A slot the caller has already filled is kept as is; an empty slot is checked
     * here.
     */
    fun WebViewContent(resultFlow: SharedFlow<*>, onResult: (Any?) -> Any?, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1284196914)
        var dirty: Int
        if ((changed and 6) == 0) {
            // When bit 3 is clear the flow is compared with changed; when it is set, it is
            // compared by instance.
            val flowChanged = if ((changed and 8) == 0) {
                composerImpl.changed(resultFlow)
            } else {
                composerImpl.changedInstance(resultFlow)
            }
            dirty = (if (flowChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onResult)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(this)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the "unchanged" bit of each slot, and 146 = 2 + 16 + 128 means all
        // three inputs are the same with no forced bit. For example, Content passes 128, so an
        // unchanged flow and callback give dirty 146 and the body may be skipped.
        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            // The collector is rebuilt when the flow differs (by its bits, or by instance when bit
            // 3 is set), when onResult differs, or when the activity instance changed.
            val invalid = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(resultFlow))) or
                ((dirty and 0x70) == 32) or
                composerImpl.changedInstance(this)
            var block = composerImpl.rememberedValue()
            if (invalid || block === Composer.Empty) {
                val collectBlock = ResultCollectingBlock(resultFlow, onResult, this, null, 10.toByte())
                composerImpl.updateRememberedValue(collectBlock)
                block = collectBlock
            }
            Effects.launchedEffect(composerImpl, block as (Any?, Any?) -> Any?, Unit)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Restarts with the same flow and callback and the original changed flags.
            scope.updateScope(ArgsRestartCallback(this, resultFlow, onResult, changed, 20.toByte()))
        }
    }

    /**
     * An error takes priority over an exception. If both are non-null, only OQEE_ERROR_KEY is
     * sent. If both are null, the activity finishes without opening LoginErrorActivity.
     */
    fun showError(exception: ApiException?, error: OqeeError?) {
        if (error != null) {
            errorLauncher.launch(
                Intent(this@LoginWebViewActivity, LoginErrorActivity::class.java)
                    .putExtra("OQEE_ERROR_KEY", error),
                null
            )
        } else if (exception != null) {
            errorLauncher.launch(
                Intent(this@LoginWebViewActivity, LoginErrorActivity::class.java)
                    .putExtra("API_EXCEPTION_KEY", exception),
                null
            )
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getSerializableExtra. Older versions use the untyped call
        // with a safe cast, so a missing or wrongly typed extra yields null.
        val loginType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("LOGIN_TYPE_KEY", LoginType::class.java)
        } else {
            intent.getSerializableExtra("LOGIN_TYPE_KEY") as? LoginType
        }
        // Any other type, including a missing extra, leaves selectedRegion null, so screenName
        // also returns null.
        selectedRegion = if (loginType != null && LoginType.OQEE_FOR_ALL == loginType) {
            LoginForAllFeature.LOGIN_OQEE_FOR_ALL
        } else {
            null
        }

        // selectedRegion is assigned before the content is installed.
        val content = LoginComposableLambda(this, 0.toByte())
        ComposeContentInstaller.install(this, composableLambdaInstance(-714574335, true, content))
    }
}
