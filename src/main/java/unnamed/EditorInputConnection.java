/*
 * Input connection wrapper for a TextView. It first offers surrounding-text deletions to
 * ClientConfig.I on the view's editable text, and forwards them to the wrapped connection only
 * when that call returns false.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EditorInputConnection extends InputConnectionWrapper
{

    public final TextView textView;

    public EditorInputConnection(final EditorInfo editorInfo, final InputConnection inputConnection, final TextView textView) {
        super(inputConnection, false);
        this.textView = textView;
        if (eo2.d()) {
            eo2.a().i(editorInfo);
        }
    }

    public final boolean deleteSurroundingText(final int n, final int n2) {
        return ClientConfig.I( (InputConnection)this, this.textView.getEditableText(), n, n2, false ) || super.deleteSurroundingText( n, n2 );
    }

    /**
     * Follows the same path as deleteSurroundingText, but passes true as the last argument and
     * falls back to the code-point method of the wrapped connection.
     */
    public final boolean deleteSurroundingTextInCodePoints(final int n, final int n2) {
        return ClientConfig.I( (InputConnection)this, this.textView.getEditableText(), n, n2, true) || super.deleteSurroundingTextInCodePoints(n, n2);
    }
}
