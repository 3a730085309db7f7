// Stand-in for the app's API server: the account's state, built from the data set and changed by
// the requests (profiles, codes, recordings, favourites, subscriptions, purchases, positions), and
// the catalogue views computed from it (programmes laid out from today's midnight, rights, tokens).
package net.soldenia.standin.api

import java.security.SecureRandom

class State(val data: Map<String, Any?>) {
    val tokens = Tokens(ByteArray(32).also { SecureRandom().nextBytes(it) })
    private val random = SecureRandom()
    private var counter = 0

    val account: MutableMap<String, Any?> = LinkedHashMap(data["account"].obj())
    val profiles: MutableList<MutableMap<String, Any?>> = data["profiles"].objs().map { LinkedHashMap(it) }.toMutableList()
    val channels = data["channels"].objs()
    val packs = data["packs"].objs()
    val channelOffers = data["channel_offers"].objs()
    val portals = data["portals"].objs()
    val providers = data["vod_providers"].objs()
    val vodContents = data["vod_contents"].objs()

    /** Bumped when the account is deleted or its password changes: older tokens stop working. */
    var session = 1L
    var deleted = false
    var purchaseCode: String? = account["purchase_code"].str()
    var parentalCode: String? = account["parental_code"].str()
    val badCodeAttempts = mutableMapOf("purchase" to 0, "parental" to 0)
    val lockedUntil = mutableMapOf("purchase" to 0L, "parental" to 0L)

    /** Channel offer id to state (subscribed, unsubscribed_end_of_month). */
    val offerStates: MutableMap<String, String> =
        channelOffers.filter { it["subscribed"] == true }.associate { it["id"].toString() to "subscribed" }.toMutableMap()
    /** SVOD provider id to subscription. */
    val svodSubscriptions = linkedMapOf<String, MutableMap<String, Any?>>()
    val vodOrders = mutableListOf<MutableMap<String, Any?>>()
    val recordings = mutableListOf<MutableMap<String, Any?>>()
    var quotaLimit = account["record_quota"].obj()["limit"].int()
    val favourites = mutableMapOf<String, MutableList<String>>()
    /** Profile id to "kind:id" to position ({position, hidden, at}). */
    val positions = mutableMapOf<String, MutableMap<String, MutableMap<String, Any?>>>()
    val accessTokens = mutableMapOf<String, String>() // access token -> provider
    val challenges = mutableMapOf<String, String>() // challenge -> device certificate
    val pairings = linkedMapOf<String, MutableMap<String, Any?>>()
    val oauthStates = mutableMapOf<String, String>() // state -> provider
    var inAppSubscription: Map<String, Any?>? = null
    val outbox = mutableListOf<Map<String, Any?>>()
    val playerReports = mutableListOf<Map<String, Any?>>()
    /** The channels whose live playlist was asked for (LiveRoutes), in order. */
    val livePlaylists = mutableListOf<String>()
    val tickets = mutableListOf<Map<String, Any?>>()

    init {
        // the account's own purchases and SVOD subscriptions, made as long ago as the data set says
        account["vod_orders"].objs().forEach { o ->
            offerOf(o["offer_id"].toString())?.let { (v, offer) -> vodOrders += order(v, offer, now() - o["hours_ago"].long() * 3600) }
        }
        account["svod_subscriptions"].objs().forEach { sub ->
            val providerId = sub["provider_id"].toString()
            data["svod_offers"].obj()[providerId].objs().find { it["id"].str() == sub["offer_id"].str() }
                ?.let { subscribe(providerId, it, now() - sub["days_ago"].long() * 86400) }
        }
        // the account's recordings from before: each of its channel's programme of that content on the day, days ago
        account["recordings"].objs().forEach { r ->
            val day = dayStart - r["days_ago"].long() * 86400
            schedule(channel(r["channel_id"].toString()), day, day + 86400).find { it.item["content_id"] == r["content_id"] }?.let {
                recordings += mutableMapOf<String, Any?>("id" to r["id"].str(), "channel_id" to it.channel["id"], "diffusion_id" to it.id, "start" to it.start,
                    "end" to it.end, "margin_before" to r["margin_before"].int(), "margin_after" to r["margin_after"].int(), "profile_id" to r["profile_id"])
            }
        }
    }

    fun nextId(prefix: String) = "$prefix${++counter}"
    /** A numeric id, as the service's are (the viewing stats send them as numbers): [base] plus a count, none of [taken]'s. */
    fun nextNumericId(base: Long, taken: List<Map<String, Any?>>) =
        generateSequence { (base + ++counter).toString() }.first { id -> taken.none { it["id"] == id } }
    fun randomHex(bytes: Int = 16) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun randomDigits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")

