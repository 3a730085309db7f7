package net.soldenia.core.repository.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.soldenia.core.repository.adapter.DrmResponseAdapter
import net.soldenia.core.repository.adapter.EnumJsonAdapter
import net.soldenia.core.repository.adapter.PairJsonAdapterFactory
import net.soldenia.core.repository.model.free.OqeeDrmResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reads and writes payloads through the adapters as the app registers them. The API's Moshi is
 * built in RetrofitClient (net.soldenia.core.repository, not yet in the build): it is rebuilt here
 * the same way, with the entries these tests need. The Pair factory is registered by
 * SharedPrefService's Moshi, rebuilt here as well.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApiMoshiTest {

    private val moshi: Moshi = Moshi.Builder()
        .add(EnumJsonAdapter.create(PlaybackDrm::class.java, PlaybackDrm.WIDEVINE))
        .add(EnumJsonAdapter.create(PlaybackCipher::class.java, PlaybackCipher.CENC))
        .add(DrmResponseAdapter())
        .add(PortalProgramJsonAdapter())
        .build()

    @Test
    fun generatedAdapterReadsAndWritesAModelUnderItsJsonNames() {
        val adapter = moshi.adapter(PlaybackInfoParam::class.java)
        val param = PlaybackInfoParam(
            collectionId = "c1",
            supportedDrms = listOf(PlaybackDrm.PLAYREADY),
            supportedCiphers = listOf(PlaybackCipher.CBCS),
        )
        val json = adapter.toJson(param)

        assertEquals(param, adapter.fromJson(json))
        assertEquals(true, json.contains("\"collection_id\":\"c1\""))
        assertEquals(true, json.contains("\"supported_drms\":[\"playready\"]"))
    }

    @Test
    fun enumAdapterFallsBackOnAnUnknownValue() {
        val adapter = moshi.adapter(PlaybackDrm::class.java)

        assertEquals(PlaybackDrm.FAIRPLAY, adapter.fromJson("\"fairplay\""))
        assertEquals(PlaybackDrm.WIDEVINE, adapter.fromJson("\"clearkey\""))
    }

    @Test
    fun drmResponseIsReadAsObjectAndAsString() {
        val adapter = moshi.adapter(OqeeDrmResponse::class.java)

        assertEquals(
            OqeeDrmResponse("bGljZW5jZQ==", 1700000000L),
            adapter.fromJson("{\"license\":\"bGljZW5jZQ==\",\"expiration\":1700000000}")
        )
        assertEquals(OqeeDrmResponse("bGljZW5jZQ=="), adapter.fromJson("\"bGljZW5jZQ==\""))
    }

    @Test
    fun drmResponseSkipsAnUnknownField() {
        val adapter = moshi.adapter(OqeeDrmResponse::class.java)

        assertEquals(
            OqeeDrmResponse("bGljZW5jZQ==", 1700000000L),
            adapter.fromJson("{\"license\":\"bGljZW5jZQ==\",\"key_id\":\"k1\",\"expiration\":1700000000}")
        )
    }

    @Test
    fun portalProgramTakesANumericId() {
        val program = moshi.adapter(PortalProgram::class.java)
            .fromJson("{\"id\":42,\"title\":\"News\",\"pictures\":{\"main\":\"m.jpg\"},\"evdevio_info\":{\"k\":\"v\"}}")!!

        assertEquals("42", program.id)
        assertEquals("m.jpg", program.pictures?.main)
        assertEquals(mapOf("k" to "v"), program.evdevioContentData)
    }

    @Test
    fun pairFactoryRoundTripsAPair() {
        val prefsMoshi = Moshi.Builder().add(PairJsonAdapterFactory()).build()
        val type = Types.newParameterizedType(Pair::class.java, String::class.java, Integer::class.java)
        val adapter = prefsMoshi.adapter<Pair<String, Int>>(type)

        val json = adapter.toJson("tf1" to 1)

        assertEquals("[\"\\\"tf1\\\"\",\"1\"]", json)
        assertEquals("tf1" to 1, adapter.fromJson(json))
    }

    @Test
    fun requiredFieldMissingOrNullFails() {
        val adapter = moshi.adapter(ChangePurchaseCodeBody::class.java)

        val missing = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("{\"purchase_code\":\"1234\"}")
        }
        assertEquals(true, missing.message!!.contains("new_purchase_code"))
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("{\"purchase_code\":null,\"new_purchase_code\":\"5678\"}")
        }
    }
}
