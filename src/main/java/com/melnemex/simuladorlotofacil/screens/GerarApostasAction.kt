/*
 * A no-argument callback that saves a bet through the view model when the selected and fixed sets
 * together hold fifteen numbers, and otherwise only posts a warning snackbar; both paths run in
 * the given coroutine scope.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.runtime.MutableState
import com.melnemex.simuladorlotofacil.JogoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GerarApostasAction(
    private val scope: CoroutineScope,
    private val numerosSelecionados: MutableState<Set<Int>>,
    private val numerofixado: MutableState<Set<Int>>,
    private val viewModel: JogoViewModel
) : () -> Unit {
    override fun invoke() {
        if (numerosSelecionados.value.size + numerofixado.value.size == 15) {
            scope.launch {
                // The selected and fixed sets are joined here, before the selection is cleared
                // below.
                viewModel.handleNumerosSelecionadosChange(
                    numerosSelecionados.value + numerofixado.value
                )
                // Only the selected set is emptied after saving, so fixed numbers carry over to
                // the next bet.
                numerosSelecionados.value = setOf()

                viewModel.setSnackbarMessage("Aposta Salva com sucesso!")
            }
        } else {
            scope.launch {
                viewModel.setSnackbarMessage("Selecione exatamente 15 números!")
            }
        }


    }
}
