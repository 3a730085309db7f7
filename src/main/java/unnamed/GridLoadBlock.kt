package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel

/**
 * The load of a grid for each request (kind 9: ShowMoreGridViewModel's flatMapLatest, the only
 * kind the tree creates): the grid is in its [DefaultGridState], then holds the items of its
 * params (the view model's GridDataSource, a plain one when it was given none), loaded on the
 * view model's io dispatcher. [completion] is the compiled lambda's continuation slot: its caller
 * passes null.
 */
class GridLoadBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(request: Any?): Flow<Any?> {
        check(kind.toInt() == 9) { "GridLoadBlock kind $kind" }
        val viewModel = target as ShowMoreGridViewModel
        val params = viewModel.gridParams
        return flow {
            emit(DefaultGridState)
            val source = viewModel.gridDataSource ?: GridDataSource()
            val items = withContext(viewModel.ioDispatcher) { source.load(params, viewModel) }
            emit(ShowMoreState(null, items, params.position, params.layout, false))
        }
    }
}
