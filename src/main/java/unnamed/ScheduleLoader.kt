/*
 * Loads a channel schedule, passing 0 for case 0 and 1 for any other case.
 */
package unnamed

class ScheduleLoader(val case: Int, val owner: ChannelRepositoryHolder, val request: ChannelState){
    suspend fun load(): Any?{
        return owner.loadSchedule(request, if (case == 0) 0 else 1)
      }
}
