package com.melnemex.simuladorlotofacil.screens

import androidx.compose.runtime.MutableState
import com.melnemex.simuladorlotofacil.JogoViewModel

internal class GerarApostasGenerateAction(
    private val viewModel: JogoViewModel,
    private val showDialogDelegate: MutableState<Boolean>,
    private val numerosSelecionadosDelegate: MutableState<Set<Int>>,
    private val numeroBloqueadoDelegate: MutableState<Set<Int>>,
    private val numerofixadoDelegate: MutableState<Set<Int>>,
    private val nomeGrupoDelegate: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // The dialog closes before generation starts, so it stays closed even if generating or
        // saving fails.
        showDialogDelegate.value = false
        val jogos: List<Set<Int>> = gerarCinquentaJogos(
            numerosSelecionadosDelegate.value,
            numeroBloqueadoDelegate.value,
            numerofixadoDelegate.value
        )
        // The group name is whatever the name validator last accepted, which is at most 10
        // characters.
        viewModel.salvarCinquentaJogos(jogos, nomeGrupoDelegate.value)
    }
}
