/*
 * Confirms the dialog: it hides the dialog, builds games from the current selected, blocked and
 * fixed sets through gerarCinquentaJogos, then passes them with the group name to the view model
 * for saving.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.runtime.MutableState
import com.melnemex.simuladorlotofacil.JogoViewModel

internal class GerarApostasGenerateAction(
    private val viewModel: JogoViewModel,
    private val showDialog: MutableState<Boolean>,
    private val numerosSelecionados: MutableState<Set<Int>>,
    private val numeroBloqueado: MutableState<Set<Int>>,
    private val numerofixado: MutableState<Set<Int>>,
    private val nomeGrupo: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
        val jogos: List<Set<Int>> = gerarCinquentaJogos(
            numerosSelecionados.value,
            numeroBloqueado.value,
            numerofixado.value
        )
        viewModel.salvarCinquentaJogos(jogos, nomeGrupo.value)
    }
}
