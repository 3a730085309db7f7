// Stand-in for the app's API server: channels and service plan, EPG and diffusions, replay portals,
// VOD, search, detail pages, startup messages, minimum app versions and avatars (ChannelApi,
// EpgApi, DiffusionApi, ReplayApi, VodApi, SearchApi, SearchContentApi, PageApi, StartupMessageApi,
// AppVersionApi, AvatarApi). JSON field names follow the app's *JsonAdapter files.
package net.soldenia.standin.api

/** The JSON shapes of the app's models, built from the data set. */
object Views {
    fun pictures(c: Call, key: String) = mapOf("main" to "${c.baseUrl}/img/$key.jpg", "preview" to "${c.baseUrl}/img/$key-preview.jpg")
    fun logo(c: Call, channelId: String?) = "${c.baseUrl}/img/logo-$channelId.png"

    fun program(c: Call, s: State.Slot): Map<String, Any?> = linkedMapOf(
        "id" to s.id, "content_id" to s.item["content_id"], "channel_id" to s.channel["id"],
        "start" to s.start, "end" to s.end, "title" to s.item["title"], "sub_title" to s.item["sub_title"],
        "year" to s.item["year"], "parental_rating" to s.item["rating"].int(), "short_description" to s.item["desc"],
        "description" to s.item["desc"], "duration_seconds" to (s.end - s.start), "genre" to s.item["genre"],
        "season" to s.item["season"], "type" to s.item["type"], "pictures" to pictures(c, s.item["content_id"].toString()))

    fun liveItem(c: Call, s: State.Slot) = mapOf("type" to "live", "pictures" to pictures(c, s.item["content_id"].toString()), "live" to program(c, s))

    fun previewPortal(c: Call, p: Map<String, Any?>) = mapOf("id" to p["id"], "channel_id" to p["channel_id"], "name" to p["name"],
        "pictures" to mapOf("logo" to logo(c, p["channel_id"].str())), "access_type" to p["access_type"])

    fun portalProgram(c: Call, portal: Map<String, Any?>, col: Map<String, Any?>, p: Map<String, Any?>): Map<String, Any?> {
        val aired = c.state.dayStart - p["days_ago"].long() * 86400 + 20 * 3600
        return linkedMapOf("id" to p["id"], "content_id" to p["content_id"], "title" to p["title"], "sub_title" to p["sub_title"],
            "year" to p["year"], "parental_rating" to p["rating"].int(), "short_description" to p["desc"], "description" to p["desc"],
            "duration" to p["duration"].int(), "season" to p["season"], "episode" to p["episode"], "genre" to p["genre"],
            "pictures" to pictures(c, p["id"].toString()), "first_air_date_str" to java.time.Instant.ofEpochSecond(aired).toString().take(10),
            "availability" to mapOf("start" to aired + p["duration"].long(), "end" to aired + 30 * 86400),
            "portal" to previewPortal(c, portal), "collection_id" to col["id"], "broadcast_channel_id" to portal["channel_id"],
            "channel_logo_url" to logo(c, portal["channel_id"].str()))
    }

    fun portalItemReplay(c: Call, portal: Map<String, Any?>, col: Map<String, Any?>, p: Map<String, Any?>) =
        mapOf("type" to "replay", "pictures" to pictures(c, p["id"].toString()), "replay" to portalProgram(c, portal, col, p))

    fun portalCollection(c: Call, portal: Map<String, Any?>, col: Map<String, Any?>, withEntries: Boolean) = linkedMapOf(
        "id" to col["id"], "title" to col["title"], "program_count" to col["programs"].list().size,
        "need_parental_code" to col["programs"].objs().any { it["rating"].int() >= 18 },
        "entries" to if (withEntries) col["programs"].objs().map { portalItemReplay(c, portal, col, it) } else null)

