/*
 * Decides whether a preference store counts as set. The predicate must first accept the given key.
 * The store must then contain at least one watched key, or any entry at all when every key is
 * watched.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceGate(
    context: Context,
    prefName: String,
    keys: Set<String>,
    private val predicate: MultiSuspendLambda,
    private val defaults: DefaultsProvider
) {
    private val context: Context = context
    private val prefName: String = prefName
    /**
     * ALL_KEYS is matched by identity and kept as null, meaning "any key". An equal but distinct
     * set is copied instead.
     */
    private val keys: Set<String>? = if (keys === PreferenceKeySets.ALL_KEYS) null else keys.toSet()
    private val prefs: LazyJsonAdapter = LazyJsonAdapter(SwitchLambda3(context, prefName, 14))

    suspend fun checkPreferenceKeys(key: Any?): Boolean {
        val matches = predicate.invoke(key) as Boolean
        if (!matches) return false

        val sharedPrefs = prefs.value as SharedPreferences
        val checkKeys = keys

        return if (checkKeys == null) {
            sharedPrefs.getAll().isNotEmpty()
        } else {
            checkKeys.any { k -> sharedPrefs.contains(k) }
        }
    }
}
