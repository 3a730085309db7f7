/*
 * Concatenates the combined lists, in array order, into one new list and emits it.
 */
package net.soldenia.core.services

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<List<*>>.flattenChannelLists(lists: Array<List<*>>) {
    emit(ArrayList<Any?>().apply { lists.forEach { addAll(it) } })
}
