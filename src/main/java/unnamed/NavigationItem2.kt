package unnamed

/**
 * An entry that opens no content of its own but leads on (MeasurementFlag.openItem): a VOD portal
 * ([PortalRef]), a group or grid of VODs ([GroupRef], [GridRef]) or the adult section
 * ([AdultSectionMarker]).
 */
data class NavigationItem2(
    override val imgData: String,
    override val payload: EventMessage,
    override val title: String?,
) : ListEntry
