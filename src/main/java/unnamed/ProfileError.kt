package unnamed

import net.soldenia.core.repository.ApiException

/**
 * One-shot event of the start profile selection: loading the profiles failed with an API error
 * (SelectStartProfileViewModel emits it on its events stream; the screen reports it).
 */
data class ProfileError(@JvmField val error: ApiException)
