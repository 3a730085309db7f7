/*
 * Forwards one load event to forwarder.source.eventListener. The captured Pair supplies the two
 * leading arguments, and the LoadInfo and LoadData are passed on as they are. caseIndex picks
 * which listener method runs.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final byte caseIndex;
    public final LoadEventForwarder owner;
    public final Pair args;
    public final LoadInfo callback;
    public final LoadData session;

    public DispatchRunnable(LoadEventForwarder forwarder, Pair pair, LoadInfo loadInfo, LoadData loadData, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = forwarder;
        this.args = pair;
        this.callback = loadInfo;
        this.session = loadData;
    }

    @Override
    public final void run() {
        final byte index = this.caseIndex;
        final LoadData loadData = this.session;
        final LoadInfo loadInfo = this.callback;
        final Pair pair = this.args;
        final LoadEventForwarder forwarder = this.owner;
        // 0 reports load started and 1 reports load completed; every other value reports load
        // canceled.
        switch (index) {
            case 0:
                // pair.first must be an Integer and pair.second a PeriodKey, or the cast throws
                // ClassCastException when the runnable executes.
                forwarder.source.eventListener.loadStarted((Integer) pair.first, (PeriodKey) pair.second, loadInfo, loadData);
                break;
            case 1:
                forwarder.source.eventListener.loadCompleted((Integer) pair.first, (PeriodKey) pair.second, loadInfo, loadData);
                break;
            default:
                forwarder.source.eventListener.loadCanceled((Integer) pair.first, (PeriodKey) pair.second, loadInfo, loadData);
                break;
        }
    }
}
