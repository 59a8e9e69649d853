/*
 * Builds the Compose statistics panel for a set of selected numbers. StatsCard turns the selected
 * set into one Stats value with CalculateStats whenever the set changes. It shows that value in a
 * horizontal LazyRow of two StatsDetailCard instances, one for the basic figures and one for the
 * advanced ones. Each detail card keeps its own AverageOption choice, and whenever that choice
 * changes it asks DataStoreService for a matching AverageStats value. StatsContent then places the
 * current figures beside those averages, so each summary column and its AverageStatsEstats column
 * must list their rows in the same order.
 */
package com.melnemex.simuladorlotofacil.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.melnemex.simuladorlotofacil.R
import com.melnemex.simuladorlotofacil.model.AverageStats
import com.melnemex.simuladorlotofacil.model.Stats
import com.melnemex.simuladorlotofacil.model.enumeradores.AverageOption
import com.melnemex.simuladorlotofacil.services.DataStoreService
import com.melnemex.simuladorlotofacil.utils.CalculateStats

@Composable
fun HeaderSection() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically) {

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.bar_chart_24px),
            contentDescription = "Editor Choice",
            tint = MaterialTheme.colorScheme.onSurface
        )

        Text(
            text = "Estatísticas",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Lays out a two-column table: labelled values on the left and unlabelled averages on the right. A
 * row on one side lines up with the same row on the other only because both sides list seven
 * figures in the same order. isAdvancedStats picks which pair of columns is shown.
 */
@Composable
fun StatsContent(
    stats: Stats,
    averageStats: AverageStats,
    isAdvancedStats:  Boolean,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        // Both headings sit side by side as one centred group, not each above its own column.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = "Valores",
                color = colorResource(R.color.roxo1),
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = "Medias",
                color = colorResource(R.color.roxo1),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Linha das estatísticas dos números selecionados
        if(!isAdvancedStats){
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                StatsSummary(
                    stats = stats
                )

                // mode = 1 selects the basic averages, matching the rows of StatsSummary.
                AverageStatsEstats(
                    averageStats = averageStats,
                    mode = 1
                )
            }
        }else{
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                AdvancedStatsSummary(
                    stats = stats
                )

                // Any mode other than 1 falls into the else branch of AverageStatsEstats, which
                // shows the advanced averages matching AdvancedStatsSummary.
                AverageStatsEstats(
                    averageStats = averageStats,
                    mode = 2
                )
            }

        }

    }
}

/**
 * One card of the panel. The chosen averaging option and the loaded averages live in remembered
 * state local to this card, so the basic and advanced cards in StatsCard switch their options
 * independently.
 */
