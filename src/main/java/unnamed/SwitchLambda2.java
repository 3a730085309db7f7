package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;

import coil3.request.NullRequestDataException;

import java.util.List;

import net.soldenia.core.model.ChannelData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.SpanStyle;

/**
 * One callback class holds the bodies of several unrelated lambdas. classId picks the body that
 * invoke() runs, and each case reads first, second and third as its own types.
 */
public final class SwitchLambda2 implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final byte classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always selects case 10. The mapping of parameters to fields must match the
     * reads in case 10: third holds the Function0, first holds setThemeMode and second holds
     * switchTheme.
     */
    public SwitchLambda2(Function0 themeIndicator, Function1 setThemeMode, Function1 switchTheme) {
        this.classId = 10;
        this.third = themeIndicator;
        this.first = setThemeMode;
        this.second = switchTheme;
    }

    @Override
    public final Object invoke(Object arg) {
        // A classId outside 0 to 12 falls through to the default case, which dispatches on the
        // result type.
        switch (this.classId) {
            case 8: {
                SelectionCommand command = (SelectionCommand) this.first;
                TextActions textActions = (TextActions) this.second;
                BooleanHolder returnResult = (BooleanHolder) this.third;
                SelectionEditor applyTextEdits = (SelectionEditor) arg;
                // Dispatch uses the enum ordinal, so reordering the command enum changes which
                // branch runs. Ordinals 0 to 26 never call notifyChanged, ordinals 27 to 42 always
                // do, and 43 does not.
                switch (command.ordinal()) {
                    case 0:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            // A collapsed selection uses collapseToStart. A ranged selection
                            // collapses to its start, or to its end for right-to-left text.
                            if (TextRange.isCollapsed(applyTextEdits.selection)) {
                                applyTextEdits.collapseToStart();
                                return Unit.INSTANCE;
                            }
                            boolean isRightToLeft = applyTextEdits.isRightToLeft();
                            long selection = applyTextEdits.selection;
                            if (isRightToLeft) {
                                int end = TextRange.end(selection);
                                applyTextEdits.setSelection(end, end);
                                return Unit.INSTANCE;
                            }
                            int start = TextRange.start(selection);
                            applyTextEdits.setSelection(start, start);
                        }
                        return Unit.INSTANCE;
                    case 1:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            // This mirrors case 0: a ranged selection collapses to its end, or to
                            // its start for right-to-left text.
                            if (TextRange.isCollapsed(applyTextEdits.selection)) {
                                applyTextEdits.collapseToEnd();
                                return Unit.INSTANCE;
                            }
                            boolean isRightToLeft = applyTextEdits.isRightToLeft();
                            long selection = applyTextEdits.selection;
                            if (isRightToLeft) {
                                int start = TextRange.start(selection);
                                applyTextEdits.setSelection(start, start);
                                return Unit.INSTANCE;
                            }
                            int end = TextRange.end(selection);
                            applyTextEdits.setSelection(end, end);
                        }
                        return Unit.INSTANCE;
                    case 2: {
                        SelectionState selectionState = applyTextEdits.selectionState;
                        selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        String text = annotatedString.text;
                        String currentText = annotatedString.text;
                        if (text.length() > 0) {
                            // For right-to-left text the word direction is swapped. A null word
                            // offset leaves the selection unchanged.
                            if (applyTextEdits.isRightToLeft()) {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findNextWordOffset = applyTextEdits.findNextWordOffset();
                                    if (findNextWordOffset != null) {
                                        int intValue = findNextWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            selectionState.anchor = null;
                            if (currentText.length() > 0) {
                                Number findPreviousWordOffset = applyTextEdits.findPreviousWordOffset();
                                if (findPreviousWordOffset != null) {
                                    int intValue = findPreviousWordOffset.intValue();
                                    applyTextEdits.setSelection(intValue, intValue);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        SelectionState selectionState = applyTextEdits.selectionState;
                        selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        String text = annotatedString.text;
                        String currentText = annotatedString.text;
                        if (text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findPreviousWordOffset = applyTextEdits.findPreviousWordOffset();
                                    if (findPreviousWordOffset != null) {
                                        int intValue = findPreviousWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            selectionState.anchor = null;
                            if (currentText.length() > 0) {
                                Number findNextWordOffset = applyTextEdits.findNextWordOffset();
                                if (findNextWordOffset != null) {
                                    int intValue = findNextWordOffset.intValue();
                                    applyTextEdits.setSelection(intValue, intValue);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 4:
                        applyTextEdits.moveToLineStart();
                        return Unit.INSTANCE;
                    case 5:
                        applyTextEdits.moveToLineEnd();
                        return Unit.INSTANCE;
                    case 6:
                        applyTextEdits.moveRight();
                        return Unit.INSTANCE;
                    case 7:
                        applyTextEdits.moveLeft();
                        return Unit.INSTANCE;
                    case 8:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                applyTextEdits.moveRight();
                            } else {
                                applyTextEdits.moveLeft();
                            }
                        }
                        return Unit.INSTANCE;
                    case 9:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                applyTextEdits.moveLeft();
                            } else {
                                applyTextEdits.moveRight();
                            }
                        }
                        return Unit.INSTANCE;
                    case 10:
                        if (applyTextEdits.text.text.length() > 0) {
                            ParagraphBoundary paragraphBoundary = applyTextEdits.paragraph;
                            if (paragraphBoundary != null) {
                                // A null paragraph boundary leaves the selection unchanged. The
                                // argument -1 or 1 selects the direction.
                                int findParagraphOffset = applyTextEdits.findParagraphOffset(paragraphBoundary, -1);
                                applyTextEdits.setSelection(findParagraphOffset, findParagraphOffset);
                            }
                        }
                        return Unit.INSTANCE;
                    case 11:
                        if (applyTextEdits.text.text.length() > 0) {
                            ParagraphBoundary paragraphBoundary = applyTextEdits.paragraph;
                            if (paragraphBoundary != null) {
                                int findParagraphOffset = applyTextEdits.findParagraphOffset(paragraphBoundary, 1);
                                applyTextEdits.setSelection(findParagraphOffset, findParagraphOffset);
                            }
                        }
                        return Unit.INSTANCE;
                    case 12:
                    // Ordinals 12 and 48 are accepted and do nothing.
                    case 48:
                        return Unit.INSTANCE;
                    case 13:
                        if (applyTextEdits.text.text.length() > 0) {
                            LineBoundary lineBoundary = applyTextEdits.line;
                            if (lineBoundary != null) {
                                // A null line boundary leaves the selection unchanged.
                                int findLineOffset = applyTextEdits.findLineOffset(lineBoundary, -1);
                                applyTextEdits.setSelection(findLineOffset, findLineOffset);
                            }
                        }
                        return Unit.INSTANCE;
                    case 14:
                        if (applyTextEdits.text.text.length() > 0) {
                            LineBoundary lineBoundary = applyTextEdits.line;
                            if (lineBoundary != null) {
                                int findLineOffset = applyTextEdits.findLineOffset(lineBoundary, 1);
                                applyTextEdits.setSelection(findLineOffset, findLineOffset);
                            }
                        }
                        return Unit.INSTANCE;
                    case 15:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            applyTextEdits.setSelection(0, 0);
                        }
                        return Unit.INSTANCE;
                    case 16: {
                        applyTextEdits.selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        if (annotatedString.text.length() > 0) {
                            int length = annotatedString.text.length();
                            applyTextEdits.setSelection(length, length);
                        }
                        return Unit.INSTANCE;
                    }
                    case 17:
                        textActions.keyboard.setShown(false);
                        return Unit.INSTANCE;
                    case 18:
                        textActions.keyboard.show();
                        return Unit.INSTANCE;
                    case 19:
                        textActions.keyboard.hide();
                        return Unit.INSTANCE;
                    case 20: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 24));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 21: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 25));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 22: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 26));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 23: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 27));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 24: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 28));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 25: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 29));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 26: {
                        applyTextEdits.selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        if (annotatedString.text.length() > 0) {
                            // An empty text leaves the selection unchanged. Otherwise the
                            // selection spans 0 to the text length.
                            applyTextEdits.setSelection(0, annotatedString.text.length());
                        }
                        return Unit.INSTANCE;
                    }
                    case 27:
                        applyTextEdits.collapseToStart();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 28:
                        applyTextEdits.collapseToEnd();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 29:
                        if (applyTextEdits.text.text.length() > 0) {
                            ParagraphBoundary paragraphBoundary = applyTextEdits.paragraph;
                            if (paragraphBoundary != null) {
                                int findParagraphOffset = applyTextEdits.findParagraphOffset(paragraphBoundary, -1);
                                applyTextEdits.setSelection(findParagraphOffset, findParagraphOffset);
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 30:
                        if (applyTextEdits.text.text.length() > 0) {
                            ParagraphBoundary paragraphBoundary = applyTextEdits.paragraph;
                            if (paragraphBoundary != null) {
                                int findParagraphOffset = applyTextEdits.findParagraphOffset(paragraphBoundary, 1);
                                applyTextEdits.setSelection(findParagraphOffset, findParagraphOffset);
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 31:
                        if (applyTextEdits.text.text.length() > 0) {
                            LineBoundary lineBoundary = applyTextEdits.line;
                            if (lineBoundary != null) {
                                int findLineOffset = applyTextEdits.findLineOffset(lineBoundary, -1);
                                applyTextEdits.setSelection(findLineOffset, findLineOffset);
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 32:
                        if (applyTextEdits.text.text.length() > 0) {
                            LineBoundary lineBoundary = applyTextEdits.line;
                            if (lineBoundary != null) {
                                int findLineOffset = applyTextEdits.findLineOffset(lineBoundary, 1);
                                applyTextEdits.setSelection(findLineOffset, findLineOffset);
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 33:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            applyTextEdits.setSelection(0, 0);
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 34: {
                        applyTextEdits.selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        if (annotatedString.text.length() > 0) {
                            int length = annotatedString.text.length();
                            applyTextEdits.setSelection(length, length);
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    }
                    case 35: {
                        SelectionState selectionState = applyTextEdits.selectionState;
                        selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        String text = annotatedString.text;
                        String currentText = annotatedString.text;
                        if (text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findPreviousWordOffset = applyTextEdits.findPreviousWordOffset();
                                    if (findPreviousWordOffset != null) {
                                        int intValue = findPreviousWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findNextWordOffset = applyTextEdits.findNextWordOffset();
                                    if (findNextWordOffset != null) {
                                        int intValue = findNextWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    }
                    case 36: {
                        SelectionState selectionState = applyTextEdits.selectionState;
                        selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        String text = annotatedString.text;
                        String currentText = annotatedString.text;
                        if (text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findNextWordOffset = applyTextEdits.findNextWordOffset();
                                    if (findNextWordOffset != null) {
                                        int intValue = findNextWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findPreviousWordOffset = applyTextEdits.findPreviousWordOffset();
                                    if (findPreviousWordOffset != null) {
                                        int intValue = findPreviousWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    }
                    case 37:
                        applyTextEdits.moveToLineStart();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 38:
                        applyTextEdits.moveToLineEnd();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 39:
                        applyTextEdits.moveRight();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 40:
                        applyTextEdits.moveLeft();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 41:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                applyTextEdits.moveRight();
                            } else {
                                applyTextEdits.moveLeft();
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 42:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                applyTextEdits.moveLeft();
                            } else {
                                applyTextEdits.moveRight();
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 43:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            long selection = applyTextEdits.selection;
                            int stable = TextRange.stable;
                            // The offset is the low 32 bits of the packed selection. For example,
                            // a selection of 0x0000000500000009 yields 9, which collapses the
                            // selection to that offset.
                            int offset = (int) (selection & 0xffffffffL);
                            applyTextEdits.setSelection(offset, offset);
                        }
                        return Unit.INSTANCE;
                    case 44: {
                        // A multi-line field inserts a newline. A single-line field inserts
                        // nothing and instead reports, through returnResult, whether the layout
                        // has a line at the cursor offset.
                        if (!textActions.singleLine) {
                            textActions.applyEdits(CollectionsKt.listOf(new CharSeparator("\n", 1)));
                            return Unit.INSTANCE;
                        }
                        LayoutResult layoutResult = textActions.state.layoutResult;
                        int cursorOffset = textActions.cursorOffset;
                        returnResult.value = layoutResult.textLayout.lineLayout.hasLineAt(cursorOffset);
                        return Unit.INSTANCE;
                    }
                    case 45:
                        // Tab is inserted only in a multi-line field. A single-line field reports
                        // false through returnResult.
                        if (!textActions.singleLine) {
                            textActions.applyEdits(CollectionsKt.listOf(new CharSeparator("\t", 1)));
                            return Unit.INSTANCE;
                        }
                        returnResult.value = false;
                        return Unit.INSTANCE;
                    case 46: {
                        // The current text, origin and selection are recorded before popping. The
                        // entry that then becomes the undo head is the one just recorded.
                        textActions.history.record(TextEdit.of(applyTextEdits.origin, applyTextEdits.text, applyTextEdits.selection, 4));
                        EditHistory editHistory = textActions.history;
                        HistoryNode undoHead = editHistory.undoHead;
                        TextEdit restored = null;
                        // Undo needs at least two history nodes. With only a head and no next
                        // node, the history is left as it is and onApply is not called.
                        if (undoHead != null) {
                            HistoryNode previous = (HistoryNode) undoHead.next;
                            if (previous != null) {
                                editHistory.undoHead = previous;
                                // undoLength counts the text length of every edit on the undo
                                // stack, so it drops by the length of the popped edit.
                                editHistory.undoLength -= ((TextEdit) undoHead.value).annotated.text.length();
                                TextEdit undone = (TextEdit) undoHead.value;
                                HistoryNode redoHead = editHistory.redoHead;
                                // The popped edit is pushed onto the redo stack, and the node
                                // behind it is what gets restored.
                                editHistory.redoHead = new HistoryNode(redoHead, undone, (byte) 6);
                                restored = (TextEdit) previous.value;
                            }
                        }
                        if (restored != null) {
                            textActions.onApply.invoke(restored);
                        }
                        return Unit.INSTANCE;
                    }
                    case 47: {
                        EditHistory editHistory = textActions.history;
                        HistoryNode redoHead = editHistory.redoHead;
                        TextEdit restored = null;
                        if (redoHead != null) {
                            // Redo moves the top redo edit back onto the undo stack. With an empty
                            // redo stack nothing changes and onApply is not called.
                            editHistory.redoHead = (HistoryNode) redoHead.next;
                            TextEdit edit = (TextEdit) redoHead.value;
                            HistoryNode undoHead = editHistory.undoHead;
                            editHistory.undoHead = new HistoryNode(undoHead, edit, (byte) 6);
                            int undoLength = editHistory.undoLength;
                            // Example: an undoLength of 10 and a redone edit with text of length 4
                            // give 14. This mirrors the subtraction done on undo.
                            editHistory.undoLength = edit.annotated.text.length() + undoLength;
                            restored = (TextEdit) redoHead.value;
                        }
                        if (restored != null) {
                            textActions.onApply.invoke(restored);
                        }
                        return Unit.INSTANCE;
                    }
                    default:
                        // An ordinal that is not handled is reported, and this case returns null
                        // instead of Unit.
                        CoroutineErrors.reportUnexpected();
                        return null;
                }
            }
            default: {
                Function1 suspendFunction13 = (Function1) this.first;
                Function1 suspendFunction12 = (Function1) this.second;
                Function1 suspendFunction1 = (Function1) this.third;
                Result result2 = (Result) arg;
                // Each result type goes to its own callback, and null callbacks are skipped. Idle
                // does nothing and returns Unit.
                if (result2 instanceof Loading) {
                    if (suspendFunction13 != null) {
                        suspendFunction13.invoke(result2);
                    }
                } else if (result2 instanceof Success) {
                    if (suspendFunction12 != null) {
                        suspendFunction12.invoke(result2);
                    }
                } else if (result2 instanceof ErrorResult) {
                    if (suspendFunction1 != null) {
                        suspendFunction1.invoke(result2);
                    }
                } else if (!(result2 instanceof Idle)) {
                    // A result of any type not handled above is reported, and this case returns
                    // null.
                    CoroutineErrors.reportUnexpected();
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Nothing is checked at construction time. If the objects passed in do not match the casts of
     * the case chosen by classId, invoke() fails with a ClassCastException.
     */
    public SwitchLambda2(Object first, Object second, Object third, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
