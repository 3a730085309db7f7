// Stand-in for the app's API server: login (IP, OAuth access token, device challenge, pairing), the
// OAuth login and pairing web pages, the rights and parental (cat 5) tokens, the purchase and
// parental codes, password, e-mail and account deletion (UserApi's auth and code calls).
package net.soldenia.standin.api

import java.net.URLEncoder

object AuthRoutes {
    private const val CALLBACK = "appscheme://oauth_callback/"
    private val oauthTypes = setOf("freeoa", "freemobileoa", "oqeeoa")

    /** The Login model: token, profiles, purchases, consent user, newsletter, features and startup message ids. */
    fun login(c: Call): Map<String, Any?> {
        val s = c.state
        if (s.deleted) throw ApiError(400, "closed_account")
        // The consent tool's user: the account's id, its digest signed with the server's secret (named by "sid") and the
        // account's salt, the same at each login.
        val userId = s.account["user_id"].str()
        val salt = s.tokens.hmac("salt $userId").take(8)
        val consentUser = mapOf("user_id" to userId, "digest" to s.tokens.hmac("$userId$salt"), "sid" to "standin-consent",
            "alg" to "hmac-sha256", "salt" to salt)
        return linkedMapOf("token" to s.authToken(),
            "vod_purchases" to s.vodOrders.map { mapOf("id" to it["id"], "content_id" to it["content_id"], "expire_date" to it["expire_date"],
                "provider_id" to it["provider_id"], "maxStartDate" to it["max_start_date"]) },
            "profiles" to UserRoutes.profilesOf(c), "max_profile_count" to s.account["max_profile_count"].int(), "didomi" to consentUser,
            "newsletter" to mapOf("state" to s.account["newsletter"]), "newsletter_partners" to mapOf("state" to s.account["newsletter_partners"]),
            "features" to s.account["features"].strs(), "startup_msg_ids" to s.data["startup_messages"].objs().map { it["msg_id"].int() },
            "email" to s.account["email"], "has_premium_subscription" to (s.subscribedServices().isNotEmpty() || s.inAppSubscription != null))
    }

    private fun html(title: String, body: String) = Reply(200, "text/html; charset=utf-8",
        "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head>" +
            "<body><h1>$title</h1>$body<p><small>Stand-in login page</small></p></body></html>")

    private fun redirect(to: String) = Reply(302, null, "", mapOf("Location" to to))
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    private fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    private fun credentialsOk(c: Call, form: Map<String, String>) =
        !c.state.deleted && form["email"] == c.state.account["email"] && form["password"] == c.state.account["password"]

    private fun loginForm(action: String, hidden: Map<String, String>, error: String?) =
        (if (error != null) "<p class=\"error\">${esc(error)}</p>" else "") +
            "<form method=\"post\" action=\"$action\">" + hidden.entries.joinToString("") { "<input type=\"hidden\" name=\"${esc(it.key)}\" value=\"${esc(it.value)}\">" } +
            "<label>E-mail <input name=\"email\" type=\"email\"></label><label>Mot de passe <input name=\"password\" type=\"password\"></label>" +
            "<button type=\"submit\" name=\"action\" value=\"login\">Se connecter</button>" +
            "<button type=\"submit\" name=\"action\" value=\"cancel\">Annuler</button></form>"

