/*
 * Renders the action buttons and a stats card for the bet-generation list, wiring four callbacks
 * to Compose state shared with the number grid. The first callback fixes the current selection,
 * the second opens the dialog, the third sends selected plus fixed numbers to the view model in a
 * coroutine, and the fourth clears the selection.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melnemex.simuladorlotofacil.JogoViewModel
import com.melnemex.simuladorlotofacil.ui.components.StatsCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GerarApostasActionsItem(
    private val numerosSelecionados: MutableState<Set<Int>>,
    private val numeroBloqueado: MutableState<Set<Int>>,
    private val numerofixado: MutableState<List<Int>>,
    private val showDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: JogoViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        ButtonRow(
            {
                // Blocked numbers are dropped and the result replaces the old fixed list instead
                // of adding to it: with selected {3,7,9} and blocked {7}, fixed becomes [3,9].
                val fixados = numerosSelecionados.value.filterNot { it in numeroBloqueado.value }
                numerofixado.value = fixados
                // Clearing afterwards keeps a number from being both selected and fixed, since the
                // grid refuses to select fixed numbers.
                numerosSelecionados.value = emptySet()
            },
            {
                showDialog.value = true
            },
            {
                coroutineScope.launch {
                    viewModel.handleNumerosSelecionadosChange(numerosSelecionados.value + numerofixado.value)
                }
            },
            {
                numerosSelecionados.value = emptySet()
            }
        )
        // Números selecionados somados aos fixados, sem repetição
        StatsCard(numerosSelecionados.value + numerofixado.value.distinct())
    }
}