    fun portal(c: Call, p: Map<String, Any?>, withCategories: Boolean): Map<String, Any?> = linkedMapOf(
        "id" to p["id"], "name" to p["name"], "channel_id" to p["channel_id"],
        "pictures" to mapOf("logo" to logo(c, p["channel_id"].str()), "banner" to "${c.baseUrl}/img/banner-${p["id"]}.jpg"),
        "access_type" to p["access_type"], "need_parental_code" to false,
        "categories" to if (!withCategories) null else p["categories"].objs().map { cat ->
            mapOf("category_id" to cat["id"], "name" to cat["name"], "entries" to cat["collections"].objs().map { col ->
                mapOf("type" to "collection", "pictures" to pictures(c, col["id"].toString()), "collection" to portalCollection(c, p, col, false))
            })
        })

    fun provider(c: Call, p: Map<String, Any?>) = linkedMapOf(
        "id" to p["id"], "name" to p["name"], "type" to p["type"], "logo_light" to "${c.baseUrl}/img/provider-${p["id"]}.png",
        "logo_dark" to "${c.baseUrl}/img/provider-${p["id"]}.png", "portal_id" to p["portal_id"], "service_name" to p["service_name"],
        "need_parental_code" to false, "cgu_url" to "${c.baseUrl}/legal/${p["id"]}")

    fun vodOffer(v: Map<String, Any?>, o: Map<String, Any?>) = linkedMapOf(
        "id" to o["id"], "name" to "${v["title"]} ${o["type"]} ${o["format"]}", "type" to o["type"], "format" to o["format"],
        "versions" to listOf("fra"), "subtitles" to listOf("fra"), "provider_id" to v["provider_id"],
        "tvod_duration" to o["tvod_duration"], "price" to o["price"].int(), "is_promo" to false, "original_price" to o["price"].int())

    fun vod(c: Call, v: Map<String, Any?>): Map<String, Any?> {
        val provider = c.state.provider(v["provider_id"].toString())
        return linkedMapOf("id" to v["id"], "content_id" to v["content_id"], "title" to v["title"],
            "pictures" to pictures(c, v["id"].toString()), "trailer_ids" to v["trailer_ids"].list(), "type" to "program",
            "parental_rating" to v["rating"].int(), "short_description" to v["desc"], "description" to v["desc"],
            "duration_seconds" to v["duration"].int(), "year" to v["year"], "genre" to v["genre"], "countries" to listOf("FR"),
            "versions" to listOf("fra"), "subtitles" to listOf("fra"), "formats" to v["offers"].objs().map { it["format"] }.distinct(),
            "provider_id" to v["provider_id"], "provider" to provider?.let { provider(c, it) },
            "ordered_offer_groups" to listOf(mapOf("name" to "Offres", "offers" to v["offers"].objs().map { vodOffer(v, it) })))
    }

    fun vodItem(c: Call, v: Map<String, Any?>) = mapOf("type" to "vod", "pictures" to pictures(c, v["id"].toString()), "vod" to vod(c, v))

    fun vodPortalItem(c: Call, p: Map<String, Any?>) = mapOf("type" to "portal", "pictures" to pictures(c, p["id"].toString()),
        "portal" to mapOf("id" to p["portal_id"], "name" to p["name"], "provider" to provider(c, p), "provider_id" to p["id"],
            "access_type" to if (p["type"] == "svod") "pay_browsable" else "free",
            "pictures" to mapOf("logo" to "${c.baseUrl}/img/provider-${p["id"]}.png")))

    fun group(c: Call, g: Map<String, Any?>, key: String) = mapOf("type" to key, "pictures" to pictures(c, g["id"].toString()),
        key to mapOf("id" to g["id"], "title" to g["title"], "need_parental_code" to false,
            "entries" to g["contents"].strs().map { vodItem(c, c.state.vod(it)) }))

    fun serviceChannel(c: Call, ch: Map<String, Any?>) = linkedMapOf(
        "id" to ch["id"], "freebox_id" to ch["freebox_id"], "name" to ch["name"], "description" to ch["name"],
        "category_id" to ch["category_id"], "adult" to (ch["adult"] == true), "kids" to (ch["kids"] == true),
        "icon_light" to logo(c, ch["id"].str()), "icon_dark" to logo(c, ch["id"].str()), "color" to ch["color"],
        "npvr_allowed" to (ch["npvr"] == true), "startover_allowed" to (ch["startover"] == true), "cast_allowed" to true,
        "free_access" to (ch["free_access"] == true), "streams" to mapOf("dash" to ch["number"].int() * 10 + 1, "rash" to ch["number"].int() * 10 + 2),
        "evdevio_serial" to ch["evdevio_serial"], "evdevio_channel_name" to ch["evdevio_channel_name"], "evdevio_vcid" to ch["evdevio_vcid"],
        "mediamat_live_id" to ch["mediamat_live_id"], "mediamat_replay_id" to ch["mediamat_replay_id"],
        "is_test" to false, "from_canalplus" to false, "enable_anti_adskipping" to (ch["id"] in c.state.data["ads"].obj()["channels"].strs()))