    fun register(r: Routes) {
        // ---- login: the body says how (LoginBody {token, type} or ChallengeLoginBody {challenge, ..., type "cert"})
        r.add("POST", "v5/user/login") { c ->
            val s = c.state
            when (val type = c.body["type"].str() ?: "cert") {
                "ip" -> {
                    // The box network of the stand-in is this machine: only loopback callers log in by IP.
                    if (s.account["ip_login"] != true || !c.exchange.remoteAddress.address.isLoopbackAddress)
                        throw ApiError(400, "unexpected_ip", "IP login is only for the box network")
                }
                in oauthTypes -> {
                    val token = c.text("token")
                    if (s.accessTokens[token] == null) throw ApiError(400, "invalid_credentials", "unknown access token")
                }
                "cert" -> {
                    val challenge = c.text("challenge")
                    val cert = s.challenges.remove(challenge) ?: throw ApiError(400, "invalid_request", "unknown challenge")
                    // The device answers HMAC-SHA256(key = its certificate, challenge + pnonce), base64.
                    val mac = javax.crypto.Mac.getInstance("HmacSHA256")
                    mac.init(javax.crypto.spec.SecretKeySpec(cert.toByteArray(), "HmacSHA256"))
                    val expected = java.util.Base64.getEncoder().encodeToString(mac.doFinal((challenge + c.text("pnonce")).toByteArray()))
                    if (c.text("challenge_response") != expected) throw ApiError(400, "invalid_credentials", "bad challenge response")
                }
                else -> throw ApiError(400, "invalid_request", "unknown login type $type")
            }
            login(c)
        }
        r.add("POST", "v2/user/login/challenge") { c ->
            val cert = c.text("cert")
            if (cert !in c.state.account["device_certs"].strs()) throw ApiError(400, "unknown_serial", "unknown device certificate")
            c.state.randomHex().also { c.state.challenges[it] = cert }
        }

        // ---- OAuth: init hands out the login page; the page redirects to the app's callback with an access token
        r.add("POST", "v2/user/oauth/init") { c ->
            val provider = c.text("provider")
            c.text("platform")
            val state = c.state.randomHex(8).also { c.state.oauthStates[it] = provider }
            mapOf("redirect_url" to "${c.baseUrl}/oauth/login?state=$state")
        }
        r.add("GET", "oauth/login") { c ->
            if (c.state.oauthStates[c.query["state"]] == null) return@add redirect("$CALLBACK?success=false&error_code=expired_oauth_state")
            html("Connexion", loginForm("/oauth/login", mapOf("state" to c.query["state"].orEmpty()), null))
        }
        r.add("POST", "oauth/login") { c ->
            val form = Call.form(c.rawBody)
            val state = form["state"].orEmpty()
            val provider = c.state.oauthStates[state] ?: return@add redirect("$CALLBACK?success=false&error_code=expired_oauth_state")
            when {
                form["action"] == "cancel" -> { c.state.oauthStates.remove(state); redirect("$CALLBACK?success=false&error_code=login_cancelled") }
                !credentialsOk(c, form) -> html("Connexion", loginForm("/oauth/login", mapOf("state" to state), "Identifiants incorrects"))
                else -> {
                    c.state.oauthStates.remove(state)
                    val token = c.state.randomHex().also { c.state.accessTokens[it] = provider }
                    redirect("$CALLBACK?success=true&result=${enc(token)}")
                }
            }
        }

        // ---- pairing: the TV shows a code, the user signs in on the pairing page, the TV polls
        r.add("POST", "v1/user/create_pairing") { c ->
            val code = c.state.randomDigits(6)
            c.state.pairings[code] = mutableMapOf("status" to "init", "created" to now())
            mapOf("url" to "${c.baseUrl}/pair?code=$code", "pairing_code" to code)
        }
        r.add("GET", "v1/user/pairing/{pairingCode}") { c ->
            val p = c.state.pairings[c.param("pairingCode")] ?: throw ApiError(404, "not_found", "unknown pairing code")
            if (p["status"] != "success" && now() - p["created"].long() > 600) throw ApiError(400, "pairing_timeout")
            mapOf("status" to p["status"], "provider" to p["provider"], "oauth_token" to p["oauth_token"])
        }
        r.add("GET", "pair") { c ->
            val code = c.query["code"].orEmpty()
            val p = c.state.pairings[code] ?: return@add html("Association", "<p>Code inconnu.</p>")
            if (p["status"] == "init") p["status"] = "in_progress"
            html("Associer l'appareil $code", loginForm("/pair", mapOf("code" to code), null))
        }
        r.add("POST", "pair") { c ->
            val form = Call.form(c.rawBody)
            val code = form["code"].orEmpty()
            val p = c.state.pairings[code]
            when {
                p == null || now() - p["created"].long() > 600 -> html("Association", "<p>Code inconnu ou expiré.</p>")
                form["action"] == "cancel" -> { c.state.pairings.remove(code); html("Association", "<p>Association annulée.</p>") }
                !credentialsOk(c, form) -> html("Associer l'appareil $code", loginForm("/pair", mapOf("code" to code), "Identifiants incorrects"))
                else -> {
                    val token = c.state.randomHex().also { c.state.accessTokens[it] = "freeoa" }
                    p.putAll(mapOf("status" to "success", "provider" to "freeoa", "oauth_token" to token))
                    html("Association", "<p>Appareil associé.</p>")
                }
            }
        }

        // ---- tokens
        r.add("GET", "v3/user/rights_proxad") { c -> c.account(); mapOf("token" to c.state.rightsToken()) }
        r.add("GET", "sub/v1/rights") { c -> c.accountOrRights(); c.state.rightsToken() }
        r.add("POST", "v1/user/cat5_token") { c ->
            c.account()
            c.state.checkCode("parental", c.text("parental_code"))
            c.state.parentalToken(c.profileId())
        }
        r.add("POST", "v1/user/canal/ifc_token") { c ->
            c.account()
            c.state.tokens.sign(mapOf("kind" to "ifc", "ifc" to c.state.account["ifc"], "nonce" to c.text("nonce"), "exp" to now() + 300))
        }

        // ---- codes
        r.add("GET", "v1/user/has_parental_code") { c -> c.account(); c.state.parentalCode != null }
        r.add("GET", "v1/user/has_purchase_code") { c -> c.account(); c.state.purchaseCode != null }
        r.add("POST", "v1/user/purchase_code") { c ->
            c.account()
            c.state.checkCode("purchase", c.text("purchase_code"))
            true
        }
        r.add("PUT", "v1/user/purchase_code") { c ->
            c.account()
            val next = c.text("new_purchase_code")
            if (c.state.purchaseCode != null) c.state.checkCode("purchase", c.text("purchase_code"))
            if (!next.matches(Regex("\\d{4}"))) throw ApiError(400, "invalid_purchase_code", "the code has four digits")
            c.state.purchaseCode = next
            true
        }

        // ---- account
        r.add("POST", "v1/user/delete") { c ->
            c.account()
            c.state.deleted = true
            c.state.session++
            null
        }
        r.add("POST", "v1/user/password/change") { c ->
            c.account()
            if (c.text("password") != c.state.account["password"]) throw ApiError(400, "invalid_credentials")
            val next = c.text("new_password")
            if (next.length < 8) throw ApiError(400, "weak_password")
            c.state.account["password"] = next
            null
        }
        r.add("POST", "v1/user/password/send_reset") { c ->
            val email = c.text("email")
            if (email == c.state.account["email"] && !c.state.deleted)
                c.state.outbox += mapOf("to" to email, "kind" to "password_reset", "token" to c.state.randomHex(), "at" to now())
            null
        }
        r.add("POST", "v1/user/email/send_challenge") { c ->
            val token = c.text("token")
            if (c.state.accessTokens[token] == null) throw ApiError(400, "invalid_credentials", "unknown access token")
            if (c.state.account["email_validated"] == true) throw ApiError(400, "email_already_validated")
            c.state.outbox += mapOf("to" to c.state.account["email"], "kind" to "email_validation", "token" to c.state.randomHex(), "at" to now())
            null
        }
    }
}
