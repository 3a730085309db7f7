/*
 * Wraps the stored rights token and answers questions about it: the user's rights, identifiers,
 * code flags and subscribed services. Every getter reads the current token, so the answers change
 * when the base class refreshes or replaces it, and they fall back to empty or false when no token
 * is held. It can also render the token as JSON with its identifying fields masked.
 */
package net.soldenia.core.repository

import com.google.gson.Gson
import net.soldenia.core.model.CanalPlusRights
import net.soldenia.core.model.Rights
import net.soldenia.core.model.Token
import com.google.gson.JsonObject as JsonObjectWrapper
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * The base refresh lambda takes two arguments. Only the first, whether asking is allowed, is
 * forwarded to refreshRequest, and the second is dropped.
 */
class RightsToken(
  refreshRequest: suspend (Boolean) -> String,
  onTokenChanged: () -> Unit
) : ApiToken<Token.ApiRightsToken>("FREE_RIGHTS_TOKEN", { canAsk, _ -> refreshRequest(canAsk) }, onTokenChanged, Token.ApiRightsToken::class.java) {
  val rights: Rights?
    get() = this.token?.rights
  val canalPlusRights: CanalPlusRights?
    get() = this.token?.canalPlusRights
  val userId: String?
    get() = this.token?.userId
  // With no token, iff and ifc read as an empty string, and the purchase and parental code flags
  // read as false.
  val iff: String
    get() = this.token?.iff ?: ""
  val ifc: String
    get() = this.token?.ifc ?: ""
  val hasPurchaseCode: Boolean
    get() = this.token?.hasPurchaseCode == true
  val hasParentalCode: Boolean
    get() = this.token?.hasParentalCode == true
  // True when there is no token, no rights block, no channel list, or an empty channel list.
  val canActivateCanalPlus
    get() = this.token?.canalPlusRights?.channels?.isEmpty() ?: true
  fun isSubscribedToService(serviceName: String?): Boolean =
    serviceName != null && this.token?.services?.contains(serviceName) == true
  fun isSubscribedToAnyService(serviceNames: List<String>?): Boolean =
    serviceNames != null &&
      this.token?.services?.any { service -> serviceNames.contains(service) } == true
  // A null list gives an empty result. Matching keeps the token's service order, so services
  // ["a","b","c"] filtered by ["c","a"] yields ["a","c"].
  fun getSubscribedServiceNames(serviceNames: List<String>?): List<String> =
    if (serviceNames != null)
      this.token?.services?.filter { service -> serviceNames.contains(service) } ?: listOf()
    else listOf()
  // Copies the property into the JSON object, masking identifying values.
  private fun maybeAnonymizeSensitiveProperty(
    token: Token.ApiRightsToken,
    jsonObject: JsonObjectWrapper,
    property: KProperty1<Token.ApiRightsToken, Any?>,
  ) {
    // These three names are always written as ANONYMIZED_VALUE, even when the token's value is
    // null. Other properties are added only when non-null, and they are serialized by their
    // runtime class.
    if (setOf("iff", "ifc", "sid").contains(property.name)) {
      jsonObject.addProperty(property.name, ANONYMIZED_VALUE)
      return
    }
    property.get(token)?.let { jsonObject.add(property.name,
        Gson().toJsonTree(it, it::class.java),)
    }
  }
  // Returns an empty string when no token is held or when reflection or serialization throws.
  fun toSensitiveSafeString(): String {
    val token = this.token ?: return ""
    return try {
      val jsonObject = JsonObjectWrapper()

      Token.ApiRightsToken::class.memberProperties.forEach { property ->
        this.maybeAnonymizeSensitiveProperty(token, jsonObject, property)
      }
      jsonObject.toString()
    } catch (e: Exception) {
      ""
    }
  }
  companion object {
    const val IFC = "ifc"
    const val IFF = "iff"
    const val SID = "sid"
    const val ANONYMIZED_VALUE = "<anonymized>"
  }
}
