/*
 * Creates a null-filled array with one slot per flow in the array.
 */
package net.soldenia.core.services

import kotlinx.coroutines.flow.Flow

private class ChannelsCombineArrayFactory(
    private val flowArray: Array<Flow<List<*>>>
) : () -> Array<List<*>?> {
    override fun invoke(): Array<List<*>?> = arrayOfNulls(flowArray.size)
}
