package net.soldenia.core.repository.model

import unnamed.AdapterGeneration

/**
 * An absent key and an explicit null both give null.
 */
@AdapterGeneration(generateAdapter = true)
data class Signatures(
    val signatures : List<String>? = null
)
