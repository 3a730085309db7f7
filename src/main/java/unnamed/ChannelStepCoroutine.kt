package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * A step past either end throws IllegalArgumentException, which is caught so the step does
 * nothing.
 */
internal suspend fun ChannelListController.stepForward() {
  try {
    scrollToPage(scrollPosition.page.currentIndex() + 1)
  } catch (e: IllegalArgumentException) {
    // a target page out of range is ignored
  }
}

internal suspend fun ChannelListController.stepBackward() {
  try {
    scrollToPage(scrollPosition.page.currentIndex() - 1)
  } catch (e: IllegalArgumentException) {
    // a target page out of range is ignored
  }
}

/**
 * An empty scroll at Default priority cancels any running scroll of equal or lower priority,
 * stopping it.
 */
internal suspend fun ChannelListController.stopScrolling() {
  scroll(MutatePriority.Default) {}
}
