/*
 * A no-argument callback that empties the shared state holding the selected numbers.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.runtime.MutableState

class LimparSelecaoAction(
    private val numerosSelecionados: MutableState<Set<Int>>
) : () -> Unit {
    override fun invoke() {
        numerosSelecionados.value = emptySet()
    }
}
