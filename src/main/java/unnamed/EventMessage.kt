package unnamed

/**
 * What a home or portal item leads to when opened (a section, a channel, a recording, a VOD ...):
 * each kind is a subclass; all of them carry the id of that content, and one is what a list entry
 * ([NavigationItem2]) opens.
 */
abstract class EventMessage(override val id: String) : ContentType<String>
