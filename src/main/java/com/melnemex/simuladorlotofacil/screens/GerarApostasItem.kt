package com.melnemex.simuladorlotofacil.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.melnemex.simuladorlotofacil.ui.components.gerarapostas.TwoRows

/**
 * Keeps three sets from 1 to 25: selected, blocked and fixed. The handlers move a number between
 * them or add it only where it is in no other set.
 */
class GerarApostasItem(
    private val numerosSelecionados: MutableState<Set<Int>>,
    private val numeroBloqueado: MutableState<Set<Int>>,
    private val numerofixado: MutableState<Set<Int>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val numeros = (1..25).toList()

        val onClickSimples: (Int) -> Unit = { numero ->
            when {
                // Reassigning a new set, rather than changing one in place, is what triggers
                // recomposition.
                numero in numerosSelecionados.value -> numerosSelecionados.value -= numero
                // A free number is added only while fewer than 15 are selected and fewer than 14
                // are fixed.
                numero !in numeroBloqueado.value && numero !in numerofixado.value && numerosSelecionados.value.size < 15 && numerofixado.value.size < 14 -> numerosSelecionados.value += numero
            }
        }
        val onClickLongo: (Int) -> Unit = { numero ->
            when {
                numero in numerosSelecionados.value -> {  // a prioridade é mover de selecionado para bloqueado
                    // With 9 already blocked, the number stays selected.
                    if (numeroBloqueado.value.size < 9) {
                        numerosSelecionados.value -= numero
                        numeroBloqueado.value += numero
                    }
                }

                numero in numeroBloqueado.value -> numeroBloqueado.value -= numero  // marcou duas vezes no mesmo bloqueado, tira o marcado
                // Fixed numbers are ignored here; a double click must release them first.
                numero !in numerofixado.value && numeroBloqueado.value.size < 9 -> numeroBloqueado.value += numero   // não existe em nenhum lugar, adicionar em bloqueado
            }
        }
        val onDuploClick: (Int) -> Unit = { numero ->
            when {
                numero in numerofixado.value -> numerofixado.value -= numero // atualmente fixado, só excluir
                numero in numerosSelecionados.value -> { // atualmente selecionado, mover para fixado
                    // With 14 or more selected, nothing moves.
                    if (numerosSelecionados.value.size < 14) {
                        numerofixado.value += numero
                        numerosSelecionados.value -= numero
                    }
                }

                // Blocked numbers cannot be fixed; a long click must release them first.
                numero !in numeroBloqueado.value && numerofixado.value.size < 15 && numerosSelecionados.value.size < 14 -> numerofixado.value += numero  // não existe em nenhum lugar, adicionar em fixado
            }
        }
        TabelaNumeros(
            numeros = numeros,
            numerosSelecionados = numerosSelecionados.value,
            numeroBloqueado = numeroBloqueado.value,
            numerofixado = numerofixado.value,
            onNumeroClicado = onClickSimples,
            onNumeroLongClicado = onClickLongo,
            onNumeroDuploClicado = onDuploClick
        )
        Column {
            TwoRows(label = "Duplo click (fixa)", color = Color.Green)
            TwoRows(label = "Click longo (bloqueia)", color = Color.Gray)
        }

    }

}
