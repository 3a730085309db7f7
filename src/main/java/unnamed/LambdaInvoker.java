package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity;
import net.soldenia.android.ui.player.channels.PlayerChannelListTab;
import net.soldenia.android.ui.vod.partner.PartnerSplashViewModel;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.PlaybackInfoNextContent;
import net.soldenia.core.repository.model.SplashscreenData;
import net.soldenia.core.services.billing.SubscriptionPlan;
import net.soldenia.player.canal_plus.api.IfcTokenResponseApiError;
import net.soldenia.player.canal_plus.api.IfcTokenResponseException;
import net.soldenia.player.core.network.DrmLicenseApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Dispatches on id to one of several closures. first and second hold the captured values, and
 * invoke's argument is the closure's own parameter. Every id above 28 reaches the default branch.
 */
public final class LambdaInvoker implements Function1 {
    public final byte id;
    public final Object first;
    public final Object second;

    public LambdaInvoker(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.id) {
            case 19:
                CanalPlusPlayer2 player = (CanalPlusPlayer2) this.first;
                CanalPlusPlayer2 sourcePlayer = (CanalPlusPlayer2) this.second;
                String accountId = (String) obj;
                CanalRepository canalRepository = player.canalRepository;
                Map headers = (Map) player.headersProvider.invoke();
                JsonFormat json = (JsonFormat) canalRepository.json;
                // Requests an IFC token for the account; any failure is kept as the result.
                Object result;
                // Every exception in the block is captured into result, so this branch never
                // throws to the caller.
                try {
                    IfcTokenRequest request = new IfcTokenRequest(accountId);
                    String body = json.encodeToString((ValueSerializer) IfcTokenRequest.Companion.serializer(), request);
                    HttpClient httpClient = (HttpClient) canalRepository.httpClient;
                    HttpRequestBuilder requestBuilder = new HttpRequestBuilder((byte) 12);
                    requestBuilder.url("https://api.tvservice.example/api/v1/user/canal/ifc_token");
                    Pair typeAndCharset = MediaTypes.resolveCharset(Helpers.parseMediaType("application/json; charset=UTF8"));
                    Charset charset = (Charset) typeAndCharset.getFirst();
                    ContentType contentType = (ContentType) typeAndCharset.getSecond();
                    byte[] bytes = body.getBytes(charset);
                    int length = bytes.length;
                    // The body is sent whole, so the offset is 0 and the count is the full byte
                    // length.
                    ByteChecks.checkOffsetAndCount(bytes.length, 0L, length);
                    requestBuilder.method("POST", new ByteArrayBody(contentType, length, bytes));
                    requestBuilder.headers = HeaderUtils.headersOf(MapUtils.toStringArray(headers));
                    HttpRequest httpRequest = new HttpRequest(requestBuilder);
                    HttpResponseBody responseBody = new HttpCall(httpClient, httpRequest, false).execute().body;
                    if (responseBody == null) {
                        throw new IfcTokenResponseException("Response body is null");
                    }
                    ApiResponse response;
                    // Any decode failure becomes "not a valid JSON". The response body is closed
                    // whether decoding succeeds or fails.
                    try {
                        InputStream stream = responseBody.source().inputStream();
                        response = (ApiResponse) JsonStreams.decodeFromStream(json, (ValueSerializer) ApiResponse.Companion.serializer(TextSerializer.INSTANCE), stream);
                    } catch (Exception e) {
                        throw new IfcTokenResponseException("Response is not a valid JSON");
                    } finally {
                        responseBody.close();
                    }
                    Object token = response.result;
                    ApiError error = response.error;
                    // A result wins over an error. When both are null the response counts as
                    // empty.
                    if (token != null) {
                        result = (String) token;
                    } else if (error != null) {
                        throw new IfcTokenResponseApiError(new DrmLicenseApiException(error));
                    } else {
                        throw new IfcTokenResponseException("Response is empty");
                    }
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                // On failure the error is logged, handling is launched asynchronously, and the
                // caller receives the literal "invalid_jwt_token" instead of a token.
                if (exception != null) {
                    player.logger.log("StreamCanalPlusPlayer", "requestIfcToken failed", exception);
                    PlayerScope scope = player.scope;
                    DispatcherImpl defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    BuildersKt.launch(scope, DispatcherHolder.INSTANCE, CoroutineStart.DEFAULT, new TokenFailureHandler(sourcePlayer, player, exception, null));
                    result = "invalid_jwt_token";
                }
                return (String) result;
            case 23:
                SplashscreenData splashData = (SplashscreenData) this.first;
                String pkg = (String) this.second;
                PartnerSplashViewModel.Factory factory = (PartnerSplashViewModel.Factory) obj;
                return factory.create(splashData, pkg, null);
            case 24:
                PartnerSplashViewModel partnerSplashViewModel = (PartnerSplashViewModel) this.first;
                Function1 onDone = (Function1) this.second;
                String splashResult = (String) obj;
                partnerSplashViewModel.markSplashShown();
                onDone.invoke(splashResult);
                return Unit.INSTANCE;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + id);
        }
    }
}