@Composable
fun StatsDetailCard(
    stats: Stats,
    isAdvancedStats: Boolean
) {

    val context = LocalContext.current
    // A new service object is constructed on each recomposition of this card; only the effect
    // below uses it.
    val dataStoreService = DataStoreService(context)

    // Starts at AverageOption.TOTAL, so a freshly composed card first loads averages for that
    // option.
    var selectedOption by remember {
        mutableStateOf(AverageOption.TOTAL)
    }
    // Until the effect below assigns a result, the card shows the default values of an empty
    // AverageStats().
    var averageStats by remember {
        mutableStateOf(AverageStats())
    }

    // Keyed on selectedOption: it runs once when the card enters composition and again on each
    // toggle change, cancelling any run still in progress. Assigning the result to averageStats
    // triggers recomposition of the card.
    LaunchedEffect(selectedOption) {
        averageStats = dataStoreService.createAverageStats(selectedOption)
    }

    Card(
        modifier = Modifier
            .width(340.dp)
            .padding(10.dp)
            .border(0.5.dp, colorResource(R.color.roxo1), RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    )  {

        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {

            HeaderSection()
            // The toggle only reports the new option; storing it in selectedOption here is what
            // restarts the effect above.
            ToggleAverageSelection(
                selectedOption = selectedOption,
                onToggleChange = { selectedOption = it }
            )
            StatsContent(
                stats = stats,
                averageStats = averageStats,
                isAdvancedStats = isAdvancedStats
            )

        }
    }

}

/**
 * Basic figures with labels; the row order must match the mode 1 branch of AverageStatsEstats.
 * Mean and standard deviation are shown with two decimals, so a mean of 7.6666 displays as 7.67.
 */
@Composable
fun StatsSummary(stats: Stats) {
    Column {
        Text(text = "Média dos Números: %.2f".format(stats.mean), style = MaterialTheme.typography.bodyMedium)
        Text(text = "Pares: ${stats.evenCount}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Ímpares: ${stats.oddCount}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Primos: ${stats.primeCount}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Fibonacci: ${stats.fibonacciCount}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Multiplos de 3: ${stats.multipleOf3Count}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Desvio Padrão: %.2f".format(stats.stdDev), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The averages column, without labels. The DefaultLocale lint warning is suppressed because format
 * follows the device's default locale, so 2.5 can appear as 2,50 where the decimal separator is a
 * comma. Only the mean, standard deviation and ratio are rounded to two decimals; the other
 * averages print through their default string form.
 */
@SuppressLint("DefaultLocale")
@Composable
fun AverageStatsEstats(
    averageStats: AverageStats,
    mode: Int
) {
    if(mode ==1){
        Column {
            Text("%.2f".format(averageStats.avgMean), style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgEvenCount}", style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgOddCount}", style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgPrimeCount}", style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgFibonacciCount}", style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgMultipleOf3Count}", style = MaterialTheme.typography.bodyMedium)
            Text("%.2f".format(averageStats.avgStdDev), style = MaterialTheme.typography.bodyMedium)
        }
    }else{
        Column {
            Text("${averageStats.avgRange1to13}", style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgRange14to25}", style = MaterialTheme.typography.bodyMedium)
            Text("%.2f".format(averageStats.avgRatioParImpar), style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgMaxConsecutive}", style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgSumEven}", style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgSumOdd}", style = MaterialTheme.typography.bodyMedium)
            Text("${averageStats.avgSumTotal}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Advanced figures with labels, in the same order as the else branch of AverageStatsEstats. Only
 * the even/odd ratio is rounded, to two decimals.
 */
@Composable
fun AdvancedStatsSummary(stats: Stats) {
    Column {
        Text(text = "Números em 1-13: ${stats.range1to13}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Números em 14-25: ${stats.range14to25}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Razão Pares/Ímpares: %.2f".format(stats.ratioParImpar), style = MaterialTheme.typography.bodyMedium)
        Text(text = "Maior Sequência Consecutiva: ${stats.maxConsecutive}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Soma Pares: ${stats.sumEven}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Soma Ímpares: ${stats.sumOdd}", style = MaterialTheme.typography.bodyMedium)
        Text(text = "Soma Total: ${stats.sumTotal}", style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Entry point of the panel: it turns the selected numbers into one Stats value shared by both
 * detail cards.
 */
@Composable
fun StatsCard(selectedNumbers: Set<Int>) {
    // Estado das estatísticas
    var stats by remember { mutableStateOf(Stats(0f)) }

    // Atualiza as estatísticas sempre que os números mudam
    LaunchedEffect(selectedNumbers) {
        // Effect keys are compared by equality, so a new set with the same numbers does not rerun
        // the calculation. Until the first run finishes, both cards show Stats(0f).
        stats = CalculateStats().calculateStats(selectedNumbers.toList())
    }

    // Card horizontal deslizável
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // Both items receive the same stats and differ only in isAdvancedStats. Each item composes
        // its own StatsDetailCard and therefore gets its own averaging state.
        item {
            StatsDetailCard(
                stats = stats,
                isAdvancedStats = false
            )

        }
        item {

            StatsDetailCard(
                stats = stats,
                isAdvancedStats = true
            )
        }
    }
}
