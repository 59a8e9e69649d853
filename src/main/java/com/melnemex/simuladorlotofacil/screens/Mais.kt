/*
 * Renders the list of saved games with their hit counts against the current result, and lets the
 * user delete a game. MaisScreen reads five things: the UI state and sort flag from JogoViewModel,
 * the result from SimuladorViewModel, and the game list from the allItems flow. A LaunchedEffect
 * rebuilds sortedJogos from these. When sorting is on, it writes each game's acertos and orders
 * the list by it, setting the UI state to Loading before and Success after. In the Success state
 * each game becomes a JogoCard: a header with the delete button, above a body of NumberBoxMais
 * circles.
 */
package com.melnemex.simuladorlotofacil.screens

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnemex.simuladorlotofacil.UiState
import com.melnemex.simuladorlotofacil.JogoViewModel
import com.melnemex.simuladorlotofacil.R
import com.melnemex.simuladorlotofacil.SimuladorViewModel
import com.melnemex.simuladorlotofacil.dto.LotofacilDto
import com.melnemex.simuladorlotofacil.extensions.calcularAcertos
import com.melnemex.simuladorlotofacil.extensions.isNumeroSorteado
import com.melnemex.simuladorlotofacil.model.Jogo
import com.melnemex.simuladorlotofacil.ui.components.EmptyContent
import com.melnemex.simuladorlotofacil.ui.components.LoadingOrEmptyContent

/**
 * Stacks the header above the number grid inside one bordered card. The same loto is passed to
 * both, so the hit count and the green highlights come from the same result.
 */
@Composable
fun JogoCard(jogo: Jogo, loto: LotofacilDto, jogoViewModel: JogoViewModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .border(1.dp, colorResource(R.color.roxo1), RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            JogoCardHeader(jogo, loto, jogoViewModel)
            JogoCardBody(jogo , loto)
        }
    }
}

@Composable
fun JogoCardBody(jogo: Jogo, loto: LotofacilDto) {
    Card(
        modifier = Modifier.fillMaxSize(),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        )
    ) {
        // Dezenas agrupadas em linhas de cinco
        for (row in jogo.listaDezenas.chunked(5)) {
            // Each chunk holds up to five numbers, so 17 numbers give rows of 5, 5, 5 and 2.
            // SpaceEvenly spreads a short last row across the full width.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                for (number in row) {
                    // Because && short-circuits, isNumeroSorteado is not called when numeroJogo is
                    // 0. With no result loaded, every number stays white.
                    NumberBoxMais(
                        number,
                        if (loto.numeroJogo != 0 && loto.isNumeroSorteado(number))
                            Color.Green
                        else
                            Color.White
                    )
                }
            }
        }
    }
}

