/*
 * Performs one of two editor actions, picked by a variant byte: variant 0 sends the current
 * selection to a classifier, and any other value pastes clipboard text into the editor. The paste
 * path reads the primary clip and rebuilds span styles from Annotation spans whose key names
 * SpanStyle. It does this by Base64-decoding each value into a Parcel and reading tagged fields,
 * then splices the styled text between the text before and after the selection. It then moves the
 * cursor after the inserted text, pushes the edit through the editor and marks its state changed.
 * Both paths return early, changing nothing, when a required piece is missing.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.withContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString

/**
 * The same editor serves both paths. variant 0 selects classification, and every other value, not
 * only 1, selects paste.
 */
class PasteClipboardAction(
    private val editor: Releasable,
    private val variant: Byte,
) {
    /**
     * Returns without effect on every early exit. Neither path reports whether it did anything.
     */
    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                val resource = editor
                // prepare runs before pendingText is read, so the pair reflects whatever prepare
                // sets up.
                resource.prepare()
                val pair = resource.pendingText()
                    ?: return
                val text = pair.first
                val selection = pair.second
                // A null classifier ends the call quietly. A non-null classifier of another type
                // makes the next cast throw.
                val classifier = resource.classifier
                    ?: return
                val session = classifier as SelectionClassifier
                // Nothing is classified for empty text or a collapsed selection. For example, a
                // cursor at 3 with no range returns here.
                if (text.isEmpty() || TextRange.isCollapsed(selection.packedValue)) {
                    return
                }
                val request = ClassifyRequest(selection.packedValue, null, session, text)
                // The request carries the packed selection and the text. DelayedClassifierRelease
                // runs in the session's own scope, so this suspends until that work finishes.
                withContext(session.scope, DelayedClassifierRelease(session, request, null))
            }
            else -> {
                // Without a clipboard holder the paste does nothing. The cast below requires an
                // AndroidClipboard.
                val holder = editor.clipboard
                    ?: return
                val clipboard = (holder as AndroidClipboard).owner.requireClipboard()
                val clip = clipboard.getPrimaryClip()
                // An empty clipboard, where getPrimaryClip gives null, ends the paste before any
                // text is touched.
                val data = if (clip != null) ClipboardData(clip) else return
                val item = data.clip.getItemAt(0)
                // Only the first clip item is used. An item with no text leaves sourceText null,
                // so the paste stops below.
                val text = item?.text

                val sourceText = if (text != null) {
                    // Only Spanned text can carry styles. Other CharSequences become plain text
                    // further down.
                    if (text is Spanned) {
                        val spanned = text
                        // Collects every Annotation over the whole text. Annotations with any
                        // other key are skipped and lost from the pasted text.
                        var annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
                        var ranges = mutableListOf<AnnotatedRange<SpanStyle>>()
                        var lastIdx = annotations.lastIndex
                        if (lastIdx >= 0) {
                            // Each matching annotation adds one styled range. Its start and end
                            // come from the span's position in the clipboard text.
                            for (idx in 0..lastIdx) {
                                val item1 = annotations[idx]
                                if (item1.key == "androidx.compose.text.SpanStyle") {
                                    val start = spanned.getSpanStart(item1)
                                    val end = spanned.getSpanEnd(item1)
                                    val item3 = item1.value
                                    // The annotation value is Base64 text. Decoding with flag 0
                                    // gives the raw bytes, which unmarshall loads into a fresh
                                    // Parcel.
                                    val parcel = Parcel.obtain()
                                    val bytes = Base64.decode(item3, 0)
                                    parcel.unmarshall(bytes, 0, bytes.size)
                                    // Rewinds to the start so the first readByte gets the first
                                    // tag.
                                    parcel.setDataPosition(0)
                                    // Each field starts at its default. A tag that never appears
                                    // leaves that default in the built SpanStyle, and a repeated
                                    // tag keeps its last value.
                                    var color: Long = ComposeColors.UNSPECIFIED
                                    var unspecified: Long = TextUnit.Unspecified
                                    var fontWeight: FontWeight? = null
                                    var fontStyle: FontStyle? = null
                                    var fontSynthesis: FontSynthesis? = null
                                    var fontFamily: String? = null
                                    var fontSize: FontSize? = null
                                    var blendMode: Shadow? = null
                                    var fontLoadingStrategy: TextDecoration? = null
                                    var baselineShift: Offset? = null
                                    var textGeometricTransform: Long = ComposeColors.UNSPECIFIED
                                    var letterSpacing: Long = TextUnit.Unspecified
                                    // Each pass reads one tag byte, then that tag's payload. The
                                    // loop stops when one byte or none remains, so a lone trailing
                                    // byte is never read. A tag outside 1 to 12 has no branch and
                                    // is skipped without reading a payload.
                                    while (parcel.dataAvail() > 1) {
                                        val item4 = parcel.readByte()
                                        if (item4.toInt() != 1) {
                                            if (item4.toInt() != 2) {
                                                if (item4.toInt() != 3) {
                                                    if (item4.toInt() != 4) {
                                                        if (item4.toInt() != 5) {
                                                            if (item4.toInt() != 6) {
                                                                if (item4.toInt() != 7) {
                                                                    if (item4.toInt() != 8) {
                                                                        if (item4.toInt() != 9) {
                                                                            if (item4.toInt() != 10) {
                                                                                if (item4.toInt() != 11) {
                                                                                    if (item4.toInt() == 12) {
                                                                                        // Tag 12 needs 20 bytes: one long of 8 and three
                                                                                        // floats of 4 each. With fewer it stops parsing this
                                                                                        // annotation, keeping the fields read so far.
                                                                                        if (parcel.dataAvail() >= 20) {
                                                                                            var value = parcel.readLong()
                                                                                            val low = value and 0x3fL
                                                                                            if (low >= 16L) {
                                                                                                // Applies the same low-six-bit adjustment used for
                                                                                                // tag 1, so a long ending in 16 ends in 17.
                                                                                                value = (value and 0x3fL.inv()) or (low + 1L)
                                                                                            }
                                                                                            val raw = parcel.readFloat()
                                                                                            val value2 = parcel.readFloat()
                                                                                            // Packs the two floats' raw bits into one long, the
                                                                                            // first in the upper 32 bits and the second in the
                                                                                            // lower 32. For 1.0f and 0.0f this gives
                                                                                            // 0x3F80000000000000.
                                                                                            val offset = (raw.toRawBits().toLong() shl 32) or (value2.toRawBits().toLong() and 0xffffffffL)
                                                                                            // The third float, read last, completes blendMode
                                                                                            // together with the adjusted long and the packed
                                                                                            // offset.
                                                                                            blendMode = Shadow(value, offset, parcel.readFloat())
                                                                                        } else {
                                                                                            break
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // Tag 11: bit 1 selects Underline and bit 2 selects
                                                                                    // LineThrough. When both are set, their masks are
                                                                                    // ORed into one decoration, and 0 gives None.
                                                                                    if (parcel.dataAvail() < 4) {
                                                                                        break
                                                                                    }
                                                                                    // Bits above the lowest two are ignored, so 6 gives
                                                                                    // LineThrough alone and 4 gives None.
                                                                                    val item5 = parcel.readInt()
                                                                                    val item6 = (item5 and 1) != 0
                                                                                    val item7 = (item5 and 2) != 0
                                                                                    val item8 = TextDecoration.Underline
                                                                                    val item9 = TextDecoration.LineThrough
                                                                                    var item10: TextDecoration
                                                                                    if (!item6 || !item7) {
                                                                                        item10 = if (item6) {
                                                                                            item8
                                                                                        } else if (item7) {
                                                                                            item9
                                                                                        } else {
                                                                                            TextDecoration.None
                                                                                        }
                                                                                    } else {
                                                                                        var mask = 0
                                                                                        var list: List<TextDecoration> = listOf(item8, item9)
                                                                                        var mask2 = list.size
                                                                                        for (i18 in 0..<mask2) {
                                                                                            val item11 = list.get(i18)
                                                                                            mask = mask or item11.mask
                                                                                        }
                                                                                        item10 = TextDecoration(mask)
                                                                                    }
                                                                                    fontLoadingStrategy = item10
                                                                                }
                                                                            } else {
                                                                                // Tag 10 reads one long into textGeometricTransform,
                                                                                // adjusted like tag 1.
                                                                                if (parcel.dataAvail() < 8) break
                                                                                val value3 = parcel.readLong()
                                                                                val low = value3 and 0x3fL
                                                                                textGeometricTransform = if (low >= 16L) (value3 and 0x3fL.inv()) or (low + 1L) else value3
                                                                            }
                                                                        } else {
                                                                            if (parcel.dataAvail() < 8) break
                                                                            // Tag 9 reads two floats in order as the x and y of
                                                                            // baselineShift.
                                                                            val value4 = parcel.readFloat()
                                                                            val value5 = parcel.readFloat()
                                                                            baselineShift = Offset(value4, value5)
                                                                        }
                                                                    } else {
                                                                        if (parcel.dataAvail() < 4) {
                                                                            break
                                                                        }
                                                                        // Tag 8 reads one float, which is wrapped as
                                                                        // fontSize.
                                                                        val fontSize2 = parcel.readFloat()
                                                                        fontSize = FontSize(fontSize2)
                                                                    }
                                                                } else {
                                                                    // Tag 7 needs a type byte plus a float, 5 bytes in
                                                                    // all. Type 1 and type 2 each pick a different
                                                                    // constant, and any other byte gives 0.
                                                                    if (parcel.dataAvail() < 5) break
                                                                    val item12 = parcel.readByte()
                                                                    val item13: Long
                                                                    if (item12.toInt() != 1) {
                                                                        item13 = if (item12.toInt() == 2) 8589934592L else 0L
                                                                    } else {
                                                                        item13 = 4294967296L
                                                                    }
                                                                    // The float is read only when
                                                                    // TextUnitChecks.isUnspecified is false for the
                                                                    // chosen type. Otherwise letterSpacing becomes
                                                                    // Unspecified and no float is consumed.
                                                                    letterSpacing = if (TextUnitChecks.isUnspecified(item13, 0L)) TextUnit.Unspecified else TextRawTypeKt.pack(parcel.readFloat(), item13)
                                                                }
                                                            } else {
                                                                // Tag 6 reads a string with no size check, so
                                                                // parcel.readString decides what happens on short
                                                                // data.
                                                                fontFamily = parcel.readString()
                                                            }
                                                        } else {
                                                            if (parcel.dataAvail() < 1) {
                                                                break
                                                            }
                                                            // Tag 5 maps bytes 1, 2 and 3 to distinct
                                                            // FontSynthesis values. Every other byte, including
                                                            // 0, maps to FontSynthesis(0).
                                                            val item14 = parcel.readByte()
                                                            val item15: FontSynthesis = when {
                                                                item14.toInt() == 1 -> {
                                                                    FontSynthesis(65535)
                                                                }
                                                                item14.toInt() == 2 -> {
                                                                    FontSynthesis(1)
                                                                }
                                                                item14.toInt() == 3 -> {
                                                                    FontSynthesis(2)
                                                                }
                                                                else -> {
                                                                    FontSynthesis(0)
                                                                }
                                                            }
                                                            fontSynthesis = item15
                                                        }
                                                    } else {
                                                        if (parcel.dataAvail() < 1) {
                                                            break
                                                        }
                                                        // Tag 4 maps byte 1 to FontStyle(1) and any other
                                                        // byte to FontStyle(0).
                                                        val item16 = parcel.readByte()
                                                        val item17 = if (item16.toInt() == 1) 1 else 0
                                                        val fontStyle2 = FontStyle(item17)
                                                        fontStyle = fontStyle2
                                                    }
                                                } else {
                                                    if (parcel.dataAvail() < 4) {
                                                        break
                                                    }
                                                    // Tag 3 reads an int and passes it unchanged to
                                                    // FontWeight, so 700 becomes FontWeight(700).
                                                    val item18 = parcel.readInt()
                                                    val weight = FontWeight(item18)
                                                    fontWeight = weight
                                                }
                                            } else {
                                                // Tag 2 follows the same byte-plus-float layout as
                                                // tag 7 but stores into unspecified. Its float is
                                                // likewise read only when the type is not reported
                                                // unspecified.
                                                if (parcel.dataAvail() < 5) break
                                                val item12 = parcel.readByte()
                                                val item19: Long
                                                if (item12.toInt() != 1) {
                                                    item19 = if (item12.toInt() == 2) 8589934592L else 0L
                                                } else {
                                                    item19 = 4294967296L
                                                }
                                                unspecified = if (TextUnitChecks.isUnspecified(item19, 0L)) TextUnit.Unspecified else TextRawTypeKt.pack(parcel.readFloat(), item19)
                                            }
                                        } else {
                                            // Tag 1 reads the color as a long, needing 8 bytes.
                                            if (parcel.dataAvail() < 8) {
                                                break
                                            }
                                            val value6 = parcel.readLong()
                                            // the low six bits are bumped by one once they reach 16
                                            val low = value6 and 0x3fL
                                            color = if (low >= 16L) (value6 and 0x3fL.inv()) or (low + 1L) else value6
                                        }
                                    }
                                    val item20 = unspecified
                                    val item21 = color
                                    val item22 = fontWeight
                                    val item23 = fontStyle
                                    val item24 = fontSynthesis
                                    val item25 = fontFamily
                                    val item26 = fontSize
                                    val item27 = baselineShift
                                    val item28 = textGeometricTransform
                                    val item29 = fontLoadingStrategy
                                    val item30 = blendMode
                                    // The values from the loop, or their defaults, fill the
                                    // SpanStyle. letterSpacing is passed directly, and two slots
                                    // stay null.
                                    var item31 = SpanStyle(item21, item20, item22, item23, item24, null, item25, letterSpacing, item26, item27, null, item28, item29, item30, 49152)
                                    // The range is tied to the annotation's span start and end in
                                    // the clipboard text, not to the paste position.
                                    ranges.add(AnnotatedRange(start, end, item31))
                                }
                            }
                        }
                        // Builds the pasted text from the plain characters plus every rebuilt
                        // style range. Original span objects other than these ranges are dropped.
                        AnnotatedString(4, text.toString(), ranges)
                    } else {
                        // Non-Spanned text is pasted with no styles.
                        AnnotatedString(text.toString())
                    }
                } else {
                    null
                }
                if (sourceText == null) return
                val editProcessor = editor
                val session = editProcessor
                // When the editor refuses a paste, the parsed clipboard text is discarded and
                // nothing changes.
                if (!session.canPaste()) {
                    return
                }
                // Starts the new text from the part TextSelectionUtils.beforeSelection returns,
                // then appends the pasted text. annotated1 therefore ends exactly where the
                // inserted text ends.
                var builder = AnnotatedBuilder(TextSelectionUtils.beforeSelection(editor.value(), editor.value().annotatedString.text.length))
                builder.append(sourceText)
                var annotated1 = builder.toAnnotatedString()
                // afterSelection gives the text that follows, appended after the paste to form the
                // full new value.
                var scalar = TextSelectionUtils.afterSelection(editor.value(), editor.value().annotatedString.text.length)
                var builder2 = AnnotatedBuilder(annotated1)
                builder2.append(scalar)
                var annotated2 = builder2.toAnnotatedString()
                val selectionStart = TextRange.start(editor.value().selection)
                // The cursor lands just after the inserted text. Pasting "XY" with the selection's
                // lower end at 2 places a collapsed cursor at 4.
                var startIndex = annotated1.text.length
                // A collapsed range puts the cursor at that one index with nothing selected.
                var textRange = TextRangeFactory.of(startIndex, startIndex)
                // Combines the full new text and the cursor into one edit, so both are applied
                // together.
                var edit = Releasable.toTextEdit(annotated2, textRange)
                // onEditChange applies the edit before the action below runs.
                editProcessor.onEditChange(edit)
                var action = TextInputAction.None
                // Performs TextInputAction.None after the edit has been applied.
                editProcessor.performAction(action)
                // Marks the editor state as changed once the edit has been applied.
                editor.state.changed = true
            }
        }
    }
}
