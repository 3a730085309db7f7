// Stand-in for the app's API server: channel and pack offers, SVOD services, VOD purchases, micro
// billing and in-app subscriptions (SubscriptionApi, MicroBillingApi, UserApi's purchase calls).
// Every purchase or subscription change asks for the purchase code; in-app subscriptions are only
// accepted for purchase tokens the data set lists (the stand-in can't ask the store).
package net.soldenia.standin.api

object OfferRoutes {
    fun orderItem(c: Call, o: Map<String, Any?>): Map<String, Any?> {
        val v = c.state.vod(o["content_id"].toString())
        val offer = v["offers"].objs().find { it["id"] == o["offer_id"] }.orEmpty()
        return mapOf("type" to "vod_purchase", "pictures" to Views.pictures(c, v["id"].toString()), "vod_purchase" to linkedMapOf(
            "id" to o["id"], "offer" to Views.vodOffer(v, offer), "program" to Views.vodItem(c, v), "vod" to Views.vod(c, v),
            "price" to o["price"], "tvod_duration" to offer["tvod_duration"], "purchase_date" to o["purchase_date"],
            "max_start_date" to o["max_start_date"], "start_date" to o["purchase_date"], "expire_date" to o["expire_date"],
            "is_valid" to (o["expire_date"].long() > now()), "provider_id" to v["provider_id"],
            "provider" to c.state.provider(v["provider_id"].toString())?.let { Views.provider(c, it) }))
    }

    private fun purchase(c: Call, withCode: Boolean): Map<String, Any?> {
        val s = c.state
        c.account()
        val offerId = c.text("offer_id")
        val (v, offer) = s.offerOf(offerId) ?: throw ApiError(404, "not_found", "no offer $offerId")
        val price = offer["price"].int()
        if (withCode) s.checkCode("purchase", c.text("purchase_code"))
        else if (price > 0) throw ApiError(400, "undefined_purchase_code", "a paid offer needs the purchase code")
        if (c.body["price"].int() != price) throw ApiError(400, "price_changed", "the price is now $price")
        if (offer["type"] == "SVOD") throw ApiError(400, "need_subscription", "SVOD offers come with the service")
        if (s.validOrder(v["content_id"].toString())?.get("offer_id") == offerId) throw ApiError(400, "already_subscribed")
        val order = s.order(v, offer, now())
        s.vodOrders += order
        return orderItem(c, order)
    }

    private fun tvSubscription(offer: Map<String, Any?>, state: String) = linkedMapOf(
        "id" to offer["id"], "name" to offer["name"], "type" to offer["type"], "price" to offer["price"].long(),
        "promo_price" to offer["promo_price"], "promo_msg" to offer["promo_msg"], "desc" to offer["desc"],
        "engagement" to offer["engagement"].int(), "state" to state, "can_unsubscribe" to (state == "subscribed"),
        "abo_msg" to if (offer["engagement"].int() > 0) "Engagement ${offer["engagement"]} mois" else "Sans engagement")

    private fun svodSubscription(c: Call, providerId: String): Map<String, Any?> {
        c.state.provider(providerId) ?: throw ApiError(404, "not_found", "no service $providerId")
        return c.state.data["svod_offers"].obj()[providerId].objs().ifEmpty { throw ApiError(404, "not_found", "no offer for $providerId") }.first()
    }

