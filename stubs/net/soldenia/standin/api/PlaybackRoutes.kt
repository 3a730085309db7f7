// Stand-in for the app's API server: playback infos (VOD purchase (an external one too), SVOD offer, replay programme,
// recording, trailer, FAST channel), the DASH manifest of each media URL they hand out (no video
// segments), the DRM licence endpoint whose URL they hand out (it answers only for content the
// account has rights to), the live-ads endpoint (GET /v1/getAds), the player
// error reports, the box's api_version and the partner log call. Licences are the stand-in's own
// signed blobs: real DRM keys can't be had.
package net.soldenia.standin.api

object PlaybackRoutes {
    private const val CAT5 = "X-Fbx-Cat-5-Token"
    private val WIDEVINE = java.util.UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

    private fun needParental(c: Call, rating: Int, adult: Boolean = false) {
        if ((rating >= 18 || adult) && !c.state.validParentalToken(c.header(CAT5))) throw ApiError(400, "need_parental_code")
    }

    /** Refuses content the account has no rights to; kind and id are those of the licence URL. */
    private fun checkRights(c: Call, kind: String, id: String) {
        val s = c.state
        when (kind) {
            "live" -> {
                val ch = s.channel(id)
                if (!s.hasChannel(id)) throw ApiError(400, "no_rights")
                needParental(c, 0, ch["adult"] == true)
            }
            "replay" -> {
                val (portal, _, p) = s.replayProgram(id)
                if (!s.hasPortal(portal)) throw ApiError(400, "need_subscription")
                needParental(c, p["rating"].int())
            }
            "vod" -> {
                val order = s.vodOrders.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no purchase $id")
                if (order["expire_date"].long() <= now()) throw ApiError(400, "expired_purchase")
                needParental(c, s.vod(order["content_id"].toString())["rating"].int())
            }
            "svod" -> {
                val (v, offer) = s.offerOf(id) ?: throw ApiError(404, "not_found", "no offer $id")
                val free = offer["type"] == "AVOD"
                // an SVOD offer plays with its provider's service: a subscription, or a service of the account's plan
                val service = s.provider(v["provider_id"].toString())?.get("service_name").str()
                if (!free && (offer["type"] != "SVOD" || service !in s.subscribedServices())) throw ApiError(400, "need_subscription")
                needParental(c, v["rating"].int())
            }
            "npvr" -> {
                val rec = s.recordings.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no record $id")
                if (!s.hasChannel(rec["channel_id"].toString())) throw ApiError(400, "need_subscription")
                if (rec["start"].long() > now()) throw ApiError(400, "ERROR_CODE_INCOMPLETE_RECORD")
                needParental(c, RecordingRoutes.programOf(c, rec)["parental_rating"].int())
            }
            "trailer" -> if (s.vodContents.none { id.toIntOrNull() in it["trailer_ids"].list().map { t -> t.int() } }) throw ApiError(404, "not_found")
            "fast" -> s.channel(id)
            else -> throw ApiError(404, "not_found")
        }
    }

