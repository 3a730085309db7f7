package unnamed;

import java.util.List;

import net.soldenia.androidmobile.R;

/**
 * The quota step's dialog that raises the recording quota (RecordingEventHandler): [args] are the limit in hours, the
 * hours the raise adds, the price of an hour as shown and the offer's free hours; [payload] is the new limit in
 * seconds, handed back with the dialog's result ("key_result_arg_payload").
 */
public final class NpvrEnableDetailArgs extends DialogArguments {
    public final int payload;

    public NpvrEnableDetailArgs(int nextQuota, List<String> args) {
        super(new TextResource(R.string.npvr_next_step_dialog_title),
                new TextResource(R.string.npvr_next_step_steps_message, args.get(0), args.get(1), args.get(2), args.get(3), nextQuota / 3600),
                new TextResource(R.string.confirm),
                new TextResource(R.string.cancel));
        this.payload = nextQuota;
    }
}
