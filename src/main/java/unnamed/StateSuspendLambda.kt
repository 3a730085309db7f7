/*
 * Maps a case number to a bottom sheet action: 1 and 4 partially expand, 3 animates to Expanded
 * with the last drag velocity, 5 picks a target from the anchors, and any other value expands.
 */
package unnamed

// Runs one of the bottom sheet state's suspending actions, picked by caseIndex.
class StateSuspendLambda(private val caseIndex: Int, private val host: BottomSheetState) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            1, 4 -> host.partialExpand()
            3 -> {
                with(host.anchoredDraggable) { animateTo(ExpansionState.Expanded, lastVelocity.floatValue) }
            }
            5 -> {
                val anchors = host.anchoredDraggable.anchors
                host.animateTo(
                    when (anchors.anchorMap.containsKey(ExpansionState.PartiallyExpanded)) {
                        true -> ExpansionState.PartiallyExpanded
                        false -> ExpansionState.Expanded
                    },
                )
            }
            else -> host.expand()
        }
    }
}
