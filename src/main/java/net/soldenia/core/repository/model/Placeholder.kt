package net.soldenia.core.repository.model

/**
 * Placeholder pictures of a provider: the content-picture keys, as ServicePlanChannel's placeholders.
 */
typealias Placeholder = ContentPictures