    /** [positionKey] is where the profile's playback position is kept ("replay:<id>", "vod:<content>", "npvr:<id>"). */
    private fun playbackInfo(c: Call, kind: String, id: String, duration: Long, positionKey: String, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> {
        // a trailer is anyone's: the app asks for it with no login (VodApi's calls go through the open client)
        if (kind != "trailer") c.account()
        checkRights(c, kind, id)
        val drms = c.body["supported_drms"].strs().filter { it != "none" }
        val streams = c.body["supported_stream_types"].strs()
        val position = c.state.positions[c.profileId()]?.get(positionKey)?.get("position")
        return linkedMapOf<String, Any?>("type" to "content", "drm" to (drms.firstOrNull() ?: "widevine"),
            "stream_type" to (streams.firstOrNull() ?: "dash"), "cipher" to (c.body["supported_ciphers"].strs().firstOrNull() ?: "cenc"),
            "media_url" to "${c.baseUrl}/media/$kind/$id/manifest.mpd", "media_headers" to emptyMap<String, String>(),
            "license_server" to "${c.baseUrl}/api/v1/drm/license/$kind/$id",
            "license_headers" to if (kind == "npvr") mapOf("X-Fbx-Npvr-Token" to c.state.tokens.sign(mapOf("kind" to "npvr", "record" to id, "exp" to now() + 3600))) else emptyMap(),
            "session_token" to c.state.tokens.sign(mapOf("kind" to "session", "content" to "$kind/$id", "exp" to now() + 4 * 3600)),
            "media_duration" to duration, "position" to position, "pre_ads" to emptyList<Any>(), "pre_medias" to emptyList<Any>(),
            "markers" to emptyList<Any>()) + extra
    }

    /**
     * A static DASH manifest of [seconds] of one encrypted video representation (CENC, with the Widevine
     * init data of key [key]), whose segments are not served: a player loads it and asks for its licence.
     */
    fun dashManifest(key: String, seconds: Long): String {
        val kid = java.util.UUID.nameUUIDFromBytes(key.toByteArray())
        val kidBytes = java.nio.ByteBuffer.allocate(16).putLong(kid.mostSignificantBits).putLong(kid.leastSignificantBits).array()
        // pssh v0 box: size, 'pssh', version/flags, the Widevine system id, then its data (the key id, as Widevine's data holds it)
        val data = byteArrayOf(0x12, 0x10) + kidBytes
        val box = java.nio.ByteBuffer.allocate(32 + data.size).putInt(32 + data.size).put("pssh".toByteArray()).putInt(0)
            .putLong(WIDEVINE.mostSignificantBits).putLong(WIDEVINE.leastSignificantBits).putInt(data.size).put(data).array()
        val pssh = java.util.Base64.getEncoder().encodeToString(box)
        return """<?xml version="1.0" encoding="UTF-8"?>
<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" xmlns:cenc="urn:mpeg:cenc:2013" type="static" mediaPresentationDuration="PT${seconds}S" minBufferTime="PT2S" profiles="urn:mpeg:dash:profile:isoff-live:2011">
  <Period id="0" start="PT0S">
    <AdaptationSet id="0" contentType="video" mimeType="video/mp4" segmentAlignment="true">
      <ContentProtection schemeIdUri="urn:mpeg:dash:mp4protection:2011" value="cenc" cenc:default_KID="$kid"/>
      <ContentProtection schemeIdUri="urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"><cenc:pssh>$pssh</cenc:pssh></ContentProtection>
      <SegmentTemplate timescale="1000" duration="4000" initialization="init.mp4" media="${'$'}Number${'$'}.m4s" startNumber="1"/>
      <Representation id="video" codecs="avc1.4d401f" bandwidth="800000" width="640" height="360"/>
    </AdaptationSet>
  </Period>
</MPD>
"""
    }

    fun register(r: Routes) {
        r.add("POST", "v1/user/vod/purchases/{purchaseId}/playback_infos") { c ->
            val id = c.param("purchaseId")
            val order = c.state.vodOrders.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no purchase $id")
            // an offer played in its partner's app (external_url): its playback info names only that media, type "external"
            c.state.offerOf(order["offer_id"].toString())?.second?.get("external_url")?.let { url ->
                c.account()
                checkRights(c, "vod", id)
                return@add mapOf("type" to "external", "media_url" to url, "program_id" to order["content_id"])
            }
            playbackInfo(c, "vod", id, c.state.vod(order["content_id"].toString())["duration"].long(), "vod:${order["content_id"]}", mapOf("program_id" to order["content_id"]))
        }
        r.add("POST", "v1/svod/offers/{offerId}/playback_infos") { c ->
            val (v, _) = c.state.offerOf(c.param("offerId")) ?: throw ApiError(404, "not_found")
            playbackInfo(c, "svod", c.param("offerId"), v["duration"].long(), "vod:${v["id"]}", mapOf("program_id" to v["id"]))
        }
        r.add("POST", "v1/replay/programs/{programId}/playback_infos") { c ->
            val (_, _, p) = c.state.replayProgram(c.param("programId"))
            playbackInfo(c, "replay", c.param("programId"), p["duration"].long(), "replay:${p["id"]}", mapOf("program_id" to p["id"]))
        }
        r.add("POST", "v4/user/npvr/records/{recordId}/playback_infos") { c ->
            val rec = c.state.recordings.find { it["id"] == c.param("recordId") } ?: throw ApiError(404, "not_found")
            playbackInfo(c, "npvr", c.param("recordId"), rec["end"].long() - rec["start"].long(), "npvr:${rec["id"]}", mapOf("record_id" to rec["id"]))
        }
        r.add("POST", "v1/vod/trailers/{trailerId}/playback_infos") { c -> playbackInfo(c, "trailer", c.param("trailerId"), 120, "") }
        r.add("POST", "v1/fast/{fast_channel_id}/playback_infos") { c -> playbackInfo(c, "fast", c.param("fast_channel_id"), 0, "") }

        // ---- the media URLs the playback infos hand out: a small DASH manifest each (no video segments are served)
        r.add("GET", "media/{kind}/{id}/manifest.mpd") { c ->
            val kind = c.param("kind")
            val id = c.param("id")
            // Only content the stand-in knows has a manifest; the rights are the licence's business.
            try {
                checkRights(c, kind, id)
            } catch (e: ApiError) {
                if (e.status == 404) throw e
            }
            val s = c.state
            val seconds = when (kind) {
                "replay" -> s.replayProgram(id).third["duration"].long()
                "vod" -> s.vod(s.vodOrders.first { it["id"] == id }["content_id"].toString())["duration"].long()
                "svod" -> s.offerOf(id)!!.first["duration"].long()
                "npvr" -> s.recordings.first { it["id"] == id }.let { it["end"].long() - it["start"].long() }
                "trailer" -> 120
                else -> 600
            }
            Reply(200, "application/dash+xml", dashManifest("$kind/$id", seconds))
        }

        // ---- DRM licences: {licenseRequest: base64 challenge} -> {license: base64, expiration}
        r.add("POST", "v1/drm/license/{kind}/{id}") { c ->
            val kind = c.param("kind")
            // the app asks for live licences with no token (DrmRepository.getLiveLicense): the box network names the
            // account, as at the IP login
            val byBoxNetwork = kind == "live" && c.header("Authorization") == null && c.state.account["ip_login"] == true &&
                c.exchange.remoteAddress.address.isLoopbackAddress
            if (!byBoxNetwork) c.accountOrRights()
            val id = c.param("id")
            checkRights(c, kind, id)
            // A recording's licence also needs the recording token its playback info handed out (its licence headers).
            val npvr = c.state.tokens.claims(c.header("X-Fbx-Npvr-Token"))
            if (kind == "npvr" && (npvr?.get("record") != id || npvr["exp"].long() < now())) throw ApiError(403, "invalid_token", "no recording token")
            val challenge = c.text("licenseRequest")
            val expiration = now() + if (kind == "live") 6 * 3600 else 48 * 3600
            val blob = "stand-in licence;$kind/$id;exp=$expiration;" + c.state.tokens.hmac("$kind/$id/$expiration/$challenge")
            mapOf("license" to java.util.Base64.getEncoder().encodeToString(blob.toByteArray()), "expiration" to expiration)
        }

        // ---- live ads: upid names the channel ("<channel id>" or "<channel id>:<break>")
        r.add("GET", "v1/getAds") { c ->
            val ads = c.state.data["ads"].obj()
            val channelId = c.query["upid"].orEmpty().substringBefore(":")
            val spot = c.query["current_spot"]?.toIntOrNull() ?: throw ApiError(400, "invalid_request", "missing current_spot")
            if (channelId !in ads["channels"].strs()) {
                return@add Reply(200, StandInServer.JSON, JsonIo.write(mapOf("success" to false, "error" to mapOf("code" to "channel_not_supported",
                    "msg" to "no ads on $channelId", "channel_not_supported" to mapOf("backoff" to ads["backoff_s"].long())))))
            }
            val creatives = ads["creatives"].objs()
            // Without consent only the first, untargeted creative plays.
            val pick = if (c.query["consent_string"].isNullOrEmpty()) creatives.first() else creatives[spot % creatives.size]
            val events = listOf("start", "firstQuartile", "midpoint", "thirdQuartile", "complete").associateWith {
                listOf("${c.baseUrl}/ads/event?upid=${c.query["upid"]}&spot=$spot&event=$it")
            }
            mapOf("ads" to mapOf(spot.toString() to mapOf("error_urls" to listOf("${c.baseUrl}/ads/event?spot=$spot&event=error"),
                "events_urls" to events, "creative" to mapOf("url" to "${c.baseUrl}/${pick["url"]}", "duration_s" to pick["duration_s"].long()))))
        }
        r.add("GET", "ads/event") { c ->
            c.state.playerReports += mapOf("kind" to "ad_event") + c.query
            Reply(204, null, "")
        }

        // ---- player error reports (JSON bodies, no reply body)
        for (kind in listOf("report_error", "report_ott_fallback")) {
            r.add("POST", "player/$kind") { c ->
                if (c.body["app_version"] == null || c.body["stream_id"] == null) throw ApiError(400, "invalid_request")
                c.state.playerReports += mapOf("kind" to kind) + c.body
                Reply(204, null, "")
            }
        }

        // ---- the box (FreeboxServerApi) and the partner log (CanalApi)
        r.add("GET", "api_version") { c ->
            mapOf("box_model_name" to "Stand-in box", "api_base_url" to "/api/", "https_port" to c.exchange.localAddress.port,
                "device_name" to "Stand-in box", "https_available" to false, "box_model" to "standin", "api_domain" to "127.0.0.1",
                "uid" to c.state.tokens.hmac("box:${c.state.account["user_id"]}").take(16), "api_version" to "10.0", "device_type" to "box")
        }
        r.add("POST", "call/adsl/freev8/collecteUnivers/log") { c ->
            val events = c.body["data"].objs()
            if (events.isEmpty()) throw ApiError(400, "invalid_request", "no data")
            c.state.playerReports += mapOf("kind" to "partner_log", "events" to events.size)
            mapOf("status" to 0, "message" to "${events.size} event(s) logged")
        }
    }
}
