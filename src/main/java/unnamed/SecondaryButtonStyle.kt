package unnamed

/** The actions beside the main one: an outlined button in the primary colours (ButtonStyle.SECONDARY). */
object SecondaryButtonStyle : PrimaryStyle(GonsType.OUTLINED)
