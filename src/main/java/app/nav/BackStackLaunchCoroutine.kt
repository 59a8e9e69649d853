/*
 * Handles one flow of back events. When the back stack has more than one entry, it resets progress
 * to 0 and calls navigator.g on the top entry and then on the entry below it. It then collects the
 * events with a case-0 BackStackCollector. On normal completion it clears isBackInProgress and
 * calls navigator.e on the former top entry; on cancellation it only clears the flag.
 */
package app.nav

import M.e0_2
import M.i0_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

class BackStackLaunchCoroutine(
    private val navigator: D1.i_2,
    private val backStack: e0_2,
    private val progress: i0_2,
    private val isBackInProgress: e0_2,
) : suspend (Flow<Any?>) -> Unit {

    override suspend fun invoke(backEvents: Flow<Any?>) {
        val previous: C1.h_2?
        if ((backStack.value as List<*>).size > 1) {
            progress.i(0f)
            previous = (backStack.value as List<*>).lastOrNull() as C1.h_2?
            navigator.g(previous!!)
            navigator.g(
                (backStack.value as List<*>)[
                    (backStack.value as List<*>).size - 2
                ] as C1.h_2
            )
        } else {
            previous = null
        }
        try {
            backEvents.collect(
                BackStackCollector(
                    backStack,
                    isBackInProgress,
                    progress,
                    0
                )
            )
            // Reads the back stack again after collection instead of reusing the earlier size
            // check.
            if ((backStack.value as List<*>).size > 1) {
                isBackInProgress.value = false
                navigator.e(previous!!, false)
            }
        } catch (e: CancellationException) {
            if ((backStack.value as List<*>).size > 1) {
                isBackInProgress.value = false
            }
        }
    }
}
