/*
 * Runs a suspend action against a TextClassifier with time limits. Under the shared mutex it
 * reuses the current classifier unless it is destroyed, otherwise it waits up to 300 ms to create
 * one. The action then gets 200 ms, and a timeout returns null.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class DelayedClassifierRelease<T>(
    private val smartClassifier: SmartTextClassifier,
    private val action: suspend (TextClassifier) -> T
) {
    suspend operator fun invoke(): T? {
        val classifier = smartClassifier.mutex.withLock {
            val current = smartClassifier.classifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                // No usable classifier: wait up to 300 ms for a replacement
                val created = withTimeoutOrNull(300.milliseconds) {
                    smartClassifier.createClassifier()
                }
                ClassifierResults.toClassifier(created)
            }
        }

        // The mutex is already released here, so the action runs unlocked.
        return withTimeoutOrNull(200.milliseconds) {
            action(classifier)
        }
    }
}
