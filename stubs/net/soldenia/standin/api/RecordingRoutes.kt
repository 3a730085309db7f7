// Stand-in for the app's API server: network recordings (scheduling a diffusion or a channel's time
// range, listing, deleting) and the recording quota (kept in whole hours, answered and taken in seconds as RecordQuota reads them;
// UserApi's npvr calls).
package net.soldenia.standin.api

object RecordingRoutes {
    private const val KEEP_DAYS = 60L

    private fun end(rec: Map<String, Any?>) = rec["end"].long() + rec["margin_after"].long() * 60
    private fun start(rec: Map<String, Any?>) = rec["start"].long() - rec["margin_before"].long() * 60
    private fun hours(rec: Map<String, Any?>) = (end(rec) - start(rec) + 3599) / 3600

    fun status(c: Call, rec: Map<String, Any?>) = when {
        !c.state.hasChannel(rec["channel_id"].toString()) -> "error_need_subscription"
        start(rec) > now() -> "scheduled"
        else -> "available"
    }

    /** The programme a recording holds: its diffusion, or the channel's time range. */
    fun programOf(c: Call, rec: Map<String, Any?>): Map<String, Any?> {
        rec["diffusion_id"].str()?.let { return Views.program(c, c.state.slot(it)) }
        val ch = c.state.channel(rec["channel_id"].toString())
        return mapOf("id" to rec["id"], "content_id" to rec["id"], "channel_id" to ch["id"], "start" to rec["start"], "end" to rec["end"],
            "title" to ch["name"], "duration_seconds" to rec["end"].long() - rec["start"].long(), "parental_rating" to 0,
            "pictures" to Views.pictures(c, "logo-${ch["id"]}"))
    }

    fun recordInfo(rec: Map<String, Any?>) = mapOf("id" to rec["id"], "start_time" to start(rec), "duration" to (end(rec) - start(rec)).toInt(),
        "channel_id" to rec["channel_id"], "margin_before" to rec["margin_before"].int() * 60, "margin_after" to rec["margin_after"].int() * 60)

    fun record(c: Call, rec: Map<String, Any?>) = mapOf("live" to programOf(c, rec),
        "pictures" to Views.pictures(c, programOf(c, rec)["content_id"].toString()), "record" to recordInfo(rec))

    fun quota(c: Call): Map<String, Any?> {
        val q = c.state.account["record_quota"].obj()
        val used = c.state.recordings.sumOf { hours(it) }.toInt()
        val free = q["free"].int()
        return mapOf("current_use" to used * 3600, "period_max_usage" to used * 3600, "limit" to c.state.quotaLimit * 3600,
            "free" to free * 3600, "price_per_hour_ct" to q["price_per_hour_ct"].int(), "max_quota" to q["max_quota"].int() * 3600,
            "period_billing_price" to maxOf(0, c.state.quotaLimit - free) * q["price_per_hour_ct"].int())
    }

    private fun list(c: Call): Map<String, Any?> {
        val all = c.state.recordings.sortedBy { it["start"].long() }
        val groups = all.groupBy { if (start(it) > now()) "scheduled" else "recorded" }
        return mapOf("records" to listOf("recorded" to "Enregistrés", "scheduled" to "Programmés").mapNotNull { (key, title) ->
            groups[key]?.let { mapOf("key" to key, "title" to title, "entries" to it.map { rec -> record(c, rec) }) }
        }, "quota" to quota(c))
    }

    /** Drops recordings past their keeping time. */
    private fun expire(c: Call) {
        c.state.recordings.removeAll { end(it) < now() - KEEP_DAYS * 86400 }
    }

    private fun schedule(c: Call): Map<String, Any?> {
        val s = c.state
        val before = (c.body["margin_before"]?.int() ?: 0) / 60
        val after = (c.body["margin_after"]?.int() ?: 0) / 60
        val diffusionId = c.body["diffusion_id"].str()
        val (channelId, startTs, endTs) = if (diffusionId != null) {
            val slot = s.slot(diffusionId)
            Triple(slot.channel["id"].toString(), slot.start, slot.end)
        } else {
            fun secs(v: Any?) = v.long().let { if (it > 100_000_000_000L) it / 1000 else it }
            Triple(c.text("channel_id"), secs(c.body["start"]), secs(c.body["end"]))
        }
        val channel = s.channel(channelId)
        if (channel["npvr"] != true) throw ApiError(400, "npvr_denied", "the channel can't be recorded")
        if (!s.hasChannel(channelId)) throw ApiError(400, "need_subscription")
        if (endTs - startTs < 60) throw ApiError(400, "record_too_short")
        if (endTs - startTs > 6 * 3600) throw ApiError(400, "record_too_long")
        if (endTs + after * 60 <= now()) throw ApiError(400, "diffusion_ended")
        s.recordings.find { it["channel_id"] == channelId && it["start"].long() == startTs && it["end"].long() == endTs }?.let {
            throw ApiError(400, "duplicate_record", details = mapOf("duplicate_record" to mapOf("profile_id" to it["profile_id"])))
        }
        val rec = mutableMapOf<String, Any?>("id" to s.nextNumericId(80000, s.recordings), "channel_id" to channelId, "diffusion_id" to diffusionId,
            "start" to startTs, "end" to endTs, "margin_before" to before, "margin_after" to after, "profile_id" to c.profileId())
        val used = s.recordings.sumOf { hours(it) } + hours(rec)
        if (used > s.quotaLimit) {
            val max = s.account["record_quota"].obj()["max_quota"].int()
            throw ApiError(400, "over_quota", details = mapOf("over_quota" to mapOf("next_quota" to minOf(max.toLong(), used).toInt() * 3600, "can_increase" to (used <= max))))
        }
        s.recordings += rec
        return list(c)
    }

    fun register(r: Routes) {
        r.add("GET", "v4/user/npvr/records") { c -> c.account(); expire(c); list(c) }
        r.add("POST", "v4/user/npvr/records") { c -> c.account(); expire(c); schedule(c) }
        r.add("GET", "v1/user/npvr/old_records") { c ->
            c.account()
            c.state.recordings.filter { end(it) < now() - (KEEP_DAYS - 7) * 86400 }.map { record(c, it) }
        }
        r.add("POST", "v1/user/npvr/records/delete") { c ->
            c.account()
            val ids = c.body["record_ids"].strs()
            if (ids.isEmpty()) throw ApiError(400, "invalid_request", "no record_ids")
            ids.forEach { id -> c.state.recordings.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no record $id") }
            c.state.recordings.removeAll { it["id"] in ids }
            list(c)
        }
        r.add("DELETE", "v4/user/npvr/records/{recordId}") { c ->
            c.account()
            if (!c.state.recordings.removeAll { it["id"] == c.param("recordId") }) throw ApiError(404, "not_found")
            list(c)
        }
        r.add("GET", "v1/user/npvr/quota") { c -> c.account(); quota(c) }
        r.add("PUT", "v1/user/npvr/quota") { c ->
            c.account()
            val limit = (c.body["limit"]?.int() ?: throw ApiError(400, "invalid_request", "missing limit")) / 3600
            val q = c.state.account["record_quota"].obj()
            val used = c.state.recordings.sumOf { hours(it) }
            if (limit > q["max_quota"].int() || limit < used || limit < 0)
                throw ApiError(400, "over_quota", details = mapOf("over_quota" to mapOf("next_quota" to maxOf(used.toInt(), minOf(limit, q["max_quota"].int())) * 3600, "can_increase" to (limit < q["max_quota"].int()))))
            c.state.quotaLimit = limit
            quota(c)
        }
    }
}
