/*
 * A `TabLayout` whose tabs show themed `TextView` labels. Tabs are added either one at a time
 * through `addTab` or generated from a `ViewPager2` by `TabLayoutMediator`. `onMeasure` sets the
 * height to the first tab's label plus the vertical padding whenever the parent does not fix an
 * exact height.
 */
package net.soldenia.uicomponetmobile

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.soldenia.androidmobile.R

class SegmentedView(context: Context, attrs: AttributeSet?) :
    TabLayout(context, attrs, R.attr.segmentedStyle) {

    companion object {
        const val UNSET: Int = 0
    }

    init {
        // Sample tabs appear only in the layout editor preview.
        if (isInEditMode) {
            addTab(null, "Lorem ipsum")
            addTab(null, "dolor sit amet")
            addTab(null, "consectetur")
        }
    }

    fun addTab(tag: Any?, text: String) {
        val tab = newTab()
        val tabViewLabel = TextView(ContextThemeWrapper(context, R.style.SegmentedTag), null, 0)
        tabViewLabel.text = text

        tab.setCustomView(tabViewLabel)
        tab.setTag(tag)

        // Only the first tab added is selected.
        addTab(tab, tabCount == 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // `super.onMeasure` has already measured the tab views, so the first label's
        // `measuredHeight` is valid here. With padding of 8 + 8 and a 40 px label, the height
        // becomes 56. With no tabs, it is the padding alone.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Only need to either recalculate the height if the height
            // is not an exact pixels value
            val newMeasureSpec = MeasureSpec.makeMeasureSpec(
                paddingTop + (getTabAt(0)?.customView?.measuredHeight
                    ?: 0) + paddingBottom, MeasureSpec.EXACTLY
            )
            // This call re-enters `onMeasure` with `EXACTLY`, which skips this branch, so it does
            // not recurse again.
            measure(widthMeasureSpec, newMeasureSpec)
        }
    }


    /**
     * `mediator` maps each page position to a string resource id, which is passed to
     * `setText(Int)`. `attach` throws if the pager has no adapter yet, so the adapter must be set
     * first.
     */
    fun attachToViewPager(
        viewPager: ViewPager2,
        mediator: (Int) -> Int
    ) {
        TabLayoutMediator(this, viewPager) { tab, position ->
            val tabViewLabel = TextView(ContextThemeWrapper(context, R.style.SegmentedTag), null, 0)
            tabViewLabel.setText(mediator(position))
            tab.setCustomView(tabViewLabel)
        }.attach()
    }



}
