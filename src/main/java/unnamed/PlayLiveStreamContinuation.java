/*
 * Coroutine body that starts live playback for one channel through PlayerManager. invokeSuspend
 * runs straight through with no suspension. It checks two boolean holders, builds setters and a
 * dispatcher over the captured holders and callbacks, and registers a PlayerCallback. It then
 * picks a source URL and an optional promo token and calls play with a PlayListener. create copies
 * every captured value into a fresh instance, and invoke runs that instance.
 */
package unnamed;

import android.content.Context;

import net.soldenia.core.model.PlayerSourceUrl;
import net.soldenia.core.model.PromosData;
import net.soldenia.core.services.player.PlayerDataSource;
import net.soldenia.core.services.player.PlayerManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayLiveStreamContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $autoPlay;
    public final /* synthetic */ int $channelId;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ ValueCallback $onPlayerEvent;
    public final /* synthetic */ ActionCallback $playerCallback;
    public final /* synthetic */ TimeSlot $promoInfo;
    public final /* synthetic */ ValueHolder $stateFlow;
    public final /* synthetic */ ValueHolder $stateFlow2;
    public final /* synthetic */ ValueHolder $stateFlow3;
    public final /* synthetic */ ValueHolder $stateFlow4;
    public final /* synthetic */ CastTarget $urls;

    /**
     * Parameter names do not match the fields they fill: stateFlow goes to $stateFlow3, stateFlow3
     * to $stateFlow4 and stateFlow4 to $stateFlow. create passes the fields back in the same
     * order, so the mapping survives copying.
     */
    public PlayLiveStreamContinuation(CastTarget castTarget, ValueHolder stateFlow, ValueHolder stateFlow2, int i, TimeSlot timeSlot, boolean z, Context context, ValueHolder stateFlow3, ValueHolder stateFlow4, ValueCallback valueCallback, ActionCallback actionCallback, Continuation continuation) {
        super(2, continuation);
        this.$urls = castTarget;
        this.$stateFlow3 = stateFlow;
        this.$stateFlow2 = stateFlow2;
        this.$channelId = i;
        this.$promoInfo = timeSlot;
        this.$autoPlay = z;
        this.$context = context;
        this.$stateFlow4 = stateFlow3;
        this.$stateFlow = stateFlow4;
        this.$onPlayerEvent = valueCallback;
        this.$playerCallback = actionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayLiveStreamContinuation(this.$urls, this.$stateFlow3, this.$stateFlow2, this.$channelId, this.$promoInfo, this.$autoPlay, this.$context, this.$stateFlow4, this.$stateFlow, this.$onPlayerEvent, this.$playerCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((PlayLiveStreamContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CastTarget castTarget;
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        String promoToken = null;
        // Only start playback when enabled and not already flagged by the second holder
        if (((Boolean) this.$stateFlow3.getValue()).booleanValue() && !((Boolean) this.$stateFlow2.getValue()).booleanValue()) {
            castTarget = this.$urls;
        } else {
            castTarget = null;
        }
        // When the gate fails, no holder is written, no callback is registered and play is not
        // called.
        if (castTarget != null) {
            Setter setter = new Setter(this.$stateFlow4, (byte) 15);
            Setter setter2 = new Setter(this.$stateFlow, (byte) 16);
            ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(this.$onPlayerEvent, this.$playerCallback, this.$stateFlow2);
            // Sets $stateFlow to true through setter2 before the callback is registered and before
            // play is called.
            setter2.invoke(Boolean.TRUE);
            PlayerManager playerManager = PlayerManager.INSTANCE;
            Context context = this.$context;
            playerManager.setPlayerManagerCallback(new PlayerCallback(context, setter, actionDispatcher3));
            // A promo token is taken only when $promoInfo is a PromoTimeSlot with non-null promos.
            // Otherwise promoToken stays null.
            PromoTimeSlot promoTimeSlot = this.$promoInfo instanceof PromoTimeSlot ? (PromoTimeSlot) this.$promoInfo : null;
            if (promoTimeSlot != null) {
                PromosData promos = promoTimeSlot.promos;
                if (promos != null) {
                    promoToken = promos.getCurrentTokenPromo();
                }
            }
            PlayerSourceUrl sourceUrl = castTarget.url;
            // url is preferred, and fallbackUrl is used only when url is null, so the chosen
            // source may still be null.
            if (sourceUrl == null) {
                sourceUrl = castTarget.fallbackUrl;
            }
            // Only the source URL, channel id and promo token are filled in here. The other
            // positions are passed as null.
            PlayerDataSource.LiveDataSource liveDataSource = new PlayerDataSource.LiveDataSource(sourceUrl, null, Integer.valueOf(this.$channelId), null, promoToken, null, null, null, 234, null);
            // $autoPlay goes to the listener rather than to play itself.
            playerManager.play(liveDataSource, new PlayListener(setter2, this.$autoPlay, actionDispatcher3, context), false);
        }
        return Unit.INSTANCE;
    }
}
