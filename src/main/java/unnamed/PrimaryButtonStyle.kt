package unnamed

/** The main action of a screen: a filled button in the primary colours (ButtonStyle.PRIMARY). */
object PrimaryButtonStyle : PrimaryStyle(GonsType.FILLED)
