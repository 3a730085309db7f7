/*
 * startPreview sets an animator's initial value from the node and starts it with frame and
 * frame-end handlers. emojiClassify asks the classifier, on its own dispatcher, for a suggested
 * range for non-empty text with a non-collapsed selection. It maps that range through
 * valueEmojiMapping and applies it as the field's selection and cursor.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun ThumbnailPreviewFrameCallback.startPreview(
    animator: PreviewAnimator,
    node: PreviewNode,
    counter: FrameCounter,
    i: Long,
    flag: FrameFlag,
) {
    animator.initialValue = node.computeInitialValue(counter, i)
    val frameHandler = FrameHandler(node, animator, flag, this)
    val frameEndHandler = FrameEndHandler(node, animator, counter, 5)
    animator.animate(frameHandler, frameEndHandler)
}

suspend fun emojiClassify(
    textInputModifierNode: TextInputModifierNode,
    charSequence: String,
    selection: SelectionRange,
    previousRange: SelectionRange?,
    symbolTextFieldState: SymbolTextFieldState,
    valueEmojiMapping: ValueEmojiMapping,
) {
    // The cast throws ClassCastException when the node is not a SmartEmojiClassifier.
    val smartEmojiClassifier = textInputModifierNode as SmartEmojiClassifier
    // Empty text or a collapsed selection produces no suggester, so the function returns without
    // touching the field.
    val emojiSuggester = if (charSequence.length != 0 && !selection.collapsed) {
        EmojiSuggester(selection, null, smartEmojiClassifier, charSequence)
    } else {
        null
    }
    val suggestedRange = if (emojiSuggester != null) {
        withContext(smartEmojiClassifier.dispatcher, EmojiSuggestionTask(smartEmojiClassifier, emojiSuggester, null))
    } else {
        null
    }
    if (suggestedRange == null) {
        return
    }
    // For example, a packed value of (3 shl 32) or 7 gives start index 3 and end index 7, and each
    // index is looked up with valueEmojiMapping.getString.
    val packedValue = suggestedRange.packedValue
    // Start and end are packed into the high and low 32 bits.
    val mappedRange = SelectionRange(valueEmojiMapping.getString((packedValue shr 32).toInt()), valueEmojiMapping.getString((packedValue and 0xFFFFFFFFL).toInt()))

    // Only apply when the range changed and the field still shows the same text and mapping.
    if (previousRange == mappedRange || symbolTextFieldState.text.annotatedString.text != charSequence || valueEmojiMapping !== symbolTextFieldState.valueEmojiMapping) {
        return
    }

    symbolTextFieldState.onValueChange(symbolTextFieldState.text.annotatedString.withSelection(mappedRange))
    symbolTextFieldState.cursorPosition = mappedRange
}
