/*
 * A no-argument callback that replaces the current selection with numbers drawn by
 * gerarNumerosAleatorios from the selected, blocked and fixed sets.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.runtime.MutableState

class GerarNumerosAction(
    private val numerosSelecionados: MutableState<Set<Int>>,
    private val numeroBloqueado: MutableState<Set<Int>>,
    private val numerofixado: MutableState<Set<Int>>
) : () -> Unit {
    override fun invoke() {
        // The current selection is passed in before it is overwritten below.
        val aleatorio = gerarNumerosAleatorios(
            numerosSelecionados.value,
            numeroBloqueado.value,
            numerofixado.value
        ).toSet()
        // Reseta o estado de uma vez só
        numerosSelecionados.value = emptySet()
        // Atualiza com os números aleatórios
        numerosSelecionados.value = aleatorio
    }
}