    // ---- catalogue lookups

    fun channel(id: String) = channels.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no channel $id")
    fun channelByFreeboxId(id: String) = channels.find { it["freebox_id"] == id }
    fun pack(id: String) = packs.find { it["id"] == id }
    fun portal(id: String) = portals.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no portal $id")
    fun provider(id: String) = providers.find { it["id"] == id || it["service_name"] == id }
    fun vod(id: String) = vodContents.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no VOD content $id")
    fun offerOf(offerId: String): Pair<Map<String, Any?>, Map<String, Any?>>? =
        vodContents.firstNotNullOfOrNull { v -> v["offers"].objs().find { it["id"] == offerId }?.let { v to it } }

    fun collections(): List<Triple<Map<String, Any?>, Map<String, Any?>, Map<String, Any?>>> =
        portals.flatMap { p -> p["categories"].objs().flatMap { c -> c["collections"].objs().map { Triple(p, c, it) } } }

    fun collection(id: String) = collections().find { it.third["id"] == id } ?: throw ApiError(404, "not_found", "no collection $id")

    /** Replay programmes with their portal and collection. */
    fun replayPrograms() = collections().flatMap { (p, _, col) -> col["programs"].objs().map { Triple(p, col, it) } }

    fun replayProgram(id: String) = replayPrograms().find { it.third["id"] == id } ?: throw ApiError(404, "not_found", "no replay programme $id")

    // ---- programmes: each channel's schedule repeats, in step with yesterday's midnight (UTC), over past and coming days

    val dayStart: Long get() = now() - now() % 86400

    data class Slot(val channel: Map<String, Any?>, val item: Map<String, Any?>, val start: Long, val end: Long) {
        /** Numeric, as the service's diffusion ids are: the minutes from 2020-01-01 UTC to the start, then the channel's number in two digits. */
        val id: String get() = ((start - DIFFUSION_EPOCH) / 60 * 100 + channel["number"].long()).toString()
    }

    fun schedule(channel: Map<String, Any?>, from: Long, to: Long): List<Slot> {
        val items = channel["schedule"].objs()
        if (items.isEmpty()) return emptyList()
        val cycle = items.sumOf { it["minutes"].long() * 60 }
        val origin = dayStart - 86400
        var start = origin + (Math.floorDiv(from - origin, cycle) - 1) * cycle
        val out = mutableListOf<Slot>()
        var i = 0
        while (start < to) {
            val item = items[i % items.size]
            val end = start + item["minutes"].long() * 60
            if (end > from) out += Slot(channel, item, start, end)
            start = end
            i++
        }
        return out
    }

    /** The slot of a diffusion id (see [Slot.id]). */
    fun slot(diffusionId: String): Slot {
        val id = diffusionId.toLongOrNull() ?: throw ApiError(404, "not_found", "no diffusion $diffusionId")
        val start = DIFFUSION_EPOCH + id / 100 * 60
        val channel = channels.find { it["number"].long() == id % 100 } ?: throw ApiError(404, "not_found", "no diffusion $diffusionId")
        return schedule(channel, start, start + 1).find { it.start == start } ?: throw ApiError(404, "not_found", "no diffusion $diffusionId")
    }

    fun onAir(channel: Map<String, Any?>, at: Long = now()) = schedule(channel, at, at + 1).firstOrNull()

    private companion object {
        /** 2020-01-01 UTC, from which diffusion ids count their minutes. */
        const val DIFFUSION_EPOCH = 1_577_836_800L
    }

    // ---- rights

    private fun offerActive(id: String) = offerStates[id] != null

    /** Channel ids the account may watch: base rights, subscribed channel offers and packs. */
    fun channelRights(): Set<String> {
        val ids = account["channel_rights"].strs().mapNotNull { channelByFreeboxId(it)?.get("id").str() }.toMutableSet()
        for (offer in channelOffers.filter { offerActive(it["id"].toString()) }) {
            offer["channel_id"].str()?.let { ids += it }
            offer["pack_id"].str()?.let { pack(it) }?.let { ids += it["channels"].strs() }
        }
        account["packs"].strs().forEach { ext -> packs.find { it["external_id"] == ext }?.let { ids += it["channels"].strs() } }
        return ids
    }

    fun hasChannel(channelId: String) = channelId in channelRights()

    fun subscribedServices(): List<String> =
        account["services"].strs() + svodSubscriptions.keys.mapNotNull { provider(it)?.get("service_name").str() }

    fun hasProvider(providerId: String): Boolean {
        val p = provider(providerId) ?: return false
        return p["type"] == "svod" && p["service_name"].str() in subscribedServices()
    }

