/*
 * Holds fixed pieces of screen content for the Home, Mais and GerarApostas screens as lambdas
 * stored once in nested objects, so each screen can reuse the same instance instead of building a
 * new one on every call. Each lambda is wrapped by a_2 with its own integer key and a false flag,
 * and all eight keys differ. The lambdas take the composer and a changed bitmask, plus a scope
 * argument in the three-parameter ones. Each one either skips or emits content such as the notice
 * text, fixed strings or a drawable.
 */
package com.melnemex.simuladorlotofacil.screens

import J.N0_2
import J.h0_2
import J.j0_2
import J.l2_2
import M.n_2
import M.s_2
import U.a_2
import androidx.compose.foundation.layout.c_2
import com.melnemex.simuladorlotofacil.R
import com.melnemex.simuladorlotofacil.ui.components.home.Aviso
import l0.b_2
import u.S_2
import u.e_2
import u3.f_2
import v.d_2

// Each lambda skips its content when its inputs are unchanged and the composer is skipping.
internal object ComposableSingletons {

    /**
     * Home's only lambda emits the Aviso notice with a fixed disclaimer string, then makes the
     * same e_2.a call that Mais makes with 50 and GerarApostas makes with 6.
     */
    internal object HomeKt {

        /**
         * The test keeps only the bits of changed that are set in 0x51. With changed = 16 the
         * result is 16, so z() decides whether O() is called; with changed = 17 the result is 17,
         * so the content is always emitted. The cast to s_2 runs only after the mask matches, and
         * it throws if the composer is another type.
         */
        internal val lambda_1: f_2 = a_2(
            -1906608973,
            { _: d_2, composer: n_2, changed: Int ->
                if (changed and 0x51 == 16 && (composer as s_2).z()) {
                    (composer as s_2).O()
                } else {
                    // The disclaimer is a literal in code, not a string resource, so any edit to
                    // its wording happens here.
                    Aviso(
                        "Aplicativo desenvolvido para auxiliar na consulta dos resultados da Loteria Lotofácil da Caixa Econômica Federal.\n\nObs.: Software independente, sem vínculo com a Caixa.",
                        composer,
                        6
                    )
                    // This runs after Aviso, so its output follows the notice; only the second
                    // number passed to c_2.c differs from the matching calls in MaisKt and
                    // GerarApostasKt.
                    e_2.a(composer, c_2.c(Y.n_2.b, 50))
                }
            },
            false
        )
    }

    /**
     * Mais has two lambdas: one with a d_2 scope that emits only the e_2.a call, and one taking
     * just the composer and changed that emits the delete drawable.
     */
    internal object MaisKt {

        internal val lambda_1: f_2 = a_2(
            -1628655572,
            { _: d_2, composer: n_2, changed: Int ->
                if (changed and 0x51 == 16 && (composer as s_2).z()) {
                    (composer as s_2).O()
                } else {
                    e_2.a(composer, c_2.c(Y.n_2.b, 50))
                }
            },
            false
        )
        /**
         * Two-parameter lambdas test mask 0xB against 2. With changed = 2 the result is 2 and the
         * lambda may skip; with changed = 3 the result is 3 and it always emits.
         */
        internal val lambda_2: u3.e_2 = a_2(
            -89316003,
            { composer: n_2, changed: Int ->
                if (changed and 0xB == 2 && (composer as s_2).z()) {
                    (composer as s_2).O()
                } else {
                    // The drawable delete_forever_24px is loaded through S2.a_2.T and b_2.c before
                    // being passed with the text "delete". The fourth argument is read from the
                    // composer's value for j0_2.a, and the cast to h0_2 throws ClassCastException
                    // if that value is another type.
                    N0_2.a(
                        b_2.c(S2.a_2.T(R.drawable.delete_forever_24px, composer, 8), composer),
                        "delete",
                        null,
                        ((composer as s_2).m(j0_2.a) as h0_2).s,
                        composer,
                        56,
                        4
                    )
                }
            },
            false
        )
    }

    /**
     * GerarApostas has five lambdas: one e_2.a call like Home's and Mais's but with 6, and four
     * that each pass one literal string to l2_2.b.
     */
    internal object GerarApostasKt {
        internal val lambda_1: f_2 = a_2(
            -1461512580,
            { _: d_2, composer: n_2, changed: Int ->
                if (changed and 0x51 == 16 && (composer as s_2).z()) {
                    (composer as s_2).O()
                } else {
                    e_2.a(composer, c_2.c(Y.n_2.b, 6))
                }
            },
            false
        )
        /**
         * This lambda takes an S_2 scope instead of d_2, but its skip test is the same as in the
         * d_2 lambdas.
         */
        internal val lambda_2: f_2 = a_2(
            1110027428,
            { _: S_2, composer: n_2, changed: Int ->
                if (changed and 0x51 == 16 && (composer as s_2).z()) {
                    (composer as s_2).O()
                } else {
                    // Apart from the string, every argument to l2_2.b is the same in all four
                    // calls in this object, so a change to the shared settings must be made in all
                    // four.
                    l2_2.b(
                        "Salvar",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            },
            false
        )
        /**
         * This has the same shape as lambda_2; only the key and the string differ.
         */
        internal val lambda_3: f_2 = a_2(
            1527916130,
            { _: S_2, composer: n_2, changed: Int ->
                if (changed and 0x51 == 16 && (composer as s_2).z()) {
                    (composer as s_2).O()
                } else {
                    l2_2.b(
                        "Cancelar",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            },
            false
        )
        /**
         * Like lambda_2 and lambda_3 this passes one string to l2_2.b, but it has no scope
         * parameter, so it uses the 0xB mask test.
         */
        internal val lambda_4: u3.e_2 = a_2(
            310229520,
            { composer: n_2, changed: Int ->
                if (changed and 0xB == 2 && (composer as s_2).z()) {
                    (composer as s_2).O()
                } else {
                    l2_2.b(
                        "Nome do Grupo",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            },
            false
        )
        /**
         * Same as lambda_4 apart from the key and the string.
         */
        internal val lambda_5: u3.e_2 = a_2(
            -577174563,
            { composer: n_2, changed: Int ->
                if (changed and 0xB == 2 && (composer as s_2).z()) {
                    (composer as s_2).O()
                } else {
                    l2_2.b(
                        "Digite o nome do grupo",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            },
            false
        )
    }
}
