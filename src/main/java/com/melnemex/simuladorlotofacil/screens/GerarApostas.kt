/*
 * Builds a Compose screen where numbers from 1 to 25 are selected, blocked or fixed, then turned
 * into 15-number games, along with two pure functions that draw those games at random.
 * GerarApostasScreen owns three Set<Int> states and shares the same holders with the number panel,
 * the button actions and the stats card, so any action's write recomposes all of them together.
 * The Gerar 50 button only opens a naming dialog, and its Salvar button runs the fifty-game action
 * with the typed name. Both generators build a pool of 1..25 minus blocked and fixed numbers,
 * shuffle it and take enough to reach 15.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnemex.simuladorlotofacil.JogoViewModel
import com.melnemex.simuladorlotofacil.R
import com.melnemex.simuladorlotofacil.ui.components.StatsCard

/**
 * Lays out the four buttons left to right as Gerar 50, Gerar, Salvar, Limpar. The three spacers
 * carry equal 0.5f weights, so the width the buttons leave over is split into three equal gaps and
 * the outer buttons sit against the row padding.
 */
@Composable
fun ButtonRow(
    onGenerateClick: () -> Unit,
    onGenerateFiftyClick: () -> Unit,
    onSaveClick: () -> Unit,
    onClearClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp)
    ) {
        ButtonWithIcon(
            onClick = onGenerateFiftyClick,
            text = "Gerar 50",
            icon = ImageVector.vectorResource(R.drawable.smart_toy_24px),
            color = Color(0xFF9C27B0),
        )

        Spacer(modifier = Modifier.weight(0.5f))

        ButtonWithIcon(
            onClick = onGenerateClick,
            text = "Gerar",
            icon = ImageVector.vectorResource(R.drawable.smart_toy_24px),
            color = Color(0xFF2196F3),
        )

        Spacer(modifier = Modifier.weight(0.5f))

        ButtonWithIcon(
            onClick = onSaveClick,
            text = "Salvar",
            icon = ImageVector.vectorResource(R.drawable.add_task_24px),
            color = Color(0xFF4CAF50),
        )

        Spacer(modifier = Modifier.weight(0.5f))

        ButtonWithIcon(
            onClick = onClearClick,
            text = "Limpar",
            icon = Icons.Default.Clear,
            color = Color(0xFFF44336),
        )
    }
}

// Botões com ícones e textos ajustados
@Composable
fun ButtonWithIcon(
    onClick: () -> Unit,
    text: String,
    icon: ImageVector,
    color: Color
) {
    // The fixed 56dp height fits the icon stacked above the 12sp label, and the label text doubles
    // as the icon's contentDescription.
    Button(
        onClick = onClick,
        modifier = Modifier
            .height(56.dp), // Altura fixa
        colors = ButtonDefaults.buttonColors(containerColor = color),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = icon,
                contentDescription = text,
                tint = Color.White
            )
            // Texto com tamanho reduzido
            Text(
                text = text,
                fontSize = 12.sp, // Reduzindo o tamanho do texto
                color = Color.White
            )
        }
    }
}

/**
 * Owns all screen state and wires it to the panel, buttons, stats card and naming dialog. Children
 * read and replace whole sets through the shared MutableState holders rather than keeping copies.
 */
