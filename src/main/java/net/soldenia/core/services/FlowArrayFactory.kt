/*
 * Returns a new array of nulls with one slot per flow.
 */
package net.soldenia.core.services

import kotlinx.coroutines.flow.Flow

private class FlowArrayFactory(private val flowArray: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flowArray.size)
}
