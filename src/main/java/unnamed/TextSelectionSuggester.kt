/*
 * Asks the platform text classifier to suggest a selection around the given range and returns the
 * suggested range. Before returning, it records a classification for that range. On API 31 and
 * later, the classification comes back with the selection and is written to the selector's cached
 * state under its mutex. On older versions, or when none is returned, the text, range and
 * classifier go to selector.classifyCached.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange

class TextSelectionSuggester(
  private val offset: Long,
  private val text: CharSequence,
  private val selector: SmartTextClassifier,
) : SuspendLambda(2) {
  public override suspend fun invokeSuspend(): Any {
    val classifier: TextClassifier = classifier
    // offset holds a packed TextRange, and its start and end become the bounds of the request.
    val builder =
      TextSelection.Request.Builder(
          text,
          TextRange.start(offset),
          TextRange.end(offset),
        )
        .setDefaultLocales(selector.buildLocales())
    if (Build.VERSION.SDK_INT >= 31) {
      builder.setIncludeTextClassification(true)
    }
    val selection = classifier.suggestSelection(builder.build())
    val range = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
    if (Build.VERSION.SDK_INT >= 31 && selection.textClassification != null) {
      val textClassification = selection.textClassification
      val classification =
        selector.createResult(
          text,
          range,
          textClassification,
        )
      val mutex = selector.mutex
      // The mutex guards only the write, and the finally block releases it even if the write
      // throws.
      mutex.lock()
      try {
        selector.cachedState.value = classification
      } finally {
        mutex.unlock(null)
      }
    } else {
      selector.classifyCached(text, range, classifier)
    }
    return range
  }

  // The classifier this coroutine receives as its argument.
  lateinit var classifier: TextClassifier
}