@Composable
fun GerarApostasScreen(jogoViewModel: JogoViewModel) {
    // Handed to the save action; the scope is cancelled when this screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // State uses remember, not rememberSaveable, so selections are lost on configuration changes
    // such as rotation. GerarApostasItem's handlers keep a number in only one of the three sets.
    val numerosSelecionados = remember { mutableStateOf(emptySet<Int>()) }

    // Numbers excluded from the draw pool; NumeroSelecionavel draws these grey with no digit.
    val numeroBloqueado = remember { mutableStateOf(emptySet<Int>()) }

    // Numbers added to every fifty-game result; the stats card counts them together with
    // numerosSelecionados.
    val numerofixado = remember { mutableStateOf(emptySet<Int>()) }

    val nomeGrupo = remember { mutableStateOf("") }
    // The dialog at the end of this function is composed only while this is true, and both of its
    // close paths hand this holder to GerarApostasDismissAction.
    val showDialog = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surfaceVariant),
        containerColor = colorResource(R.color.background1)
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(start = 16.dp, top = 3.dp, end = 16.dp, bottom = 0.dp)
        ) {
            // Painel de números em um Card para melhor organização
            item {
                Card(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(), // Ajusta a altura conforme o conteúdo
                    elevation = CardDefaults.cardElevation()
                ) {
                    // GerarApostasItem gets the same three state holders the buttons use, and the
                    // function it returns is invoked with this@item, the LazyItemScope of this
                    // card's item.
                    GerarApostasItem(numerosSelecionados, numeroBloqueado, numerofixado).invoke(this@item)
                }
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Botões para ações do painel
            item {
                // Only Gerar is wrapped in a lambda here, so that an IllegalArgumentException from
                // its action does not propagate out of the click handler. Gerar 50 does no
                // generation itself: it gets AbrirDialogAction, and the dialog's Salvar button is
                // where GerarApostasGenerateAction runs.
                ButtonRow(
                    onGenerateClick = {
                        try {
                            // If generation throws, the selection is not replaced and stays as it
                            // was.
                            GerarNumerosAction(numerosSelecionados, numeroBloqueado, numerofixado).invoke()
                        } catch (e: IllegalArgumentException) {
                            // Combinação inválida: nada é gerado
                        }
                    },
                    onGenerateFiftyClick = AbrirDialogAction(showDialog),
                    onSaveClick = GerarApostasAction(coroutineScope, numerosSelecionados, numerofixado, jogoViewModel),
                    onClearClick = LimparSelecaoAction(numerosSelecionados),
                )
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Estatísticas dos números selecionados somados aos fixados
            item {
                // The + builds a new union on each recomposition, so a number in both sets counts
                // once; selected {1,2} and fixed {2,3} give {1,2,3}.
                StatsCard(numerosSelecionados.value + numerofixado.value)
            }
        }
    }

    // Modal para perguntar o nome do grupo
    if (showDialog.value) {
        // onDismissRequest covers a back press or a tap outside the dialog, and uses the same
        // action as Cancelar, so both close paths behave alike.
        AlertDialog(
            onDismissRequest = GerarApostasDismissAction(showDialog),
            confirmButton = {
                Button(
                    onClick = {
                        // This runs only for a non-empty name. nomeGrupo is never cleared, so
                        // reopening shows the last name typed.
                        if (nomeGrupo.value.isNotEmpty()) {
                            // An IllegalArgumentException from the action is swallowed here and
                            // the dialog shows no error message.
                            try {
                                GerarApostasGenerateAction(
                                    jogoViewModel,
                                    showDialog,
                                    numerosSelecionados,
                                    numeroBloqueado,
                                    numerofixado,
                                    nomeGrupo
                                ).invoke()
                            } catch (e: IllegalArgumentException) {
                                // Combinação inválida: nada é gerado
                            }
                        }
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.roxo1),
                        contentColor = Color.White
                    )
                ) {
                    Text("Salvar")
                }
            },
            dismissButton = {
                Button(
                    onClick = GerarApostasDismissAction(showDialog),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.roxo1),
                        contentColor = Color.White
                    )
                ) { Text("Cancelar") }
            },
            title = { Text(text = "Digite um nome para salvar") },
            text = {
                Column {
                    // The colour set is rebuilt each time the dialog text recomposes; every accent
                    // uses roxo1 to match the dialog buttons.
                    val colors = TextFieldDefaults.colors(
                        cursorColor = colorResource(R.color.roxo1),
                        selectionColors = TextSelectionColors(
                            handleColor = colorResource(R.color.roxo1),
                            backgroundColor = colorResource(R.color.roxo1)
                        ),
                        focusedIndicatorColor = colorResource(R.color.roxo1),
                        unfocusedIndicatorColor = colorResource(R.color.roxo1),
                        focusedLabelColor = colorResource(R.color.roxo1)
                    )
                    // The field displays nomeGrupo.value and routes every edit through
                    // GerarApostasNameValidator, so what appears after typing is whatever that
                    // validator stores back into nomeGrupo.
                    TextField(
                        value = nomeGrupo.value,
                        onValueChange = GerarApostasNameValidator(nomeGrupo),
                        label = { Text(stringResource(R.string.txt_name)) },
                        colors = colors
                    )
                }
            }
        )
    }
}

