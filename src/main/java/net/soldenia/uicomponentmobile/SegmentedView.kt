/*
 * Extends the Material tab bar so each tab shows a text label styled with SegmentedTag. Tabs are
 * added directly or labelled by a ViewPager2 mediator. An unconstrained height is re-measured to
 * match the first tab's label.
 */
package net.soldenia.uicomponentmobile

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.soldenia.androidmobile.R

class SegmentedView(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    init {
        // Sample tags only appear in the layout editor preview.
        if (isInEditMode) {
            addTag("Lorem ipsum")
            addTag("dolor sit amet")
            addTag("consectetur")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // If the height is not constrained, we enforce the height of the first tag
        val heightNotSpecified =
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST || MeasureSpec.getMode(
                heightMeasureSpec
            ) == MeasureSpec.UNSPECIFIED
        // AT_MOST and UNSPECIFIED both count as unconstrained. The first pass gives the custom
        // views their measured heights. The nested measure call re-enters onMeasure with EXACTLY,
        // so this branch runs once. For example, paddings of 4 and 4 around a 32-pixel label give
        // 40.
        if (heightNotSpecified) {
            // With no tabs or no custom view, the label height is 0 and only the padding remains.
            val tagHeight = getTabAt(0)?.customView?.measuredHeight ?: 0
            val height = paddingTop + tagHeight + paddingBottom
            measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }

    fun addTag(text: String) {
        newTab().apply {
            customView = AppCompatTextView(
                ContextThemeWrapper(context, R.style.SegmentedTag),
                null,
                0
            ).apply { this.text = text }
            // setCustomView refreshes the tab view itself.
        }.let {
            // Only the first tab added is selected.
            addTab(it, tabCount == 0)
        }
    }

    /**
     * Builds the same styled label as addTag, and also stores the caller's tag object on the tab.
     */
    fun addTab(tag: Any?, text: String) {
        val tab = newTab()
        val tabViewLabel = AppCompatTextView(ContextThemeWrapper(context, R.style.SegmentedTag), null, 0)
        tabViewLabel.text = text

        tab.setCustomView(tabViewLabel)
        tab.setTag(tag)

        addTab(tab, tabCount == 0)
    }

    fun attachToViewPager(
        viewPager: ViewPager2,
        mediator: (Int) -> Int
    ) {
        // The mediator maps each page position to a string resource id, which labels that page's
        // tab. attach() then links tab selection with the pager.
        TabLayoutMediator(this, viewPager) { tab, position ->
            val tabViewLabel = AppCompatTextView(ContextThemeWrapper(context, R.style.SegmentedTag), null, 0)
            tabViewLabel.setText(mediator(position))
            tab.setCustomView(tabViewLabel)
        }.attach()
    }

    companion object {
        const val ZERO = 0
    }
}
