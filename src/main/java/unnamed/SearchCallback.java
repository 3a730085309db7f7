/*
 * Acts as a one-argument callback whose behavior is chosen by the kind byte given at construction.
 */
package unnamed;

import net.soldenia.android.ui.search.IUiSearchViewModel;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchCallback implements Function1 {
    public final byte kind;
    public final IUiSearchViewModel viewModel;

    public SearchCallback(IUiSearchViewModel uiSearchViewModel, byte b) {
        this.kind = b;
        this.viewModel = uiSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the argument and returns a new SwitchAction bound to the view
                // model.
                return new SwitchAction(this.viewModel, (byte) 16);
            default:
                // Every other kind expects a TextFieldValue, passes it to the view model's search
                // and returns Unit.
                TextFieldValue textEdit = (TextFieldValue) obj;
                this.viewModel.search(textEdit);
                return Unit.INSTANCE;
        }
    }
}
