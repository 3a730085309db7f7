package net.soldenia.uicomponentcore.progressring

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions

import java.util.Date

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.soldenia.androidmobile.R
import net.soldenia.uicomponentcore.databinding.ProgressRingBinding

import unnamed.ConcurrentStore2
import unnamed.ContextChecks
import unnamed.UiHelpers3
import by.kirich1409.viewbindingdelegate.viewBinding

class ProgressRing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), LifecycleEventObserver {

    private val binding: ProgressRingBinding by viewBinding { ProgressRingBinding.inflate(LayoutInflater.from(it.context), it) }

    private var startDate: Date? = null
    private var endDate: Date? = null
    private var durationOverride: Long? = null

    private var imageLoader: ConcurrentStore2? = null
    private var imageUrl: String? = null

    private var animationJob: Job? = null

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressRing, 0, 0)
        try {
            // Index 0 is the first attribute of R.styleable.ProgressRing. It falls back to red
            // when the attribute is unset.
            binding.progressBar.setColor(array.getColor(0, Color.RED))
            binding.progressBar.strokeWidth =
                context.resources.getDimensionPixelOffset(R.dimen.progress_ring_stroke_width).toFloat()
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            array.recycle()
        }

        if (isInEditMode) {
            // Show a fake progress percentage
            binding.progressBar.setProgress(Random.nextInt(100).toFloat())
        }
    }

    /**
     * Update the view state.
     *
     * @param imageLoader image loader used to display the icon
     * @param startDate define the start date of the progress bar
     * @param endDate define the end date of the progress bar
     * @param durationOverride optional duration override
     * @param color define the color of the progress bar (if not null)
     * @param imageUrl define the icon URL, the icon is only reloaded when it changes
     */
    fun applyState(
        imageLoader: ConcurrentStore2,
        startDate: Date? = null,
        endDate: Date? = null,
        durationOverride: Long? = null,
        color: String?,
        imageUrl: String?
    ) {
        // Apply icon value only if different from current one, including icon removal
        if (this.imageUrl != imageUrl) {
            this.imageUrl = imageUrl

            // Clear the icon with the previous image loader if existing
            this.imageLoader?.run { clear(context, binding.logo) }
            // Set current one
            this.imageLoader = imageLoader
            val logo = binding.logo
            val options = ImageRequestOptions()
            val model = imageLoader.resolveModel(imageUrl)
            // Glide is only called when ContextChecks.isValid accepts the context. Otherwise the
            // logo is still emptied directly.
            if (ContextChecks.isValid(context) && model != null) {
                val request = Glide.with(context).`as`(Drawable::class.java).load(model)
                request.apply(options)
                request.transform(*imageLoader.transformations.toTypedArray()).into(logo)
            } else {
                if (ContextChecks.isValid(context)) {
                    Glide.with(context).clear(logo)
                }
                logo.setImageDrawable(null)
            }
        }

        this.durationOverride = durationOverride
        if (color != null) {
            try {
                // parseColor throws on unknown color strings. The error is logged and the previous
                // color stays.
                binding.progressBar.setColor(Color.parseColor(color))
            } catch (error: Exception) {
                Log.e("ProgressRing", "can't parse the color", error)
            }
        }
        this.startDate = startDate
        this.endDate = endDate
        val nowTime = System.currentTimeMillis()
        // Animates only while now lies strictly between start and end. Otherwise progress is reset
        // to 0.
        if (startDate != null && endDate != null && startDate.time < nowTime && endDate.time > nowTime) {
            startAnimation()
        } else {
            binding.progressBar.setProgress(0.0F)
            // Stop any running animation
            animationJob?.cancel()
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // Restarts on ON_START. startAnimation returns early when either date is null.
            startAnimation()
        } else if (event == Lifecycle.Event.ON_STOP) {
            // Make sure to not be animated when not displayed
            animationJob?.cancel()
        }
    }

  private fun startAnimation() {
    // Cancel the previous animation to not have multiple ones running
    animationJob?.cancel()

    // The dates are read when startAnimation is called; changing them later needs another call.
    val start = startDate?.time ?: return
    val end = endDate?.time ?: return

    // Delay between updates is 2% of the span. For example, 600000 ms gives 12000 ms.
    val duration = (end - start) * 2 / 100 // Update every 2 percent

    val animationFlow = flow {
      var now = System.currentTimeMillis()
      // The loop ends once now reaches end, so the last emitted value can stay below 100.
      while (now < end) {
        // Percentage of elapsed time. With start 0, end 600000 and now 150000, this gives 25.
        emit((now - start) * 100f / (end - start))
        delay(duration)
        now = System.currentTimeMillis()
      }
    }.onEach { progress ->
      binding.progressBar.setProgress(progress)
    }

    // Launch the animation
    animationJob = CoroutineScope(Dispatchers.Main).launch {
      animationFlow.collect()
    }
  }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Observe for back to visible lifecycle
        if (!isInEditMode) {
            // Registered on every attach and removed in onDetachedFromWindow. Without an owner,
            // the animation keeps running while the screen is stopped.
            UiHelpers3.tryGetLifecycleOwner(context)?.addObserver(this)
                ?: Log.e(
                    "ProgressRing",
                    "Can't cast context as LifecycleOwner, tasks will not stop on pause",
                    Exception("Can't cast context as LifecycleOwner, tasks will not stop on pause")
                )
        }
    }

    override fun onDetachedFromWindow() {
        // Free resources
        animationJob?.cancel()

        // Remove observer of back to visible lifecycle
        UiHelpers3.tryGetLifecycleOwner(context)?.removeObserver(this)

        super.onDetachedFromWindow()
    }
}
