package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import net.soldenia.player.scte35.network.api.ChannelNotSupportedInfo;
import net.soldenia.player.scte35.network.api.Scte35AdResponseApiModel;
import net.soldenia.player.scte35.network.api.Scte35ErrorApiModel;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

/** The SCTE-35 ad server's answer read by Scte35AdResponseParser.parseResponse: its failures and the reasons they carry. */
public class Scte35AdResponseTest {

    private static Throwable failureOf(Object parsed) {
        assertTrue(parsed instanceof Result.Failure);
        return ((Result.Failure) parsed).exception;
    }

    @Test
    public void aFailedHttpCallNamesItsStatus() {
        Throwable error = failureOf(Scte35AdResponseParser.parseResponse(Response.error(404, ResponseBody.create(null, ""))));
        assertTrue(error instanceof ApiException2.HttpError);
        assertTrue(error.getMessage().startsWith("HTTP call failed with code=404"));
    }

    @Test
    public void aServerErrorKeepsItsCodeAndTheChannelBackOff() {
        Scte35AdResponseApiModel body = new Scte35AdResponseApiModel(false, null,
                new Scte35ErrorApiModel("E42", null, new ChannelNotSupportedInfo(60L)));
        ApiException2.ServerError error = (ApiException2.ServerError) failureOf(Scte35AdResponseParser.parseResponse(Response.success(body)));
        assertEquals("E42", error.code);
        assertEquals("", error.serverMessage);
        assertEquals(60L, ((ChannelNotSupportedReason) error.reason).backOffSeconds);
    }
}
