/*
 * Renders the Lotofácil result screen with Jetpack Compose. HomeScreen collects two state flows
 * from the view model and chooses what to show from the UI state. When the state is Success and
 * data is present, LotofacilDashboard stacks cards in a lazy column, each fed by fields of the
 * same LotofacilDto. The cards share TitleWithIcon for their headers, and DetailRow with
 * formatCurrency for label and value lines in Brazilian real format. The prize and winner tables
 * are built as side-by-side columns that each walk the same list, so their rows pair up only by
 * list order.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnemex.simuladorlotofacil.R
import com.melnemex.simuladorlotofacil.SimuladorViewModel
import com.melnemex.simuladorlotofacil.UiState
import com.melnemex.simuladorlotofacil.dto.LotofacilDto
import com.melnemex.simuladorlotofacil.model.MunicipioUFGanhadores
import com.melnemex.simuladorlotofacil.model.RateioPremio
import com.melnemex.simuladorlotofacil.ui.components.home.ErrorComponent
import com.melnemex.simuladorlotofacil.ui.components.StatsCard

import java.text.NumberFormat
import java.util.Locale

@Composable
fun HomeScreen(viewModel: SimuladorViewModel) {
    // collectAsState recomposes HomeScreen whenever either flow emits. The two values are read
    // separately, so a Success state can be observed while dados is still null.
    val uiState by viewModel.uiState.collectAsState()
    val dados by viewModel.dados.collectAsState()
    Scaffold(
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .background(color = MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.TopCenter
            ) {
                // Each state maps to exactly one child of the Box, centred at the top. The else
                // branch draws nothing for any other UiState value.
                when (uiState) {
                    is UiState.Idle -> {
                        Text("Pronto para buscar dados.")
                    }
                    is UiState.Loading -> {
                        CircularProgressIndicator(color = colorResource(R.color.roxo1))
                    }
                    is UiState.Success -> {
                        // Success with no data yet falls through the elvis operator to a red
                        // "Buscando.." text instead of the dashboard.
                        dados?.let {
                            LotofacilDashboard(it)
                        } ?: Text(
                            text = "Buscando..",
                            color = Color.Red
                        )
                    }
                    is UiState.Error -> {
                        // The explicit cast is needed because uiState is a delegated property, and
                        // Kotlin cannot smart-cast it after the is-check.
                        val message = (uiState as UiState.Error).message
                        // The view model is passed along with the message, so the error component
                        // can call back into it.
                        ErrorComponent(message, viewModel)
                    }
                    else -> {}
                }
            }
        },
    )
}

@Composable
fun LotofacilDashboard(lotofacil: LotofacilDto) {
    // Items are composed lazily as they scroll into view, and they appear in the order they are
    // declared below.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            // Only the list of drawn numbers is needed here. The other cards receive the
            // individual DTO fields they display.
            ResultCard(listaDezenas = lotofacil.listaDezenas)
        }
        item {
            DetalhesDoSorteioCard(
                localSorteio = lotofacil.localSorteio,
                valorArrecadado = lotofacil.valorArrecadado,
                valorEstimadoProximoConcurso = lotofacil.valorEstimadoProximoConcurso,
                dataProximoConcurso = lotofacil.dataProximoConcurso,
                valorAcumuladoProximoConcurso = lotofacil.valorAcumuladoProximoConcurso
            )
        }
        item {
            TablePremiacao(lotofacil.listaRateioPremio)
        }
        item {
            TabelaGanhadores(lotofacil.listaMunicipioUFGanhadores)
        }
        item {
            // StatsCard takes dezenasSet from the same DTO that the result card reads listaDezenas
            // from.
            StatsCard(lotofacil.dezenasSet)
        }
        // This empty 100.dp box adds blank space after the last card at the end of the list.
        item {
            Box (modifier = Modifier
                .height(100.dp)) {
            }
        }
    }
}

@Composable
fun ResultCard(listaDezenas: List<String>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surfaceVariant)
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Dezenas Sorteadas",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The strings are split into rows of five. For example, 15 strings give three full
            // rows, while 17 give three rows of five and a final row of two. An empty list shows
            // only the title and the spacer.
            val grupos = listaDezenas.chunked(5)
            grupos.forEach { linha ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Each string is drawn exactly as received, with no padding or parsing, inside
                    // its own circle.
                    linha.forEach { dezeno ->
                        NumberBox(dezeno)
                    }
                }
            }
        }
    }
}

@Composable
fun NumberBox(number: String) {
    // The white fill and the roxo1 border both use CircleShape, which turns the fixed 45.dp square
    // into a circle.
    Box(
        modifier = Modifier
            .size(45.dp)
            .background(Color.White, CircleShape)
            .border(1.dp, colorResource(R.color.roxo1), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number,
            style = TextStyle(
                color = colorResource(R.color.roxo1),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * The Row and the divider are emitted as two sibling nodes, so the caller's layout places them.
 * Inside a Column with spacedBy(8.dp), the divider sits 8.dp below the title row.
 */
