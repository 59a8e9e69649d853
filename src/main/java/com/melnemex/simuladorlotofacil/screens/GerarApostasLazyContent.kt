/*
 * Builds the bet-generation list as three lazy items: an instruction header, a grid of numbers 1
 * to 25, and the actions row with stats. All three read and write the same MutableState holders,
 * so a click in the grid changes the selection that the actions row later fixes, clears or
 * submits. As a Function1 on LazyListScope, an instance fits where a lazy list content lambda is
 * expected.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnemex.simuladorlotofacil.JogoViewModel
import kotlinx.coroutines.CoroutineScope

internal class GerarApostasLazyContent(
    private val numerosSelecionados: MutableState<Set<Int>>,
    private val numeroBloqueado: MutableState<Set<Int>>,
    private val numerofixado: MutableState<List<Int>>,
    private val showDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: JogoViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Text(
                text = "Selecione até 15 números para gerar o jogo.",
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(16.dp)
            )
        }
        scope.item {
            TabelaNumeros(
                numeros = (1..25).toList(),
                numerosSelecionados = numerosSelecionados.value,
                numeroBloqueado = numeroBloqueado.value,
                numerofixado = numerofixado.value.toSet(),
                onNumeroClicado = { numero ->
                    val selecionados = numerosSelecionados.value
                    if (numero in selecionados) {
                        // Deselecting is checked first, so a selected number can always be
                        // removed.
                        numerosSelecionados.value = selecionados - numero
                    } else if (numero !in numeroBloqueado.value && numero !in numerofixado.value) {
                        numerosSelecionados.value = selecionados + numero
                    }
                },
                onNumeroLongClicado = {},
                onNumeroDuploClicado = {}
            )
        }
        scope.item {
            // A new actions object is built each time this item composes, and it gets this item's
            // LazyItemScope.
            GerarApostasActionsItem(
                numerosSelecionados,
                numeroBloqueado,
                numerofixado,
                showDialog,
                coroutineScope,
                viewModel
            ).invoke(this)
        }
    }
}
