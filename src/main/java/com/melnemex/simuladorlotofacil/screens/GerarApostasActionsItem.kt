package com.melnemex.simuladorlotofacil.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melnemex.simuladorlotofacil.JogoViewModel
import com.melnemex.simuladorlotofacil.ui.components.StatsCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GerarApostasActionsItem(
    private val numerosSelecionadosDelegate: MutableState<Set<Int>>,
    private val numeroBloqueadoDelegate: MutableState<Set<Int>>,
    private val numerofixadoDelegate: MutableState<List<Int>>,
    private val showDialogDelegate: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: JogoViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ButtonRow(
            {
                // Blocked numbers are dropped before fixing, so a number is never both fixed and
                // blocked. This replaces the previous fixed list rather than adding to it.
                // Clearing the selection keeps fixed numbers from also counting as selected.
                val fixados = numerosSelecionadosDelegate.value.filterNot { it in numeroBloqueadoDelegate.value }
                numerofixadoDelegate.value = fixados
                numerosSelecionadosDelegate.value = emptySet()
            },
            {
                showDialogDelegate.value = true
            },
            {
                coroutineScope.launch {
                    // A Set plus a List gives a Set, so a number that is both selected and fixed
                    // is saved once.
                    viewModel.handleNumerosSelecionadosChange(numerosSelecionadosDelegate.value + numerofixadoDelegate.value)
                }
            },
            {
                numerosSelecionadosDelegate.value = emptySet()
            }
        )
        // Números selecionados somados aos fixados, sem repetição
        StatsCard(numerosSelecionadosDelegate.value + numerofixadoDelegate.value.distinct())
    }
}
