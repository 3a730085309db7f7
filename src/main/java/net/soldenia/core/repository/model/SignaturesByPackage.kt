package net.soldenia.core.repository.model

import unnamed.AdapterGeneration

/**
 * Map keys are package names; absent or null gives null.
 */
@AdapterGeneration(generateAdapter = true)
data class SignaturesByPackage(
    val signaturesByPackage : Map< String /* package name */, Signatures>? = null
)
