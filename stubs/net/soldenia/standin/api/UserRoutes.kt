// Stand-in for the app's API server: profiles, user infos and newsletter, favourite channels,
// playback positions and the resume row, the user's home, top contents, suggested channels, my list,
// home ads, allowed packages and the voucher page (UserApi, AppleTvPlusApi).
package net.soldenia.standin.api

object UserRoutes {
    private val profileFields = listOf("username", "avatar_color", "avatar_shape", "avatar_tone", "url", "gender",
        "age_range", "audio_language", "subtitle_language", "appearance")

    /** The account's profiles as the API gives them: a data set avatar's picture path is served under the stand-in's base. */
    fun profilesOf(c: Call): List<Map<String, Any?>> = c.state.profiles.map { p ->
        p["url"].str()?.takeIf { !it.contains("://") }?.let { p + ("url" to "${c.baseUrl}/$it") } ?: p
    }

    private fun profile(c: Call, id: String) = c.state.profiles.find { it["id"] == id } ?: throw ApiError(404, "profile_not_found")

    private fun positionsOf(c: Call) = c.state.positions.getOrPut(c.profileId()) { linkedMapOf() }

    /** Stores a playback position (or hides it) under "kind:id" for the calling profile and echoes it. */
    private fun position(c: Call, kind: String, idKey: String, hide: Boolean): Map<String, Any?> {
        c.account()
        var id = c.text(idKey)
        when (kind) {
            "replay" -> c.state.replayProgram(id)
            // A VOD position may name the purchase: it is kept under the content.
            "vod" -> id = c.state.vodOrders.find { it["id"] == id }?.get("content_id").str() ?: c.state.vod(id)["id"].toString()
            "npvr" -> c.state.recordings.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no record $id")
        }
        val entry = positionsOf(c).getOrPut("$kind:$id") { mutableMapOf("position" to 0, "hidden" to false) }
        if (hide) entry["hidden"] = true else {
            entry["position"] = c.body["position"].int()
            entry["hidden"] = false
            entry["at"] = System.nanoTime()
        }
        return mapOf("position" to entry["position"], idKey to c.text(idKey), "hidden" to entry["hidden"])
    }

    /** The resume row: visible positions of the profile, latest first. */
    private fun resumable(c: Call): Map<String, Any?>? {
        val entries = positionsOf(c).entries.filter { it.value["hidden"] != true }.sortedByDescending { it.value["at"].long() }.mapNotNull { (key, pos) ->
            val (kind, id) = key.split(":", limit = 2)
            when (kind) {
                "replay" -> c.state.replayProgram(id).let { (p, col, prog) ->
                    mapOf("type" to "replay", "pictures" to Views.pictures(c, id), "replay" to Views.portalProgram(c, p, col, prog), "position" to pos["position"]) }
                "vod" -> mapOf("type" to "vod", "pictures" to Views.pictures(c, id), "vod" to Views.vod(c, c.state.vod(id)), "position" to pos["position"])
                else -> c.state.recordings.find { it["id"] == id }?.let { rec ->
                    mapOf("type" to "record", "pictures" to Views.pictures(c, id), "record" to RecordingRoutes.recordInfo(rec),
                        "live" to RecordingRoutes.programOf(c, rec), "position" to pos["position"]) }
            }
        }
        return if (entries.isEmpty()) null else mapOf("title" to "Reprendre", "variant_id" to "resume", "entries" to entries)
    }