/**
 * Draws one number as a 42dp circle and reports tap, long press and double tap with that number.
 * It holds no state of its own, so the parent decides what each gesture changes; the OptIn is
 * needed for combinedClickable.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NumeroSelecionavel(
    numero: Int,
    selecionado: Boolean,
    bloqueado: Boolean,
    fixado: Boolean,
    onNumeroClicado: (Int) -> Unit,
    onNumeroLongClicado: (Int) -> Unit,
    onNumeroDuploClicado: (Int) -> Unit
) {

    // The branches are checked top to bottom, so a number both selected and blocked shows green.
    // Selected and fixed share green and differ only by the border below. Colour changes animate
    // instead of jumping.
    val backgroundColor by animateColorAsState(
        targetValue = when {
            selecionado -> Color.Green
            fixado -> Color.Green
            bloqueado -> Color.Gray
            else -> Color.White
        },
        label = "NumeroSelecionavelAnimation"
    )

    // Modifier order matters: clip comes first so the background and the click ripple stay inside
    // the circle, and border comes last so it is drawn over them. Because onDoubleClick is set,
    // combinedClickable waits out the double-tap timeout before delivering a single tap.
    Box(
        modifier = Modifier
            .size(42.dp)
            .clip(CircleShape)
            .background(
                color = backgroundColor,
                shape = CircleShape
            ).combinedClickable(
                onClick = { onNumeroClicado(numero) },
                onLongClick = { onNumeroLongClicado(numero) },
                onDoubleClick = { onNumeroDuploClicado(numero) },
                enabled = true
            ).border(
                width = 1.dp,
                color = if (fixado) colorResource(R.color.roxo1) else Color.Yellow,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Blocked numbers show a blank space instead of their digit, while the circle keeps its
        // fixed 42dp size.
        Text(
            text = if (!bloqueado) "$numero" else " ",
            color = colorResource(R.color.roxo1),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
    }
}


/**
 * Lays numbers out in rows and works out each cell's three flags by set membership, passing the
 * three callbacks through to every cell.
 */