@Composable
fun TitleWithIcon(title: String, @DrawableRes iconRes: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = title,
            tint = MaterialTheme.colorScheme.onSurface
        )
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
    // The divider sits outside the Row, so it spans the caller's width under the title instead of
    // sitting beside it. A 0.1 alpha keeps it faint.
    HorizontalDivider(
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
    )
}

@Composable
fun DetalhesDoSorteioCard(
    localSorteio: String,
    valorArrecadado: Double,
    valorEstimadoProximoConcurso: Double,
    dataProximoConcurso: String,
    valorAcumuladoProximoConcurso: Double
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 1.dp)
            .border(0.5.dp, colorResource(R.color.roxo1), RoundedCornerShape(8.dp)),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TitleWithIcon(
                title = "Detalhes do Sorteio",
                iconRes = R.drawable.toolbar_24px
            )
            // Text values are shown as passed. The three monetary Double values go through
            // formatCurrency to get the pt-BR currency format.
            DetailRow("Local do Sorteio:", localSorteio)
            DetailRow("Valor Arrecadado:", formatCurrency(valorArrecadado))
            DetailRow("Estimativa Próximo Concurso:", formatCurrency(valorEstimadoProximoConcurso))
            DetailRow("Data do Próximo Concurso:", dataProximoConcurso)
            DetailRow("Valor Acumulado:", formatCurrency(valorAcumuladoProximoConcurso))
        }
    }
}

@Composable
fun DetailRow(label: String, value: String) {
    // SpaceBetween pushes the label to the left edge and the value to the right edge of the
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            color = colorResource(R.color.roxo1)
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Composable
fun TabelaGanhadores(listaMunicipioUFGanhadores: List<MunicipioUFGanhadores>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 1.dp)
            .border(0.5.dp, colorResource(R.color.roxo1), RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surfaceVariant)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TitleWithIcon(
                title = "Ganhadores por UF / Município",
                iconRes = R.drawable.group_24px
            )
            // The table is two columns, not rows. Entry i of the list fills line i in both
            // columns, so a name and its winner count line up only by their shared index.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Text(
                        text = "UF / Município",
                        style = MaterialTheme.typography.bodyLarge,
                        color = colorResource(R.color.roxo1)
                    )
                    // Every entry becomes one line of "uf / municipio". For example, uf "SP" and
                    // municipio "SAO PAULO" give "SP / SAO PAULO". An empty list leaves only the
                    // header.
                    listaMunicipioUFGanhadores.forEach { item ->
                        val municipioUF = "${item.uf} / ${item.municipio}"
                        Text(
                            text = municipioUF,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
                Column {
                    Text(
                        text = "Ganhadores",
                        style = MaterialTheme.typography.bodyLarge,
                        color = colorResource(R.color.roxo1)
                    )
                    // This walks the same list in the same order as the name column, so each count
                    // lands next to its location.
                    listaMunicipioUFGanhadores.forEach { item ->
                        Text(
                            text = item.ganhadores.toString(),
                            textAlign = TextAlign.Right,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }
    }
}

/**
 * Three parallel columns, for band, winner count and prize, each iterate listaRateioPremio. Their
 * order must stay the same so that each row's values stay together.
 */
@Composable
fun TablePremiacao(listaRateioPremio: List<RateioPremio>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 1.dp)
            .border(0.5.dp, colorResource(R.color.roxo1), RoundedCornerShape(8.dp)),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TitleWithIcon(
                title = "Premiação",
                iconRes = R.drawable.editor_choice_24px
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Text(
                        text = "Faixa",
                        style = MaterialTheme.typography.bodyLarge,
                        color = colorResource(R.color.roxo1),
                    )
                    // The band description is shown exactly as it arrives in RateioPremio.
                    listaRateioPremio.forEach { premio ->
                        Text(
                            text = premio.descricaoFaixa,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
                Column {
                    Text(
                        text = "Ganhadores",
                        style = MaterialTheme.typography.bodyLarge,
                        color = colorResource(R.color.roxo1)
                    )
                    listaRateioPremio.forEach { premio ->
                        Text(
                            text = premio.numeroDeGanhadores.toString(),
                            textAlign = TextAlign.Right,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
                Column {
                    Text(
                        text = "Premiação",
                        style = MaterialTheme.typography.bodyLarge,
                        color = colorResource(R.color.roxo1)
                    )
                    listaRateioPremio.forEach { premio ->
                        Text(
                            text = NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(premio.valorPremio),
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }
    }
}

/**
 * Converts a Double into Brazilian real text, with dots as thousands separators, a comma before
 * the cents and two fraction digits. For example, 2500000.0 gives "R$ 2.500.000,00", and 0.0 gives
 * "R$ 0,00".
 */
fun formatCurrency(value: Double): String {
    // A new formatter is created on every call. No NumberFormat instance is shared between calls,
    // and NumberFormat is not thread-safe.
    val formatter = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
    return formatter.format(value)
}
