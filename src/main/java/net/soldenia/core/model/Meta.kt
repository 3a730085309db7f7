package net.soldenia.core.model

import unnamed.AdapterGeneration

/**
 * Both fields default to null, so either name may be absent from the JSON.
 */
@AdapterGeneration(generateAdapter = true)
class Meta (
    val key: String? = null,
    val value: String? = null,
)