@Composable
fun TabelaNumeros(
    numeros: List<Int>,
    numerosSelecionados: Set<Int>,
    numeroBloqueado: Set<Int>,
    numerofixado: Set<Int>,
    onNumeroClicado: (Int) -> Unit,
    onNumeroLongClicado: (Int) -> Unit,
    onNumeroDuploClicado: (Int) -> Unit
) {
    // For 1..25 this gives five rows of five; a list of 23 would give four full rows and a last
    // row of 3, and an empty list draws nothing.
    val numerosAgrupados = numeros.chunked(5) // Agrupa os números em blocos de 5
    Column {
        for (grupo in numerosAgrupados) {
            // No horizontal arrangement is set, so circles pack from the start of the full-width
            // row with no gaps between them.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                for (numero in grupo) {
                    val selecionado = numero in numerosSelecionados
                    val bloqueado = numero in numeroBloqueado
                    val fixado = numero in numerofixado

                    NumeroSelecionavel(
                        numero = numero,
                        selecionado = selecionado,
                        bloqueado = bloqueado,
                        fixado = fixado,
                        onNumeroClicado = { onNumeroClicado(it) },
                        onNumeroLongClicado = { onNumeroLongClicado(it) },
                        onNumeroDuploClicado = { onNumeroDuploClicado(it) },
                    )
                }
            }
            // The 8dp gap follows every row, including the last one.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}


/**
 * Makes 50 random draws from the numbers that are neither blocked nor fixed, adds the fixed
 * numbers to each draw, and drops repeated games, so the list holds between 1 and 50 sets.
 * numerosSelecionados is used only in the validity checks.
 */
fun gerarCinquentaJogos(
    numerosSelecionados: Set<Int>,
    numerosBloqueados: Set<Int>,
    numerosFixados: Set<Int>
): List<Set<Int>> {
    val todosOsNumeros = (1..25).toSet() // Números de 1 a 25
    val limiteNumeros = 15 // Jogos terão exatamente 15 números

    // Three checks run before any drawing, each throwing IllegalArgumentException; with 16 fixed
    // numbers this first one fires, while exactly 15 passes.
    if (numerosFixados.size > limiteNumeros) {
        throw IllegalArgumentException("O n\u00famero de dezenas fixadas n\u00e3o pode exceder $limiteNumeros.")
    }

    if (numerosFixados.intersect(numerosBloqueados).isNotEmpty()
    ) {
        throw IllegalArgumentException("N\u00fameros fixados n\u00e3o podem estar entre os bloqueados.")
    }

    // Selected and fixed must be disjoint, yet the selection plays no other part, because the draw
    // pool is built without it.
    if (numerosFixados.intersect(
            numerosSelecionados
        ).isNotEmpty()
    ) {
        throw IllegalArgumentException("N\u00fameros fixados n\u00e3o podem estar entre os selecionados.")
    }

    // Blocked values outside 1..25 remove nothing. With 3 blocked and 5 fixed numbers, 17 remain
    // to draw from.
    val numerosDisponiveis =
        todosOsNumeros - numerosBloqueados - numerosFixados // Números disponíveis restantes

    val jogosAleatorios = (1..50).map {
        val numerosAleatoriosDisponiveis =
            numerosDisponiveis.toList().shuffled() // Embaralha os números disponíveis
        // Each game takes 15 minus the fixed count from its shuffle, so with 5 fixed it takes 10
        // of the 17. When fewer numbers are available than needed, take returns all of them and
        // every game is the same smaller set. With 15 fixed it takes 0, and every game equals the
        // fixed set.
        val numerosAleatorios =
            numerosAleatoriosDisponiveis.take(limiteNumeros - numerosFixados.size)
        // A set plus a list gives a set that iterates the fixed numbers first and then the drawn
        // ones in shuffled order, so games are not sorted.
        numerosFixados + numerosAleatorios // Adiciona fixados ao jogo
    }

    // distinct compares sets by content, so two draws of the same numbers in a different order
    // count as one game.
    return jogosAleatorios
        .distinct() // Remove jogos duplicados

}


/**
 * Draws the non-fixed part of one game by shuffling the pool and cutting it to 15 minus the fixed
 * count. The result never contains fixed numbers: with 4 fixed it holds 11 numbers, in random
 * order.
 */
fun gerarNumerosAleatorios(
    numerosSelecionados: Set<Int>,
    numerosBloqueados: Set<Int>,
    numerosFixados: Set<Int>
): List<Int> {
    val todosOsNumeros = (1..25).toSet() // Números de 1 a 25
    val limiteNumeros = 15 // Jogo terá exatamente 15 números

    // Adding numerosSelecionados to 1..25 changes the pool only for values outside that range, so
    // the current selection does not bias the draw. A selected number that is also blocked is
    // removed.
    val numerosAleatoriosDisponiveis = (
        todosOsNumeros + numerosSelecionados - numerosBloqueados - numerosFixados
    ).shuffled()

    // No check on the fixed count runs first. With 16 fixed numbers, take gets -1 and throws
    // IllegalArgumentException, the type the screen's handlers catch. A pool smaller than the
    // count returns every number in it.
    val numerosAleatorios =
        numerosAleatoriosDisponiveis.take(limiteNumeros - numerosFixados.size)

    return numerosAleatorios
}
