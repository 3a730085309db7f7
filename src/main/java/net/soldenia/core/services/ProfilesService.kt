package net.soldenia.core.services

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Profile

/**
 * Profiles service.
 *
 * Provides a way to keep the profiles in sync and manipulate them values.
 */
object ProfilesService {

    /**
     * Increment freshness counter.
     *
     * Each profiles list request increments this counter to get its own freshness level
     */
    private var freshnessCounter = AtomicInteger(1)

    /**
     * Freshness level of the cached profiles
     */
    internal var profilesFreshness: Int = 0

    /**
     * Dispatcher used to update the cache.
     */
    internal var defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Lock for thread safe read/write on [profiles] object
     */
    private val profilesLock = Mutex()

    /**
     * Cache of user's profiles list
     */
    internal val profiles = mutableListOf<Profile>()

    var profileChangeRequest = false

    /**
     * Dispatcher used for repository calls.
     */
    internal var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Reference to the last started refresh job.
     *
     * Null until a first refresh has been started.
     */
    private var currentRefreshJob: Deferred<ApiException?>? = null

    private val userRepository: UserRepository by lazy { UserRepository }

    /**
     * Fetch user profiles list and store it in the cache.
     *
     * @param freshness the freshness level that you are try to achieve
     * @return deferred result
     */
    private fun refreshProfilesAsync(freshness: Int): Deferred<ApiException?> {
        return CoroutineScope(ioDispatcher).async {
            val fetchedProfiles = try {
                userRepository.getProfilesList()
            } catch (throwable: ApiException) {
                // An ApiException is returned instead of thrown and is rethrown by the awaiting
                // caller. Other exceptions still escape through await.
                return@async throwable
            }
            withContext(defaultDispatcher) {
                clearList()
                profiles.addAll(fetchedProfiles.orEmpty())
                // This records the number of the request that produced this data, which later
                // forced calls compare against.
                profilesFreshness = freshness
            }

            return@async null
        }
    }

    /**
     * Delete in memory cache
     *
     * Note:
     * This method would only clean the memory cache so we need this method to be called every time
     * we need to clear th memory
     */
    fun clear() {
        profiles.clear()
        profilesFreshness = 0
        // The counter is reset together with profilesFreshness, so the next request gets 2, which
        // is above 0.
        freshnessCounter = AtomicInteger(1)
    }

    /**
     * Clean the cached list
     */
    internal fun clearList() {
        profiles.clear()
    }

    /**
     * Creates new profile for user
     *
     * @param toCreate profile information
     */
    suspend fun createProfile(toCreate: Profile): Profile? {
        val updatedProfiles = withContext(ioDispatcher) {
            // The repository returns the full updated list. On null, the cache is left unchanged.
            userRepository.createProfile(toCreate)
        } ?: return null
        profilesLock.withLock {
            clearList()
            profiles.addAll(updatedProfiles)
        }
        // The created profile is taken to be the last entry of the returned list.
        return updatedProfiles.lastOrNull()
    }

    /**
     * Get user profiles list.
     *
     * @param forceRefresh Whether to update the profiles list
     *
     * @return the user's profiles list
     */
    suspend fun getProfilesList(forceRefresh: Boolean = false): List<Profile> {

        // The freshness number is taken before locking
        val freshness = freshnessCounter.addAndGet(1)
        return profilesLock.withLock {
            // check if profiles are already cached
            val cachedProfiles = profiles
            // With forceRefresh, a refresh that stored a freshness at least equal to this call's
            // number already happened after this call began, so its result is reused. Example: A
            // takes 2 and B takes 3. If B refreshes first and stores 3, then A sees 3 >= 2 and
            // skips the fetch. If A refreshes first and stores 2, B still fetches.
            if (cachedProfiles.isNotEmpty()) {
                if (!forceRefresh) {
                    // A copy is returned so callers never see later cache rewrites.
                    return@withLock cachedProfiles.toList()

                    // If we need to update, we would check the freshness
                } else if (profilesFreshness >= freshness) {
                    return@withLock cachedProfiles.toList()
                }
            }

            val profilesRequest = refreshProfilesAsync(freshness)
            currentRefreshJob = profilesRequest
            profilesRequest.start()
            // The lock is held across the whole fetch, so waiting callers only compare freshness
            // after this refresh has been stored.
            currentRefreshJob?.await()?.run {
                throw this
            }

            return@withLock profiles.toList()
        }
    }

    /**
     * Deletes user's profile and updates the cached list.
     *
     * @param profileId id of profile to delete
     * @return whether the profiles list was updated.
     */
    suspend fun deleteProfile(profileId: String): Boolean {
        val updatedProfiles = withContext(ioDispatcher) {
            userRepository.deleteProfile(profileId)
        } ?: return false
        profilesLock.withLock {
            clearList()
            profiles.addAll(updatedProfiles)
        }
        return true
    }

    /**
     * Update user's profile and updates the cached list.
     *
     * @param toUpdate profile to update
     * @return the given profile, or null if the update failed.
     */
    suspend fun updateProfile(toUpdate: Profile): Profile? {
        val updatedProfiles = withContext(ioDispatcher) {
            userRepository.updateProfile(toUpdate)
        } ?: return null
        profilesLock.withLock {
            clearList()
            profiles.addAll(updatedProfiles)
        }
        return toUpdate
    }
}
