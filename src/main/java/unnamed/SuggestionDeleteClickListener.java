/*
 * Click handler for a validation dialog, chosen by action. Action 0 moves the suggested list of
 * old recordings to the delete key in the shared IntentExtras map, opens RecordingsDeleteActivity
 * and dismisses the dialog. Any other action only dismisses it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;
import java.util.Map;

import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class SuggestionDeleteClickListener implements View.OnClickListener {
    public final byte action;
    public final ValidationDialogFragment dialog;

    public SuggestionDeleteClickListener(ValidationDialogFragment dialog, byte action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent oldRecordingsDeleteActivityIntent;
        switch (this.action) {
            case 0:
                ValidationDialogFragment fragment = this.dialog;



                Context context = fragment.requireContext();
                Map extras = IntentExtras.extras;
                // Reads from a copy of the shared map; a missing or non-List value becomes null.
                Object list = MapsKt.toMap(extras).get("ARG_SUGGESTION_DELETE_OLD_RECORDINGS");
                if (!(list instanceof List))
                    list = null;

                // Removing the suggestion key means a second click finds nothing and passes an
                // empty list.
                extras.remove("ARG_SUGGESTION_DELETE_OLD_RECORDINGS");

                if (list == null)
                    list = EmptyList.INSTANCE;


                IntentExtras intentExtras = IntentExtras.INSTANCE;
                extras.put("ARG_DELETE_OLD_RECORDINGS", list);


                // The Intent carries no extras; the list is left only in the shared map.
                oldRecordingsDeleteActivityIntent = new Intent(context, RecordingsDeleteActivity.class);
                fragment.startActivity(oldRecordingsDeleteActivityIntent);
                fragment.dismiss();
                break;
            default:
                ValidationDialogFragment dialogToDismiss = this.dialog;



                dialogToDismiss.dismiss();
                break;
        }
    }
}