@Composable
fun JogoCardHeader(
    jogo: Jogo,
    loto: LotofacilDto,
    jogoViewModel: JogoViewModel
) {
    // The inner row takes weight(1f), which pushes the hit count and the delete button to the
    // right end of the header.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.LightGray),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Texto do número do jogo e grupo
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(3.dp))
            Text(
                text = " # ${jogo.id}",
                modifier = Modifier.padding(start = 10.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.width(10.dp))
            // A null group shows "**" in place of a value.
            Text(
                text = "Grupo: ${jogo.grupo ?: "**"}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The count is computed on every recomposition from loto.listaDezenas, apart from the
        // acertos field that MaisScreen writes. When numeroJogo is 0, "#" is shown instead.
        Text(
            text = if (loto.numeroJogo!=0) "Acertos: ${jogo.calcularAcertos(loto.listaDezenas)}" else  "#",
            modifier = Modifier.padding(end=10.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // Deletion calls excluirJogo at once, with no confirmation step in this code.
        IconButton(
            onClick = { jogoViewModel.excluirJogo(jogo) },
            modifier = Modifier
                .size(30.dp)
                .padding(end = 5.dp)
        ) {
            Text("X")
        }

    }
}

/**
 * Combines the view models' flows into a list that is either sorted or unsorted, then picks the
 * content from the current UiState.
 */
@Composable
fun MaisScreen(viewModel: SimuladorViewModel, jogoViewModel: JogoViewModel) {
    // Observe o uiState como estado
    val uiState by jogoViewModel.uiState.collectAsState()
    val lotofacilDto by viewModel.dados.collectAsState()

    // Observa a lista de jogos do ViewModel
    val allItems = jogoViewModel.allItems
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection pauses while the lifecycle is below STARTED, so list updates are not collected
    // while the screen is stopped.
    val jogos by allItems.collectAsStateWithLifecycle(
        lifecycleOwner.lifecycle,
        minActiveState = Lifecycle.State.STARTED
    )

    // Estado para armazenar a lista de jogos ordenada
    var sortedJogos by remember { mutableStateOf(emptyList<Jogo>()) }
    // Together with the result number and jogos, this is a key of the effect below. A change to
    // any of the three cancels the running effect and starts it again.
    val isSorted by jogoViewModel.isSorted.collectAsState()
    // Efeito colateral para atualizar sortedJogos quando o resultado, os jogos ou isSorted mudarem
    LaunchedEffect(lotofacilDto?.numero, jogos, isSorted) {
        if (isSorted) {
            // Clearing the list first means no stale order stays in place while the new one is
            // built.
            sortedJogos = emptyList()
            jogoViewModel.setUiState(UiState.Loading)
            jogos.forEach { jogo ->
                val listaDezenas = lotofacilDto?.listaDezenas
                if (listaDezenas != null) {
                    // acertos is written straight onto the Jogo objects of the collected list, so
                    // the value stays on those instances. When listaDezenas is null, the old value
                    // is kept and one error is logged per game.
                    jogo.acertos = jogo.calcularAcertos(listaDezenas)
                } else {
                    Log.e("MaisScreen", "lotofacilDto ou listaDezenas está nulo")
                }
            }
            // sortedByDescending is stable. For example, acertos 11, 13, 11 becomes 13, then the
            // first 11, then the second 11.
            sortedJogos = jogos.sortedByDescending { it.acertos }
            jogoViewModel.setUiState(UiState.Success)
        } else {
            // Se não estiver ordenado, atualize sortedJogos diretamente com jogos
            sortedJogos = emptyList()
            // This branch leaves uiState unchanged, so the screen shows whatever state was set
            // last.
            sortedJogos = jogos
        }
    }
    Scaffold { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(MaterialTheme.colorScheme.surfaceVariant)
        ) {
            // Binding the state to a local val allows a smart cast, so state.message can be read
            // in the Error branch.
            when (val state = uiState) {
                is UiState.Idle -> LoadingOrEmptyContent()

                is UiState.Loading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primary
                )

                is UiState.Success -> {
                    // Emptiness is judged on jogos, while the rows come from sortedJogos.
                    if (jogos.isEmpty()) {
                        EmptyContent()
                    } else {
                        LazyColumn {
                            // When there is no result yet, a default LotofacilDto() is passed, and
                            // each card's numeroJogo check decides whether counts and highlights
                            // appear.
                            items(sortedJogos) { jogo ->
                                JogoCard(jogo, lotofacilDto?: LotofacilDto(), jogoViewModel)
                            }
                            // The extra item leaves 16dp below the last card.
                            item {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }

                is UiState.Error -> {
                    Text(
                        "Erro: ${state.message}",
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.error
                    )
                }

                else -> {}
            }
        }
    }
}


/**
 * Draws one number as a circle, with the fill colour chosen by the caller and a fixed border and
 * text colour.
 */
@Composable
fun NumberBoxMais(
    number: String,
    backgroundColor: Color,
) {
    // size comes before padding, so the filled circle is 40dp across inside a 48dp slot. The
    // background and border apply only to the area inside the padding.
    Box(
        modifier = Modifier
            .size(48.dp)
            .padding(4.dp)
            .background(backgroundColor, CircleShape)
            .border(1.dp, colorResource(R.color.roxo1), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The text colour is copied into titleLarge, so the number keeps its colour on both green
        // and white fills.
        Text(
            text = number,
            style = MaterialTheme.typography.titleLarge.copy(color = colorResource(R.color.roxo1))
        )
    }
}