    /** A replay programme or VOD content as a search content. */
    fun searchContent(c: Call, contentId: String): Map<String, Any?>? {
        val s = c.state
        val replays = s.replayPrograms().filter { it.third["content_id"] == contentId }
        val vods = s.vodContents.filter { it["content_id"] == contentId }
        val slots = s.channels.flatMap { s.schedule(it, now(), now() + 2 * 86400) }.filter { it.item["content_id"] == contentId }
        val first: Map<String, Any?> = replays.firstOrNull()?.third ?: vods.firstOrNull() ?: slots.firstOrNull()?.item ?: return null
        return linkedMapOf("content_id" to contentId, "id" to contentId, "title" to first["title"], "sub_title" to first["sub_title"],
            "parental_rating" to first["rating"].int(), "short_description" to first["desc"], "description" to first["desc"],
            "year" to first["year"], "genre" to first["genre"], "type" to "program",
            "available_as_replay" to replays.isNotEmpty(), "available_as_vod" to vods.isNotEmpty(),
            "display_as" to when { slots.isNotEmpty() -> "diffusion"; replays.isNotEmpty() -> "replay"; else -> "vod" },
            "diffusions" to slots.take(5).map { program(c, it) }, "replay_program_ids" to replays.map { it.third["id"] },
            "ordered_offer_groups" to vods.firstOrNull()?.let { v -> listOf(mapOf("name" to "Offres", "offers" to v["offers"].objs().map { vodOffer(v, it) })) })
    }

    fun contentIds(s: State): List<String> = (s.channels.flatMap { ch -> ch["schedule"].objs().map { it["content_id"].str() } } +
        s.replayPrograms().map { it.third["content_id"].str() } + s.vodContents.map { it["content_id"].str() }).filterNotNull().distinct()

    fun matches(text: Any?, key: String) = text?.toString()?.contains(key, ignoreCase = true) == true
}