    fun register(r: Routes) {
        // ---- profiles: create, update and delete answer the whole list
        r.add("GET", "v2/user/profiles") { c -> c.account(); profilesOf(c) }
        r.add("POST", "v2/user/profiles") { c ->
            val s = c.state
            c.account()
            if (s.profiles.size >= s.account["max_profile_count"].int()) throw ApiError(400, "too_many_profiles")
            val name = c.text("username").trim()
            if (s.profiles.any { it["username"].toString().equals(name, true) }) throw ApiError(400, "invalid_request", "name already used")
            val created = linkedMapOf<String, Any?>("id" to s.nextId("pr"))
            profileFields.forEach { created[it] = c.body[it] }
            created["username"] = name
            s.profiles += created
            profilesOf(c)
        }
        r.add("PUT", "v2/user/profiles/{profile_id}") { c ->
            c.account()
            val p = profile(c, c.param("profile_id"))
            profileFields.filter { c.body.containsKey(it) && c.body[it] != null }.forEach { p[it] = c.body[it] }
            profilesOf(c)
        }
        r.add("DELETE", "v2/user/profiles/{profileId}") { c ->
            c.account()
            val p = profile(c, c.param("profileId"))
            if (c.state.profiles.size == 1) throw ApiError(400, "invalid_request", "the last profile stays")
            c.state.profiles.remove(p)
            c.state.favourites.remove(p["id"])
            c.state.positions.remove(p["id"])
            profilesOf(c)
        }

        // ---- infos and newsletter
        r.add("GET", "v1/user/infos") { c -> mapOf("postal_code" to c.account()["postal_code"]) }
        r.add("POST", "v1/user/infos") { c ->
            val code = c.text("postal_code")
            if (!code.matches(Regex("\\d{5}"))) throw ApiError(400, "invalid_request", "postal code has five digits")
            c.account()
            c.state.account["postal_code"] = code
            mapOf("postal_code" to code)
        }
        fun newsletter(c: Call) = mapOf("newsletter_subscription" to c.state.account["newsletter"], "newsletter_partners" to c.state.account["newsletter_partners"])
        r.add("GET", "v2/user/newsletter") { c -> c.account(); newsletter(c) }
        r.add("POST", "v2/user/newsletter") { c ->
            c.account()
            for ((key, field) in listOf("newsletter" to "newsletter_subscription", "newsletter_partners" to "newsletter_partners")) {
                val v = c.body[field].str() ?: continue
                if (v !in setOf("enabled", "disabled")) throw ApiError(400, "invalid_request", "bad $field")
                c.state.account[key] = v
            }
            newsletter(c)
        }

        // ---- favourite channels, per profile
        r.add("GET", "v1/user/favorites/channels") { c ->
            c.account()
            mapOf("channel_ids" to c.state.favourites[c.profileId()].orEmpty())
        }
        r.add("POST", "v1/user/favorites/channels") { c ->
            c.account()
            val ids = c.body["channel_ids"].strs()
            ids.forEach { c.state.channel(it) }
            c.state.favourites[c.profileId()] = ids.distinct().toMutableList()
            mapOf("channel_ids" to c.state.favourites[c.profileId()])
        }

        // ---- playback positions
        r.add("POST", "v1/user/npvr/position") { c -> position(c, "npvr", "record_id", false) }
        r.add("POST", "v1/user/npvr/position/hide") { c -> position(c, "npvr", "record_id", true) }
        r.add("POST", "v1/user/replay/programs/position") { c -> position(c, "replay", "program_id", false) }
        r.add("POST", "v1/user/replay/programs/position/hide") { c -> position(c, "replay", "program_id", true) }
        r.add("POST", "v1/user/vod/programs/position") { c -> position(c, "vod", "program_id", false) }
        r.add("POST", "v1/user/vod/programs/position/hide") { c -> position(c, "vod", "program_id", true) }
        r.add("GET", "v4/user/resumable") { c -> c.account(); resumable(c) }

        // ---- home rows
        r.add("GET", "v6/user/home") { c ->
            c.account()
            val s = c.state
            val rights = s.channelRights()
            val favs = s.favourites[c.profileId()].orEmpty()
            val live = s.channels.filter { it["id"] in rights && it["adult"] != true }
                .sortedBy { if (it["id"] in favs) 0 else 1 }.mapNotNull { s.onAir(it) }
                .map { mapOf("type" to "live", "pictures" to Views.pictures(c, it.item["content_id"].toString()), "live" to Views.program(c, it)) }
            val replays = s.replayPrograms().filter { s.hasPortal(it.first) && it.third["rating"].int() < 18 }
                .map { (p, col, prog) -> mapOf("type" to "replay", "pictures" to Views.pictures(c, prog["id"].toString()), "replay" to Views.portalProgram(c, p, col, prog)) }
            val vods = s.vodContents.filter { it["rating"].int() < 18 }.map { mapOf("type" to "vod", "pictures" to Views.pictures(c, it["id"].toString()), "vod" to Views.vod(c, it)) }
            listOfNotNull(resumable(c), mapOf("title" to "En ce moment", "variant_id" to "live", "entries" to live),
                mapOf("title" to "En replay", "variant_id" to "replay", "entries" to replays),
                mapOf("title" to "En VOD", "variant_id" to "vod", "entries" to vods)).filter { it["entries"].list().isNotEmpty() }
        }
        r.add("GET", "v1/user/top_contents") { c ->
            c.account()
            val s = c.state
            listOf(mapOf("title" to "Les plus regardés", "variant_id" to "top", "entries" to s.channels.filter { it["adult"] != true }
                .mapNotNull { s.onAir(it) }.map { mapOf("type" to "live", "pictures" to Views.pictures(c, it.item["content_id"].toString()), "live" to Views.program(c, it)) }))
        }
        r.add("GET", "v3/user/suggested_channels") { c ->
            c.account()
            val favs = c.state.favourites[c.profileId()].orEmpty()
            val rights = c.state.channelRights()
            mapOf("variant_id" to "rights", "channels" to c.state.channels.filter { it["id"] in rights && it["id"] !in favs && it["adult"] != true }
                .mapIndexed { i, ch -> mapOf("id" to ch["id"], "rank" to i + 1) })
        }
        r.add("GET", "v2/user/my_list") { c ->
            c.account()
            val s = c.state
            val records = s.recordings.map { RecordingRoutes.record(c, it) }
            val vods = s.vodOrders.filter { it["expire_date"].long() > now() }.map { OfferRoutes.orderItem(c, it) }
            val portals = s.providers.filter { s.hasProvider(it["id"].toString()) }.map { Views.vodPortalItem(c, it) }
            mapOf("global" to listOf(mapOf("type" to "record", "title" to "Mes enregistrements", "records" to records),
                mapOf("type" to "vod", "title" to "Mes achats", "vods" to vods),
                mapOf("type" to "vod_portal", "title" to "Mes abonnements", "portals" to portals)).filter {
                    (it["records"] ?: it["vods"] ?: it["portals"]).list().isNotEmpty() }, "adult" to emptyList<Any>())
        }
        r.add("GET", "v1/user/home/ads") { c ->
            c.account()
            mapOf("ads" to c.state.data["home_ads"].objs().map { mapOf("img" to "${c.baseUrl}/${it["img"]}", "target" to it["target"], "on_click" to it["target"]) })
        }
        r.add("GET", "v1/user/services/allowed_packages") { c ->
            c.account()
            c.state.providers.filter { c.state.hasProvider(it["id"].toString()) }.associate { it["service_name"].toString() to it["packages"].obj() }
        }
        r.add("GET", "v1/user/apple_tv_plus_voucher") { c ->
            c.account()
            if (c.state.data["voucher_service"].str() !in c.state.subscribedServices()) throw ApiError(400, "not_eligible")
            val voucher = c.state.tokens.hmac("voucher:${c.state.account["user_id"]}").take(12)
            mapOf("title" to "Votre code", "legal" to "Code personnel.", "qr_code" to "${c.baseUrl}/voucher/$voucher",
                "qr_code_infos" to mapOf("title" to "Scannez", "instructions" to "Scannez le code avec votre téléphone."))
        }
    }
}
