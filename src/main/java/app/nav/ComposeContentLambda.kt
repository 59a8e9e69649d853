/*
 * Runs one of five behaviours for a two-argument call, chosen by caseId, and casts the three
 * captured values as each case needs. Cases 0 and 3 take two numbers and use only the first. Case
 * 0 launches a ProgressCoroutine in the captured scope with that value. Case 3 applies only the
 * change since the previous call to a scroll handler. Cases 1, 2 and the default take a composer
 * and a changed-flags Int, and follow the usual Compose skip check before emitting content.
 */
package app.nav

import A.M0_2
import A.U_2
import J.V0_2
import androidx.lifecycle.c0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p.b0_2
import q.v0_2
import s.t0_2
import y0.m0_2

// Two-argument lambda whose behaviour is selected by caseId.
class ComposeContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseId: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(o: Any?, o1: Any?) {
        when (caseId) {

            0 -> {
                val progress = (o as Number).toFloat()
                (o1 as Number).toFloat()
                (first as CoroutineScope).launch(
                    block = ProgressCoroutine(progress, second as b0_2, third as C1.h_2)
                )
            }

            1 -> {
                val composer = o as M.n_2
                // A value of 2 in the low two bits of the flags means no input changed. When z()
                // also holds, the composer skips with O(); otherwise the layout below is emitted.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as M.s_2).z()) {
                    (composer as M.s_2).O()
                } else {
                    val padding = V0_2.d
                    val modifier = g2.f_2.A(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.a_2.i(first as Y.q_2, 0.0f, padding, 1)
                        ),
                        second as v0_2
                    )
                    val measurePolicy = u.r_2.a(u.k_2.c, Y.b_2.I, composer, 0)
                    val composerImpl = composer as M.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materialized = Y.a_2.d(composer, modifier)
                    val constructor = x0.i_2.b
                    // The node is started with X(), then created with n(constructor) when
                    // composerImpl.O is set or reused with g0() otherwise. Each M.d_2.U call that
                    // follows writes one value through an x0.i_2 setter before the content runs
                    // and r(true) closes the node.
                    if (composerImpl.a !is M.e_2) {
                        M.d_2.I()
                    }
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.g0()
                    }

                    M.d_2.U(composer, measurePolicy, x0.i_2.e)
                    M.d_2.U(composer, localMap, x0.i_2.d)
                    val setCompositeKeyHash = x0.i_2.f
                    // The hash setter runs only when composerImpl.O is set or when J() differs
                    // from compositeKeyHash, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        c0_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }

                    M.d_2.U(composer, materialized, x0.i_2.c)
                    (third as (Any?, Any?, Any?) -> Any?).invoke(u.v_2.a, composer, 6)
                    composerImpl.r(true)
                }
            }

            2 -> {
                val composer = o as M.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as M.s_2).z()) {
                    (composer as M.s_2).O()
                } else {
                    val scope = first as r.c_2
                    // Wraps third, 5 and the scope in M0_2 and passes it through U.b_2.d with a
                    // fixed key and the composer; 384 is the flags argument given to r.o_2.a.
                    val content = U.b_2.d(1156688164, composer, M0_2(third as U_2, 5, scope))
                    r.o_2.a(scope, second as Y.q_2, content, composer, 384)
                }
            }

            3 -> {
                val value = (o as Number).toFloat()
                (o1 as Number).toFloat()
                val consumed = first as Ref.FloatRef
                // consumed holds the total already applied, so delta is only the new part. For
                // example, values 10 then 25 give deltas 10 and 15 when everything is consumed.
                // Only the scrolled amount is added, so any unconsumed part shows up again in the
                // next delta.
                val delta = value - consumed.element
                val scrollingLogic = second as t0_2
                val offset = scrollingLogic.g(scrollingLogic.c(delta))
                val inner = (third as s.q0_2).a
                val scrolled = scrollingLogic.c(scrollingLogic.f(t0_2.a(inner, inner.h, offset, 1)))
                consumed.element += scrolled
            }

            else -> {
                val composer = o as M.n_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as M.s_2).z()) {
                    (composer as M.s_2).O()
                } else {
                    // Passes the three captured values straight to m0_2.a with flags 0.
                    m0_2.a(first as y0.v_2, second as y0.b0_2, third as (Any?, Any?) -> Any?, composer, 0)
                }
            }
        }
    }
}