object CatalogRoutes {
    fun register(r: Routes) {
        // ---- channels
        r.add("GET", "v1/channel_list") { c ->
            c.state.channels.map { mapOf("number" to it["number"].int(), "type" to "channel", "channel_id" to it["id"],
                "streams" to mapOf("dash" to "${c.baseUrl}/live/${it["id"]}/manifest.mpd")) }
        }
        r.add("GET", "v6/service_plan") { c ->
            val s = c.state
            mapOf("channels_categories" to s.data["channel_categories"].objs().map {
                    mapOf("id" to it["id"], "name" to it["name"], "order_in_channel_tab" to it["order"].int()) },
                "channels" to s.channels.associate { it["id"].toString() to Views.serviceChannel(c, it) },
                "channel_list" to s.channels.map { mapOf("number" to it["number"].int(), "type" to "channel", "channel_id" to it["id"]) },
                "packs" to s.packs.associate { it["id"].toString() to it },
                "portals" to s.portals.associate { it["id"].toString() to Views.portal(c, it, false) },
                "vod_providers" to s.providers.associate { it["id"].toString() to Views.provider(c, it) },
                "inapp" to s.channelOffers.filter { it["type"] == "inapp_purchase" }.map {
                    mapOf("title" to it["name"], "inapp" to mapOf("product_id" to it["product_id"], "subscription_id" to it["subscription_id"])) })
        }
        r.add("GET", "v1/live/anti_adskipping/{channelId}") { c ->
            val ch = c.state.channel(c.param("channelId"))
            val periods = c.state.schedule(ch, now() - 3 * 3600, now() + 3600).flatMap {
                listOf(mapOf("type" to "program", "start_time" to it.start, "end_time" to it.end - 180, "program" to mapOf("diffusion_id" to it.id)),
                    mapOf("type" to "ad_break", "start_time" to it.end - 180, "end_time" to it.end))
            }
            mapOf("periods" to if (ch["id"] in c.state.data["ads"].obj()["channels"].strs()) periods else emptyList())
        }

        // ---- EPG: one hour from startTS for all channels, a 6-hour slot for one channel
        fun epg(c: Call, from: Long, to: Long) = mapOf("start" to from, "end" to to,
            "entries" to c.state.channels.associate { ch -> ch["id"].toString() to c.state.schedule(ch, from, to).map { Views.liveItem(c, it) } })
        r.add("GET", "v1/epg/all/tonight") { c ->
            val from = c.state.dayStart + c.state.data["tonight_hour_utc"].long() * 3600
            epg(c, from, from + 3 * 3600)
        }
        r.add("GET", "v1/epg/all/{startTS}") { c ->
            val from = c.param("startTS").toLongOrNull() ?: throw ApiError(400, "invalid_request")
            epg(c, from, from + 3600)
        }
        r.add("GET", "v1/epg/by_channel/{channelId}/{startTS}") { c ->
            val from = c.param("startTS").toLongOrNull() ?: throw ApiError(400, "invalid_request")
            mapOf("start" to from, "end" to from + 6 * 3600,
                "entries" to c.state.schedule(c.state.channel(c.param("channelId")), from, from + 6 * 3600).map { Views.liveItem(c, it) })
        }
        r.add("GET", "v1/epg/popular") { c ->
            val onAir = c.state.channels.filter { it["adult"] != true }.mapNotNull { c.state.onAir(it) }
                .sortedBy { it.channel["number"].int() }
            mapOf("start" to now(), "end" to (onAir.minOfOrNull { it.end } ?: now()), "entries" to onAir.map { Views.liveItem(c, it) })
        }
        r.add("GET", "v1/diffusions/{diffusionId}") { c -> Views.liveItem(c, c.state.slot(c.param("diffusionId"))) }

        // ---- replay
        r.add("GET", "v1/replay/homes/{homeId}") { c ->
            val ids = c.state.data["replay_homes"].obj()[c.param("homeId")] ?: throw ApiError(404, "not_found")
            ids.strs().map { c.state.portal(it) }.map { p ->
                mapOf("type" to "tile", "tile" to mapOf("id" to p["id"], "name" to p["name"], "portal_id" to p["id"], "incoming" to false,
                    "pictures" to mapOf("logo" to Views.logo(c, p["channel_id"].str())), "need_parental_code" to false))
            }
        }
        r.add("GET", "v4/replay/portals/{portalId}") { c -> Views.portal(c, c.state.portal(c.param("portalId")), true) }
        r.add("GET", "v4/replay/collections/{collectionId}") { c ->
            val (p, _, col) = c.state.collection(c.param("collectionId"))
            mapOf("type" to "collection", "pictures" to Views.pictures(c, col["id"].toString()), "collection" to Views.portalCollection(c, p, col, true))
        }
        r.add("GET", "v2/replay/programs/{programId}") { c ->
            val (p, col, prog) = c.state.replayProgram(c.param("programId"))
            Views.portalItemReplay(c, p, col, prog)
        }
        r.add("GET", "v1/replay/{portalId}/search/{key}") { c ->
            val portal = c.state.portal(c.param("portalId"))
            val key = c.param("key")
            val cols = c.state.collections().filter { it.first === portal && Views.matches(it.third["title"], key) }.map { (p, _, col) ->
                mapOf("type" to "replay_collection", "pictures" to Views.pictures(c, col["id"].toString()),
                    "replay_collection" to mapOf("id" to col["id"], "title" to col["title"], "portal_id" to p["id"], "channel_logo_url" to Views.logo(c, p["channel_id"].str())))
            }
            cols + c.state.replayPrograms().filter { it.first === portal && (Views.matches(it.third["title"], key) || Views.matches(it.third["sub_title"], key)) }
                .map { (p, col, prog) -> Views.portalItemReplay(c, p, col, prog) }
        }

        // ---- VOD
        r.add("GET", "v3/vod/contents/{vodId}") { c -> Views.vodItem(c, c.state.vod(c.param("vodId"))) }
        r.add("GET", "v4/vod/portals/{portalId}/contents/{contentId}") { c ->
            val v = c.state.vod(c.param("contentId"))
            if (c.state.provider(v["provider_id"].toString())?.get("portal_id") != c.param("portalId")) throw ApiError(404, "not_found")
            Views.vodItem(c, v)
        }
        r.add("GET", "v3/vod/portals/groups/{groupId}") { c ->
            Views.group(c, c.state.data["vod_groups"].objs().find { it["id"] == c.param("groupId") } ?: throw ApiError(404, "not_found"), "group")
        }
        r.add("GET", "v3/vod/portals/grids/{gridId}") { c ->
            Views.group(c, c.state.data["vod_grids"].objs().find { it["id"] == c.param("gridId") } ?: throw ApiError(404, "not_found"), "grid")
        }
        r.add("GET", "v4/vod/home") { c ->
            val s = c.state
            // the adult section's entry leads to the adult VODs (v1/vod/homes/adult), behind the parental code
            val adult = if (s.vodContents.any { it["rating"].int() >= 18 }) listOf(mapOf("type" to "vod_adult_section",
                "pictures" to mapOf("square" to "${c.baseUrl}/img/adult.png"), "vod_adult_section" to mapOf("need_parental_code" to true))) else emptyList()
            listOf(mapOf("title" to "Vidéoclubs", "type" to "portals", "entries" to s.providers.map { Views.vodPortalItem(c, it) } + adult),
                mapOf("title" to "À la une", "type" to "contents", "entries" to s.vodContents.filter { it["rating"].int() < 18 }.map { Views.vodItem(c, it) })) +
                s.data["vod_groups"].objs().map { mapOf("title" to it["title"], "type" to "groups", "entries" to listOf(Views.group(c, it, "group"))) }
        }
        r.add("GET", "v1/vod/homes/adult") { c -> c.state.vodContents.filter { it["rating"].int() >= 18 }.map { Views.vodItem(c, it) } }
        r.add("GET", "v4/vod/portals/{portalId}") { c ->
            val p = c.state.providers.find { it["portal_id"] == c.param("portalId") } ?: throw ApiError(404, "not_found")
            mapOf("provider" to Views.provider(c, p), "provider_id" to p["id"], "lines" to listOf(mapOf("title" to p["name"], "type" to "contents",
                "entries" to c.state.vodContents.filter { it["provider_id"] == p["id"] && it["rating"].int() < 18 }.map { Views.vodItem(c, it) })),
                // the partner's splash, its pictures under the stand-in's base
                "splashscreen" to (p["splashscreen"] as Map<*, *>?)?.let { it.entries.associate { e -> e.key.toString() to e.value } + ("pictures" to mapOf(
                    "landscape" to "${c.baseUrl}/img/splash-${p["id"]}-landscape.jpg", "portrait" to "${c.baseUrl}/img/splash-${p["id"]}-portrait.jpg")) })
        }
        fun vodSearch(c: Call, key: String?, providerId: String?) = c.state.vodContents
            .filter { (providerId == null || it["provider_id"] == providerId) && (key == null || Views.matches(it["title"], key) || Views.matches(it["genre"], key)) }
            .map { v -> mapOf("type" to "content", "pictures" to Views.pictures(c, v["id"].toString()),
                "content" to (Views.searchContent(c, v["content_id"].toString()).orEmpty() + ("id" to v["id"]))) }
        r.add("GET", "v1/vod/search") { c -> vodSearch(c, null, null).take(10) }
        r.add("GET", "v1/vod/search/{key}") { c -> vodSearch(c, c.param("key"), null) }
        r.add("GET", "v1/vod/portal/{portalId}/search/{query}") { c ->
            val p = c.state.providers.find { it["portal_id"] == c.param("portalId") } ?: throw ApiError(404, "not_found")
            vodSearch(c, c.param("query"), p["id"].toString())
        }

        // ---- search over channels, programmes, replay and VOD
        fun search(c: Call, key: String?): List<Map<String, Any?>> {
            val s = c.state
            val channels = s.channels.filter { key != null && Views.matches(it["name"], key) }.map {
                mapOf("type" to "channel", "channel" to mapOf("id" to it["id"], "name" to it["name"]), "pictures" to mapOf("main" to Views.logo(c, it["id"].str())))
            }
            val cols = s.collections().filter { key != null && Views.matches(it.third["title"], key) }.map { (p, _, col) ->
                mapOf("type" to "replay_collection", "pictures" to Views.pictures(c, col["id"].toString()), "replay_collection" to mapOf(
                    "id" to col["id"], "title" to col["title"], "type" to "replay_collection", "portal_id" to p["id"], "channel_logo_url" to Views.logo(c, p["channel_id"].str())))
            }
            val contents = Views.contentIds(s).mapNotNull { Views.searchContent(c, it) }
                .filter { (key == null || Views.matches(it["title"], key) || Views.matches(it["genre"], key)) && it["parental_rating"].int() < 18 }
                .map { mapOf("type" to "content", "pictures" to Views.pictures(c, it["content_id"].toString()), "content" to it) }
            return if (key == null) contents.take(10) else channels + cols + contents
        }
        r.add("GET", "v3/search") { c -> search(c, null) }
        r.add("GET", "v3/search/{key}") { c -> search(c, c.param("key")) }
        r.add("GET", "v3/contents/{id}") { c ->
            val content = Views.searchContent(c, c.param("id")) ?: throw ApiError(404, "not_found")
            content + mapOf("pictures" to mapOf("main" to Views.pictures(c, c.param("id"))["main"]),
                "replays" to c.state.replayPrograms().filter { it.third["content_id"] == c.param("id") }.map { (p, col, prog) -> Views.portalProgram(c, p, col, prog) },
                "vods" to c.state.vodContents.filter { it["content_id"] == c.param("id") }.map { Views.vod(c, it) })
        }
        r.add("GET", "v3/collections/{id}") { c ->
            val (p, _, col) = c.state.collection(c.param("id"))
            mapOf("id" to col["id"], "title" to col["title"], "type" to "replay_collection", "program_count" to col["programs"].list().size,
                "portal_id" to p["id"], "channel_logo_url" to Views.logo(c, p["channel_id"].str()), "name" to col["title"],
                "pictures" to mapOf("main" to Views.pictures(c, col["id"].toString())["main"]),
                "contents" to col["programs"].objs().mapNotNull { Views.searchContent(c, it["content_id"].toString()) }.distinctBy { it["content_id"] })
        }

        // ---- detail pages
        PageRoutes.register(r)

        // ---- startup
        r.add("GET", "v1/startup_msg") { c ->
            c.state.data["startup_messages"].objs().map { m ->
                mapOf("msg_id" to m["msg_id"].int(), "type" to m["type"], "tracking_events" to mapOf("show" to "show-${m["msg_id"]}"),
                    m["type"].toString() to mapOf("header" to m["header"], "title" to m["title"], "msg" to m["msg"], "button_text" to m["button"]))
            }
        }
        r.add("GET", "v1/min_app_versions") { c ->
            val v = c.state.data["min_versions"].obj()
            listOf("androidmobile", "androidtv_store", "firetv", "androidtv", "mini4k").associateWith {
                mapOf("min_version_code" to v[it].int(), "download_url" to v["download_url"])
            }
        }
        r.add("GET", "v1/avatars") { c ->
            val a = c.state.data["avatars"].obj()
            mapOf("colors" to a["colors"], "tones" to a["tones"], "mobile_tones" to a["mobile_tones"],
                "age_ranges" to a["age_ranges"].objs().map { ar -> mapOf("key" to ar["key"], "display" to ar["display"],
                    "picture" to "${c.baseUrl}/img/age-${ar["key"]}.png",
                    "avatar_shapes" to ar["shapes"].strs().map { mapOf("key" to it, "gender" to "unknown", "picture" to "${c.baseUrl}/img/shape-$it.png") }) })
        }
    }
}
