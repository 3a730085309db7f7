/*
 * Runs one of several small actions chosen by the id byte, each using the two captured objects and
 * the call's argument. With id 19 it takes an account id, posts a JSON token request with headers
 * from the player's provider through the repository's HTTP client, and reads a token from the
 * response. Any failure there is logged, a failure handler is launched in the player's scope, and
 * a fixed string is returned in place of the token. With id 23 it builds a splash view model from
 * a factory, and with id 24 it marks the splash as shown and passes the result on to a callback.
 */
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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class LambdaInvoker implements Function1 {
    /**
     * Selects the branch in invoke; with any id other than 19, 23 or 24 invoke throws.
     */
    public final byte id;
    /**
     * Its meaning depends on id: the player with 19, splash data with 23 and the splash view model
     * with 24.
     */
    public final Object first;
    /**
     * Its meaning depends on id: a second player with 19, a package name with 23 and the result
     * callback with 24.
     */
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
                // The headers are fetched again from the provider on every call.
                Map headers = (Map) player.headersProvider.invoke();
                Json json = canalRepository.json;
                // Requests an IFC token for the account; any failure is kept as the result.
                Object result;
                try {
                    IfcTokenRequest request = new IfcTokenRequest(accountId);
                    String body = json.encodeToString(IfcTokenRequest.Companion.serializer(), request);
                    OkHttpClient httpClient = canalRepository.httpClient;
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://api.tvservice.example/api/v1/user/canal/ifc_token");
                    MediaType contentType = MediaType.get("application/json; charset=UTF8");
                    requestBuilder.method("POST", RequestBody.create(body, contentType));
                    requestBuilder.headers(Headers.of((Map<String, String>) headers));
                    Request httpRequest = requestBuilder.build();
                    // execute runs the call synchronously, so this branch blocks the calling
                    // thread until the response arrives.
                    ResponseBody responseBody = httpClient.newCall(httpRequest).execute().body();
                    if (responseBody == null) {
                        throw new IfcTokenResponseException("Response body is null");
                    }
                    JsonObject response;
                    try {
                        // Any parse error, including a body that is valid JSON but not an object,
                        // is replaced by a fixed message, and the finally block closes the body on
                        // both paths.
                        response = JsonElementKt.getJsonObject(json.parseToJsonElement(responseBody.string()));
                    } catch (Exception e) {
                        throw new IfcTokenResponseException("Response is not a valid JSON");
                    } finally {
                        responseBody.close();
                    }
                    // A JSON null result counts as no token, the same as a missing key.
                    JsonElement token = response.get("result") instanceof JsonNull ? null : response.get("result");
                    JsonObject errorObject = response.get("error") instanceof JsonObject ? (JsonObject) response.get("error") : null;
                    // The code and message must be JSON primitives; a malformed error object
                    // throws here and is caught below like any other failure.
                    ApiError error = errorObject == null ? null : new ApiError(JsonElementKt.getJsonPrimitive(errorObject.get("code")).getContent(), JsonElementKt.getJsonPrimitive(errorObject.get("message")).getContent());
                    // A token takes priority over an error; for example a response holding both
                    // result "abc" and an error object still yields "abc".
                    if (token != null) {
                        result = JsonElementKt.getJsonPrimitive(token).getContent();
                    } else if (error != null) {
                        throw new IfcTokenResponseApiError(new DrmLicenseApiException(error));
                    } else {
                        throw new IfcTokenResponseException("Response is empty");
                    }
                } catch (Throwable e) {
                    // Every throwable, including the token exceptions thrown above, becomes a
                    // Result failure value, so result ends up as either the token string or a
                    // failure.
                    result = ResultKt.createFailure(e);
                }
                Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (exception != null) {
                    Clock.error(player.logger, "StreamCanalPlusPlayer", "requestIfcToken failed: " + exception);
                    CoroutineScope scope = player.scope;
                    // The handler runs on the default dispatcher without being awaited, so invoke
                    // returns at once.
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TokenFailureHandler(sourcePlayer, player, exception, null));
                    // Callers receive this fixed string instead of an exception, so they can tell
                    // a failed request only by its value.
                    result = "invalid_jwt_token";
                }
                // The cast holds because both paths leave a String in result.
                return (String) result;
            case 23:
                SplashscreenData splashData = (SplashscreenData) this.first;
                String pkg = (String) this.second;
                PartnerSplashViewModel.Factory factory = (PartnerSplashViewModel.Factory) obj;
                // Passes the captured splash data and package name to the factory given as the
                // argument, with null as the third parameter.
                return factory.create(splashData, pkg, null);
            case 24:
                PartnerSplashViewModel partnerSplashViewModel = (PartnerSplashViewModel) this.first;
                Function1 onDone = (Function1) this.second;
                String splashResult = (String) obj;
                // The splash is marked as shown before the callback runs, so the mark stays even
                // if the callback throws.
                partnerSplashViewModel.markSplashShown();
                onDone.invoke(splashResult);
                return Unit.INSTANCE;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + id);
        }
    }
}
