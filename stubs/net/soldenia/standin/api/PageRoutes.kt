// Stand-in for the app's API server: the detail pages of PageApi (diffusion, replay, VOD, record
// pages and the content and collection multi-pages), built from the catalogue and the recordings.
package net.soldenia.standin.api

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object PageRoutes {
    private fun images(c: Call, key: String) = mapOf("thumbnail" to "${c.baseUrl}/img/$key.jpg", "backdrop" to "${c.baseUrl}/img/$key-backdrop.jpg")

    private fun meta(vararg pairs: Pair<String, Any?>) = pairs.filter { it.second != null }.map { mapOf("key" to it.first, "value" to it.second.str()) }

    private fun channelFields(c: Call, ch: Map<String, Any?>) = mapOf("channel_id" to ch["id"], "channel_logo_url" to Views.logo(c, ch["id"].str()),
        "channel_name" to ch["name"], "channel_color" to ch["color"])

    private fun diffusion(c: Call, s: State.Slot) = mapOf("id" to s.id, "content_id" to s.item["content_id"],
        "parental_rating" to s.item["rating"].int(), "start" to s.start, "end" to s.end) + channelFields(c, s.channel)

    private fun replay(c: Call, portal: Map<String, Any?>, p: Map<String, Any?>) = mapOf("id" to p["id"], "content_id" to p["content_id"],
        "portal_id" to portal["id"], "parental_rating" to p["rating"].int(), "broadcast_channel_id" to portal["channel_id"],
        "evdevio_info" to mapOf("mediaName" to listOfNotNull(p["title"], p["sub_title"]).joinToString(" - "), "msCid" to p["id"])) +
        channelFields(c, c.state.channel(portal["channel_id"].toString())).minus("channel_id")

    private fun vod(c: Call, v: Map<String, Any?>): Map<String, Any?> {
        val full = Views.vod(c, v)
        return mapOf("content_id" to v["id"], "trailer_ids" to full["trailer_ids"], "parental_rating" to full["parental_rating"],
            "provider_ids" to listOf(v["provider_id"]), "providers" to listOfNotNull(full["provider"]), "ordered_offer_groups" to full["ordered_offer_groups"])
    }

    private fun page(c: Call, type: String, key: String, item: Map<String, Any?>, extra: Map<String, Any?>) = linkedMapOf<String, Any?>(
        "type" to type, "title" to item["title"], "subtitle" to item["sub_title"], "description" to item["desc"],
        "short_description" to item["desc"], "images" to images(c, key), "thumbnail_orientation" to "landscape",
        "meta" to meta("genre" to item["genre"], "year" to item["year"], "season" to item["season"], "episode" to item["episode"])) + extra

    /** A data line (GlobalData) of the texts given, separated; null parts are left out. */
    private fun dataLine(vararg texts: Any?) = mapOf("type" to "dataline", "items" to texts.filterNotNull().flatMapIndexed { i, t ->
        listOfNotNull(if (i > 0) mapOf("type" to "separator", "separator" to emptyMap<String, Any?>()) else null, mapOf("type" to "text", "text" to mapOf("text" to t.toString())))
    })

    /** A start (epoch seconds) as the pages' data lines tell it: day, date and time, in Paris. */
    private fun airTime(start: Long): String = DateTimeFormatter.ofPattern("EEE d MMM HH:mm", Locale.FRENCH).withZone(ZoneId.of("Europe/Paris")).format(Instant.ofEpochSecond(start))

    /** Entities keyed by id, for the segmented multi-pages: each with its entity title and data line as its row shows them. */
    private fun entities(c: Call, contentId: String?, programs: List<Triple<Map<String, Any?>, Map<String, Any?>, Map<String, Any?>>>): Map<String, Map<String, Any?>> {
        val s = c.state
        val out = linkedMapOf<String, Map<String, Any?>>()
        if (contentId != null) {
            s.channels.flatMap { s.schedule(it, now(), now() + 2 * 86400) }.filter { it.item["content_id"] == contentId }.take(5).forEach {
                out[it.id] = mapOf("type" to "diffusion", "title" to it.item["title"], "subtitle" to it.item["sub_title"], "description" to it.item["desc"],
                    "images" to images(c, it.item["content_id"].toString()), "thumbnail_orientation" to "landscape", "diffusion" to diffusion(c, it),
                    "entity_title" to it.item["title"], "entity_dataline_1" to dataLine(airTime(it.start), it.channel["name"]))
            }
            s.vodContents.filter { it["content_id"] == contentId }.forEach {
                out[it["id"].toString()] = mapOf("type" to "vod", "title" to it["title"], "description" to it["desc"],
                    "images" to images(c, it["id"].toString()), "thumbnail_orientation" to "portrait", "vod" to vod(c, it),
                    "entity_title" to it["title"], "entity_dataline_1" to dataLine(it["genre"], it["year"].str()))
            }
        }
        programs.forEach { (portal, _, p) ->
            out[p["id"].toString()] = mapOf("type" to "replay", "title" to p["title"], "subtitle" to p["sub_title"], "description" to p["desc"],
                "images" to images(c, p["id"].toString()), "thumbnail_orientation" to "landscape", "replay" to replay(c, portal, p),
                "entity_title" to (p["sub_title"] ?: p["title"]), "entity_dataline_1" to dataLine(p["season"]?.let { "Saison ${it.str()}" },
                    p["episode"]?.let { "Épisode ${it.str()}" }, p["duration"]?.let { "${it.long() / 60} min" }))
        }
        return out
    }

    fun register(r: Routes) {
        r.add("GET", "v1/pages/diffusion/{id}") { c ->
            val s = c.state.slot(c.param("id"))
            page(c, "diffusion", s.item["content_id"].toString(), s.item, mapOf("diffusion" to diffusion(c, s)))
        }
        r.add("GET", "v1/pages/replay/program/{id}") { c ->
            val (portal, _, p) = c.state.replayProgram(c.param("id"))
            page(c, "replay", p["id"].toString(), p, mapOf("replay" to replay(c, portal, p)))
        }
        // the VOD page is asked by the VOD's content id (the app's tiles, deep links and search send it)
        fun vodPage(c: Call, id: String, portalId: String?): Map<String, Any?> {
            val v = c.state.vodContents.find { it["content_id"] == id } ?: throw ApiError(404, "not_found", "no VOD content $id")
            if (portalId != null && c.state.provider(v["provider_id"].toString())?.get("portal_id") != portalId) throw ApiError(404, "not_found")
            return page(c, "vod", v["id"].toString(), v, mapOf("vod" to vod(c, v), "entity_providers" to mapOf("text" to "Disponible sur", "provider_ids" to listOf(v["provider_id"]))))
        }
        r.add("GET", "v2/pages/vod/content/{contentId}") { c -> vodPage(c, c.param("contentId"), null) }
        r.add("GET", "v2/pages/vod/portal/{portalId}/content/{contentId}") { c -> vodPage(c, c.param("contentId"), c.param("portalId")) }
        r.add("GET", "v1/pages/npvr/{id}") { c ->
            c.account()
            val rec = c.state.recordings.find { it["id"] == c.param("id") } ?: throw ApiError(404, "not_found")
            val ch = c.state.channel(rec["channel_id"].toString())
            val item = RecordingRoutes.programOf(c, rec)
            page(c, "record", item["content_id"].toString(), mapOf("title" to item["title"], "sub_title" to item["sub_title"],
                "desc" to item["description"], "genre" to item["genre"]), mapOf("record" to mapOf("id" to rec["id"],
                "content_id" to item["content_id"], "diffusion_id" to rec["diffusion_id"], "status" to RecordingRoutes.status(c, rec),
                "parental_rating" to item["parental_rating"], "contains_cat_5" to (item["parental_rating"].int() >= 18)) + channelFields(c, ch)))
        }
        r.add("GET", "v1/pages/content/{id}") { c ->
            val id = c.param("id")
            val content = Views.searchContent(c, id) ?: throw ApiError(404, "not_found")
            val ents = entities(c, id, c.state.replayPrograms().filter { it.third["content_id"] == id })
            val segments = ents.entries.groupBy { it.value["type"].toString() }.map { (type, list) ->
                mapOf("id" to type, "title" to when (type) { "diffusion" -> "À la TV"; "replay" -> "En replay"; else -> "En VOD" }, "item_ids" to list.map { it.key })
            }
            mapOf("type" to "content", "content" to mapOf("id" to id, "title" to content["title"], "images" to images(c, id),
                "thumbnail_orientation" to "landscape", "need_parental_code" to (content["parental_rating"].int() >= 18),
                "segmentation" to mapOf("type" to "segments", "logical_type" to "segmented", "entities" to ents, "item_ids" to ents.keys.toList(), "segments" to segments)))
        }
        fun collectionPage(c: Call): Map<String, Any?> {
            val (portal, _, col) = c.state.collection(c.param("id"))
            val programs = col["programs"].objs().map { Triple(portal, col, it) }
            val ents = entities(c, null, programs)
            val bySeason = programs.groupBy { it.third["season"].int() }.map { (season, list) ->
                mapOf("id" to "season-$season", "title" to if (season > 0) "Saison $season" else col["title"], "item_ids" to list.map { it.third["id"] })
            }
            val ch = c.state.channel(portal["channel_id"].toString())
            return mapOf("type" to "collection", "collection" to mapOf("id" to col["id"], "title" to col["title"], "images" to images(c, col["id"].toString()),
                "thumbnail_orientation" to "landscape", "channel_logo_url" to Views.logo(c, ch["id"].str()), "channel_name" to ch["name"],
                "need_parental_code" to programs.any { it.third["rating"].int() >= 18 },
                "segmentation" to mapOf("type" to "segments", "logical_type" to if (bySeason.size > 1 || programs.any { it.third["season"] != null }) "serie" else "collection",
                    "entities" to ents, "item_ids" to ents.keys.toList(), "segments" to bySeason)))
        }
        r.add("GET", "v1/pages/collection/{id}") { c -> collectionPage(c) }
        r.add("GET", "v2/pages/replay_collection/{id}") { c -> collectionPage(c) }
    }
}
