/*
 * Applies one progress value to the animatable. A positive value calls r with it and the current b
 * value. Exactly zero starts O_2.a in animatable.k with a Y_2 block, but only when e is non-null
 * and c or b differs from entry. Negative values do nothing.
 */
package app.nav

import kotlinx.coroutines.CoroutineScope
import p.O_2
import p.Y_2
import p.b0_2

class ProgressCoroutine(
    private val progress: Float,
    private val animatable: b0_2,
    private val entry: C1.h_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (progress > 0f) {
            animatable.r(progress, animatable.b.value)
        }
        if (progress == 0f) {
            val transition = animatable.e
            if (transition != null) {
                if (animatable.c.value != entry || animatable.b.value != entry) {
                    O_2.a(animatable.k, Y_2(animatable, entry, transition, null))
                }
            }
        }
    }
}
