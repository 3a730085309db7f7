/*
 * Chains a fling through the parent's pre-fling, the owner's own fling of what remains, and the
 * parent's post-fling. It returns velocity minus left plus the post-fling result.
 */
package unnamed

internal fun settleBlock(
    owner: ValueAccumulator
): suspend (FlingVelocity) -> FlingVelocity = { velocity ->
    val available = owner.parentHolder.dispatchPreFling(velocity)
    val remaining = velocity - available
    val left = owner.performFling(remaining)
    val consumed = remaining - left
    val postRemaining = owner.parentHolder.dispatchPostFling(consumed, left)
    val total = velocity - (left - postRemaining)
    total
}
