/*
 * Sends each emitted value to one of six behaviours chosen by caseId, so a single FlowCollector
 * class serves several flows. The source, target and collector slots are untyped, and each case
 * casts them to the types it needs, so a caseId that does not match the slot contents fails with
 * ClassCastException on the first emit. The secondary constructors fix the slot layout for cases 5
 * and 4; BackStackLaunchCoroutine builds case 0 through the primary constructor. Cases 1, 2 and 3
 * keep their state in the Ref or list passed in, so that state persists across emits and is shared
 * by anyone holding the same object.
 */
package app.nav

import J.B0_2
import J.G0_2
import M.b1_2
import M.e0_2
import M.i0_2
import M.s0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import p.v0_2

// Flow collector whose behaviour is selected by caseId.
class BackStackCollector(
    private val source: Any?,
    private val target: Any?,
    private val collector: Any?,
    private val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * The arguments are reordered into the primary constructor so that the else branch finds
     * source, target and collector in the slots it reads.
     */
    constructor(target: s0_2, collector: v0_2, source: e0_2) : this(source, target, collector, 5)

    /**
     * For case 4 the context becomes source, the value that K3.a_2.k computes from it becomes
     * target, and downstream is wrapped in J3.F as collector.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        K3.a_2.k(context),
        J3.F(downstream, null),
        4
    )

    override suspend fun emit(value: Any?) {
        when (caseId) {

            0 -> {
                val backEvent = value as d.b_2
                // Acts only when source's list holds more than one entry, so a back event on a
                // single-entry stack is ignored. It then sets target to true and passes the
                // event's c field to collector's i.
                if (((source as b1_2).value as List<*>).size > 1) {
                    (target as e0_2).value = true
                    (collector as i0_2).i(backEvent.c)
                }
            }

            1 -> {
                // emits only when the key differs from the previous one
                val distinctFlow = source as I3.g_2
                val key = distinctFlow.x.invoke(value)
                val previousKey = target as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // While previousKey holds J3.c_2.b the value passes without calling y. Otherwise
                // it passes only when y returns false for (previous, key). The key is stored
                // before the emit. For example, if y tests equality, keys 1, 1, 2 emit the first
                // and third values.
                if (previous === J3.c_2.b || !(distinctFlow.y.invoke(previous, key) as Boolean)) {
                    previousKey.element = key
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }

            2 -> {
                // drops values while the predicate holds
                val matched = source as Ref.BooleanRef
                val downstream = target as FlowCollector<Any?>
                // Once matched is set, every later value is forwarded without evaluating the
                // predicate again. For example, with the predicate x < 3 over 1, 2, 5, 1, only 5
                // and the final 1 are emitted.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                if (!(collector as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            3 -> {
                // tracks the active interactions and reacts to the latest one
                val interaction = value as t.i_2
                val interactions = source as MutableList<t.i_2>
                // g_2, d_2 and m_2 are added to the list; h_2, e_2, n_2 and l_2 remove the
                // interaction held in their a field. Other types leave the list unchanged but
                // still lead to a launch below.
                when (interaction) {
                    is t.g_2 -> interactions.add(interaction)
                    is t.h_2 -> interactions.remove(interaction.a)
                    is t.d_2 -> interactions.add(interaction)
                    is t.e_2 -> interactions.remove(interaction.a)
                    is t.m_2 -> interactions.add(interaction)
                    is t.n_2 -> interactions.remove(interaction.a)
                    is t.l_2 -> interactions.remove(interaction.a)
                    else -> {}
                }
                // latest is null when the list is empty. A new coroutine is launched in target for
                // every value, even when latest has not changed.
                val latest = interactions.lastOrNull()
                (target as CoroutineScope).launch(
                    block = B0_2(collector as G0_2, latest, null) as suspend CoroutineScope.() -> Unit
                )
            }

            4 -> {
                // Passes the value together with the captured context, the target value and the
                // wrapped downstream to J3.c_2.a.
                J3.c_2.a(
                    source as CoroutineContext,
                    value,
                    target,
                    collector as J3.F
                )
            }

            else -> {
                // A false value stores false without calling the stored function. A true value
                // stores the function's Boolean result for navGraphState.a.d() and
                // navGraphState.d.value.
                val state = if (value as Boolean) {
                    val navGraphState = collector as v0_2
                    ((source as b1_2).value as (Any?, Any?) -> Any?).invoke(
                        navGraphState.a.d(),
                        navGraphState.d.value
                    ) as Boolean
                } else {
                    false
                }
                (target as s0_2).value = state
            }
        }
    }
}