    fun register(r: Routes) {
        // ---- channel and pack offers
        r.add("GET", "v2/user/subscriptions") { c ->
            c.account()
            c.state.channelOffers.mapNotNull { o -> c.state.offerStates[o["id"].toString()]?.let { tvSubscription(o, it) } }
        }
        r.add("GET", "v3/user/channel_offers/{channelId}") { c ->
            c.account()
            val channelId = c.state.channel(c.param("channelId"))["id"]
            if (c.state.hasChannel(channelId.toString())) return@add emptyList<Any>()
            c.state.channelOffers.filter { o ->
                o["channel_id"] == channelId || o["pack_id"].str()?.let { c.state.pack(it) }?.get("channels").strs().contains(channelId)
            }.map { o ->
                val prices = mapOf("price" to o["price"].long(), "promo_price" to o["promo_price"], "promo_msg" to o["promo_msg"], "engagement" to o["engagement"].int())
                // an in-app offer names the store's product and plan instead of a price
                val terms = if (o["type"] == "inapp_purchase") mapOf("product_id" to o["product_id"], "subscription_id" to o["subscription_id"]) else prices
                mapOf("id" to o["id"], "name" to o["name"], "type" to o["type"], "desc" to o["desc"], o["type"].toString() to terms)
            }
        }
        r.add("POST", "v3/user/channel_offers/subscribe") { c ->
            c.account()
            val offer = c.state.channelOffers.find { it["id"] == c.text("offer_id") && it["type"] == c.text("offer_type") }
                ?: throw ApiError(404, "not_found", "no such offer")
            c.state.checkCode("purchase", c.text("purchase_code"))
            if (c.state.offerStates[offer["id"].toString()] == "subscribed") throw ApiError(400, "already_subscribed")
            c.state.offerStates[offer["id"].toString()] = "subscribed"
            mapOf("token" to c.state.rightsToken())
        }
        r.add("POST", "v3/user/channel_offers/unsubscribe") { c ->
            c.account()
            val id = c.text("offer_id")
            val offer = c.state.channelOffers.find { it["id"] == id } ?: throw ApiError(404, "not_found", "no such offer")
            c.state.checkCode("purchase", c.text("purchase_code"))
            if (c.state.offerStates[id] != "subscribed") throw ApiError(400, "invalid_request", "not subscribed")
            // With a commitment, the offer stays until its end; else now, or at the end of the month.
            if (c.body["immediate"] == true && offer["engagement"].int() == 0) c.state.offerStates.remove(id)
            else c.state.offerStates[id] = if (offer["engagement"].int() > 0) "unsubscribed_end_of_commitment" else "unsubscribed_end_of_month"
            mapOf("token" to c.state.rightsToken())
        }

        // ---- SVOD services
        r.add("GET", "v1/user/svod_offers/{providerId}") { c ->
            c.account()
            svodSubscription(c, c.param("providerId"))
            c.state.data["svod_offers"].obj()[c.param("providerId")].objs().map { it + ("focused" to false) }
        }
        r.add("GET", "v1/user/services/subscriptions") { c -> c.account(); mapOf("services" to c.state.svodSubscriptions) }
        r.add("POST", "v2/user/services/subscribe") { c ->
            c.account()
            val providerId = c.state.provider(c.text("service_id"))?.get("id").str() ?: throw ApiError(404, "not_found", "no such service")
            val offer = c.state.data["svod_offers"].obj()[providerId].objs().find { it["id"].str() == c.body["offer_id"].str() }
                ?: throw ApiError(404, "not_found", "no such offer")
            c.state.checkCode("purchase", c.text("purchase_code"))
            if (c.body["price"].int() != offer["price"].int()) throw ApiError(400, "price_changed")
            if (c.state.svodSubscriptions[providerId]?.get("unsubscribe_pending") == false) throw ApiError(400, "already_subscribed")
            c.state.subscribe(providerId, offer, now())
            mapOf("ticket_id" to (c.state.tickets.size + 1L).also { c.state.tickets += mapOf("service" to providerId, "action" to "subscribe") })
        }
        r.add("POST", "v1/user/services/unsubscribe") { c ->
            c.account()
            val providerId = c.state.provider(c.text("service_id"))?.get("id").str() ?: throw ApiError(404, "not_found", "no such service")
            c.state.checkCode("purchase", c.text("purchase_code"))
            val sub = c.state.svodSubscriptions[providerId] ?: throw ApiError(400, "invalid_request", "not subscribed")
            // The service stays until the paid period ends.
            sub["unsubscribe_pending"] = true
            sub["can_unsubscribe"] = false
            mapOf("ticket_id" to (c.state.tickets.size + 1L).also { c.state.tickets += mapOf("service" to providerId, "action" to "unsubscribe") })
        }

        // ---- VOD purchases and micro billing
        r.add("POST", "v2/user/vod/purchases") { c -> purchase(c, true) }
        r.add("POST", "v1/user/vod/no_code_purchase") { c -> purchase(c, false) }
        r.add("POST", "v1/user/microbilling/authorize") { c ->
            c.account()
            c.state.checkCode("purchase", c.text("purchase_code"))
            val price = c.body["price"].int()
            if (price <= 0) throw ApiError(400, "invalid_request", "bad price")
            c.state.tokens.sign(mapOf("kind" to "microbilling", "provider" to c.text("provider"), "session_id" to c.text("session_id"),
                "offer_id" to c.body["offer_id"], "price" to price, "exp" to now() + 600)).let { mapOf("token" to it) }
        }

        // ---- in-app subscription
        r.add("GET", "v1/user/purchase/subscription/status") { c -> c.account(); c.state.inAppSubscription }
        r.add("POST", "v1/user/purchase/activate_subscription") { c ->
            c.account()
            val payload = c.text("subscription_payload")
            val provider = c.text("provider")
            if (payload !in c.state.account["inapp_purchase_tokens"].strs()) throw ApiError(400, "payment_refused", "unknown purchase")
            // the store's subscription opens the channels its in-app offers sell
            val offers = c.state.channelOffers.filter { it["type"] == "inapp_purchase" }
            offers.forEach { c.state.offerStates[it["id"].toString()] = "subscribed" }
            c.state.inAppSubscription = mapOf("subscription" to "premium", "product_id" to offers.firstOrNull()?.get("product_id"), "provider" to provider,
                "subscription_payload" to payload, "start_date" to java.time.Instant.ofEpochSecond(now()).toString(),
                "expire_date" to java.time.Instant.ofEpochSecond(now() + 30 * 86400).toString(), "is_promotional" to false)
            mapOf("token" to c.state.rightsToken())
        }
    }
}
