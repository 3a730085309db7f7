/*
 * Maps crypto exceptions to error actions and tracks per-track retries for the current error.
 * updateRetryState keeps a single RetryState. When there is no state yet, or the error differs
 * from the stored one, it builds a new state with retryCount 1 and passes the counts map through
 * incrementedCounts for the track. When the error is the same, it bumps retryCount only while that
 * track's count is within the policy's maximum. retryCandidates seeds the counts map with zeros
 * only the first time.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.soldenia.player.core.CryptoException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DrmErrorHandler {

    public final Clock logger;
    public RetryState retryState;
    public List retryCandidates;

    public DrmErrorHandler(Clock logger) {
        this.logger = logger;
        this.retryCandidates = CollectionsKt.emptyList();
    }

    /**
     * Any other exception subtype yields null.
     */
    public static ErrorAction mapDrmError(CryptoException exception) {
        if(exception instanceof CryptoException.DisplayDisconnected) {
            return DisplayDisconnectedError.INSTANCE;
        }
        if (exception instanceof CryptoException.DrmInsufficientSecurity) {
            return new InsufficientSecurityError(CollectionsKt.emptyList());
        }
        if (exception instanceof CryptoException.DrmInsufficientOutputProtection) {
            return OutputProtectionError.INSTANCE;
        }
        return null;
    }

    public final RetryState updateRetryState(String trackId, PlayerError2 error) {
        RetryState retryState = this.retryState;

        Integer retryCount = null;
        if (retryState != null) {
            // This is read before the error comparison. It stays null for a track absent from the
            // map, and a null here blocks the increment branch.
            retryCount = retryState.counts.get(trackId);
        }
        // The ^ true negates the equality check, so this branch runs when the incoming error
        // differs from the stored one.
        if (retryState == null || Intrinsics.areEqual(retryState.error, error) ^ true) {
            String message = "Creating new RetryStateHolder";
            synchronized (LogLock.lock) {
                Log.d("ErrorHandler", message, null);
            }

            Map retrys;

            // Per-track counts carry over when the error changes; they are built from
            // retryCandidates only when no state existed.
            if (retryState != null) {
                retrys = retryState.counts;
            } else {
                Iterable iterable = this.retryCandidates;
                // The map starts with a capacity of at least 16. For example, three candidates
                // would otherwise give a smaller capacity, which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                retrys = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for(Object o: iterable) {
                    String val = (String)o;
                    retrys.put(val, 0);
                }
            }
            String id = trackId;
            int retryNumber = 1;
            RetryState retryState2 = new RetryState(error, retryNumber, retrys);
            retryState = retryState2.copy(retryState2.error, retryState2.retryCount, retryState2.incrementedCounts(id));
            this.retryState = retryState;
        }
        else if(retryCount != null && retryCount.intValue() <= error.retryPolicy.getMaxRetryCount()) {
            String val1 = trackId;
            String message = "Incrementing error count for " + val1;
            synchronized (LogLock.lock) {
                Log.d("ErrorHandler", message, null);
            }

            // The count grows only while the track's count is at most the maximum. With a maximum
            // of 3, counts 0 through 3 advance; after that the stored state is returned unchanged.
            retryState = retryState.copy(retryState.error, retryState.retryCount + 1, retryState.incrementedCounts(val1));
            this.retryState = retryState;
        }

        return retryState;
    }
}
