/*
 * Asks ChannelListController to refresh the wrapped worker, passing zero.
 */
package unnamed

class BackgroundTaskJob(private val worker: ChannelListController) {

    suspend fun run() {
        ChannelListController.refresh(worker, 0)
    }
}
