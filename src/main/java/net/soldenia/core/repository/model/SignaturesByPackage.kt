/*
 * Maps String keys to Signatures; the whole map is optional and JSON-serializable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class SignaturesByPackage(
    val signaturesByPackage : Map< String /* package name */, Signatures>? = null
)