    /** Replay portals of pay channels need the channel. */
    fun hasPortal(portal: Map<String, Any?>) =
        portal["access_type"] == "free" || portal["channel_id"].str()?.let { hasChannel(it) } == true

    /** A purchase of [offer] of VOD [v] made at [at]: a rental (TVOD) for its duration, any other for good. */
    fun order(v: Map<String, Any?>, offer: Map<String, Any?>, at: Long): MutableMap<String, Any?> {
        val duration = when (offer["type"]) { "TVOD" -> offer["tvod_duration"].long(); else -> 50L * 365 * 86400 }
        return mutableMapOf("id" to nextNumericId(90000, vodOrders), "content_id" to v["id"], "offer_id" to offer["id"],
            "provider_id" to v["provider_id"], "price" to offer["price"].int(), "purchase_date" to at,
            "max_start_date" to at + 30 * 86400, "expire_date" to at + duration)
    }

    /** The account subscribed to SVOD provider [providerId] with its [offer] at [at], for a month. */
    fun subscribe(providerId: String, offer: Map<String, Any?>, at: Long) {
        svodSubscriptions[providerId] = linkedMapOf("id" to nextId("sub"), "creation_date" to at,
            "offer_id" to offer["id"].str(), "desc" to offer["description"], "title" to provider(providerId)?.get("name"),
            "unsubscribe_pending" to false, "can_unsubscribe" to true, "duration_display" to offer["duration"],
            "expiration_date" to at + 30 * 86400, "price" to offer["price"].int())
    }

    fun validOrder(contentId: String) = vodOrders.find { it["content_id"] == contentId && it["expire_date"].long() > now() }

    // ---- tokens

    fun authToken(): String = tokens.sign(mapOf(
        "kind" to "auth", "sub" to account["user_id"], "session" to session,
        "exp" to now() + 3600, "report_stats" to account["report_stats"],
        "tv_plan" to account["tv_plan"], "region" to account["region"]))

    fun rightsToken(): String {
        val rights = channelRights()
        val packIds = channelOffers.filter { offerActive(it["id"].toString()) }
            .mapNotNull { it["pack_id"].str()?.let(::pack)?.get("external_id") } + account["packs"].strs()
        return tokens.sign(mapOf(
            "kind" to "rights", "session" to session, "exp" to now() + 3600, "iat" to now().toString(),
            "user_id" to account["user_id"], "sid" to account["sid"], "iff" to account["iff"], "ifc" to account["ifc"],
            "has_purchase_code" to (purchaseCode != null), "has_parental_code" to (parentalCode != null),
            "rights" to mapOf(
                "channels" to channels.filter { it["id"] in rights && !packIds.any { p -> packHas(p, it) } }.map { it["freebox_id"] },
                "packs" to packIds.distinct()),
            "canal_rights" to mapOf("channels" to emptyMap<String, Any>()),
            "services" to subscribedServices(), "tv_plan" to account["tv_plan"]))
    }

    private fun packHas(externalId: Any?, channel: Map<String, Any?>) =
        packs.find { it["external_id"] == externalId }?.get("channels").strs().contains(channel["id"])

    /** The parental token: four dot-separated parts, the second carrying "exp". */
    fun parentalToken(profileId: String): String = tokens.sign(
        mapOf("kind" to "cat5", "session" to session, "profile" to profileId, "exp" to now() + 4 * 3600), "cat5")

    fun validParentalToken(token: String?): Boolean {
        val claims = tokens.claims(token) ?: return false
        return claims["kind"] == "cat5" && claims["exp"].long() > now() && claims["session"].long() == session
    }

    /**
     * Checks a purchase or parental code: three wrong codes in a row lock it for five minutes.
     * Errors carry bad_purchase_code / bad_parental_code {attempts_left, wait_time} or code_rate_limit.
     */
    fun checkCode(kind: String, given: String?) {
        val expected = (if (kind == "purchase") purchaseCode else parentalCode) ?: throw ApiError(400, "undefined_${kind}_code")
        val wait = lockedUntil.getValue(kind) - now()
        if (wait > 0) throw ApiError(400, "code_rate_limit", details = mapOf("code_rate_limit" to mapOf("wait_time" to wait)))
        if (given == expected) {
            badCodeAttempts[kind] = 0
            return
        }
        val bad = badCodeAttempts.getValue(kind) + 1
        badCodeAttempts[kind] = if (bad >= 3) 0 else bad
        val waitTime = if (bad >= 3) 300L else 0L
        if (bad >= 3) lockedUntil[kind] = now() + waitTime
        throw ApiError(400, "bad_${kind}_code", details = mapOf("bad_${kind}_code" to mapOf(
            "attempts_left" to (3 - bad).coerceAtLeast(0), "wait_time" to waitTime)))
    }
}
