package unnamed;

import java.util.List;

import net.soldenia.androidmobile.R;

/**
 * The quota step's dialog that enables the recordings (RecordingEventHandler, the quota's limit is 0): [args] are the
 * offer's free hours and the price of an hour as shown; [payload] is the new limit in seconds, handed back with the
 * dialog's result ("key_result_arg_payload").
 */
public final class NpvrEnableArgs extends DialogArguments {
    public final int payload;

    public NpvrEnableArgs(int nextQuota, List<String> args) {
        super(new TextResource(R.string.npvr_enable_dialog_title),
                new TextResource(R.string.npvr_enable_steps_message, args.get(0), args.get(1), nextQuota / 3600),
                new TextResource(R.string.confirm),
                new TextResource(R.string.cancel));
        this.payload = nextQuota;
    }
}
