/*
 * Saved state for one suspended run of VodData.Companion.get. The public fields hold that
 * function's locals between suspension points, and resuming routes control back into get with this
 * object passed as its continuation.
 */
package net.soldenia.core.model.vod;

import net.soldenia.core.repository.RightsToken;
import net.soldenia.core.repository.model.VodPurchase;
import net.soldenia.core.repository.model.page.Vod;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.VodProviderService;

import unnamed.BaseContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodDataContinuation extends ContinuationImpl {
    public Vod vod;
    public VodPurchase vodPurchase;
    public SharedPrefService sharedPrefService;
    public VodProviderService vodProviderService;
    public Vod vodPage;
    public RightsToken rightsToken;
    public Object result;
    public int label;
    public final VodData.Companion companion;

    public VodDataContinuation(VodData.Companion companion, Continuation continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so under the Kotlin
        // coroutine convention get reuses this object and its saved fields rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.companion.get(null, null, null, null, null, this);
    }
}
