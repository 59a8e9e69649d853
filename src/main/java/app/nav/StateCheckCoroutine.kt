/*
 * Calls r on the transition state with the current progress value and the entry just below the top
 * of the back stack. The stack needs at least two entries; otherwise the index is negative and the
 * lookup throws.
 */
package app.nav

import M.e0_2
import M.i0_2
import kotlinx.coroutines.CoroutineScope
import p.b0_2

class StateCheckCoroutine(
    private val transitionState: b0_2,
    private val backStack: e0_2,
    private val progress: i0_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entries = backStack.value as List<*>
        val entry = entries[(backStack.value as List<*>).size - 2] as C1.h_2
        transitionState.r(progress.f(), entry)
    }
}
