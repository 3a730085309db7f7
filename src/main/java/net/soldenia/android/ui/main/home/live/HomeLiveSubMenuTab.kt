/*
 * Lists three live sub-menu tabs, each holding its title string resource.
 */
package net.soldenia.android.ui.main.home.live

import androidx.annotation.StringRes

enum class HomeLiveSubMenuTab(@StringRes val titleTextResId: Int) {
    SUGGESTED(2132018414),
    CHANNELS(2132017390),
    FAVORITE(2132017852)
}
