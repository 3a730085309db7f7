package unnamed

/**
 * A URL with a placeholder for one value (the live playlist's service id), kept in the core's
 * configuration as the Application sets it.
 */
data class UrlTemplate(val template: String, val placeholder: String)
