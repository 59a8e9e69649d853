/*
 * The Enclosed runner runs each nested class as its own test class. Calculate checks
 * CalculateStats on a plain JVM. Averages stores draws in the Room database and reads the averages
 * DataStoreService computes per period. Home launches the app against the stub API and checks
 * which averages each chip shows. Draw dates are set relative to today, so each draw stays inside
 * or outside the six-month and one-year periods whenever the tests run.
 */
package com.melnemex.simuladorlotofacil

import android.content.Context
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.melnemex.simuladorlotofacil.extensions.dataStore
import com.melnemex.simuladorlotofacil.model.AverageStats
import com.melnemex.simuladorlotofacil.model.Lotofacil
import com.melnemex.simuladorlotofacil.model.Stats
import com.melnemex.simuladorlotofacil.model.enumeradores.AverageOption
import com.melnemex.simuladorlotofacil.services.DataStoreService
import com.melnemex.simuladorlotofacil.utils.CalculateStats
import com.melnemex.simuladorlotofacil.utils.PreferencesKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.runners.Enclosed
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.sqrt

/** A date [amount] [field]s from today, written as the API writes dataApuracao. */
private fun dateFromToday(field: Int, amount: Int): String =
    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().apply { add(field, amount) }.time)

/**
 * Numbers are zero-padded, so 5 becomes "05", like the numbers of the stub's draws.
 */
private fun draw(numero: String, date: String, dezenas: Iterable<Int>) =
    Lotofacil(numero = numero, dataApuracao = date, listaDezenas = dezenas.map { "%02d".format(it) })

/** Statistics: CalculateStats, the averages saved per period, and the chips of the Home stats cards. */
@RunWith(Enclosed::class)
class StatsTest {

    class Calculate {
        @Test
        fun everyFieldOfAnUnorderedSetAndRatioZeroWithNoOdd() {
            // Sorted: 2, 4, … 20 (ten evens), 21, 22, 23, 24, 25. Mean 225/15 = 15; squared
            // deviations sum to 820; the longest run is 20..25.
            val stats = CalculateStats().calculateStats(listOf(25, 2, 21, 4, 23, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24))
            // The even/odd ratio is 12 / 3 = 4. The 1-13 range holds 2..12 (six numbers) and 14-25
            // holds the other nine.
            assertEquals(
                Stats(
                    mean = 15f, evenCount = 12, oddCount = 3, sumEven = 156, sumOdd = 69, sumTotal = 225,
                    range1to13 = 6, range14to25 = 9, ratioParImpar = 4f, maxConsecutive = 6,
                    stdDev = sqrt(820.0 / 15).toFloat(), primeCount = 2 /* 2, 23 */,
                    fibonacciCount = 3 /* 2, 8, 21 */, multipleOf3Count = 5 /* 6, 12, 18, 21, 24 */
                ),
                stats
            )
            // With no odd number the ratio is 0, not the Infinity of a float 3 / 0.
            assertEquals(0f, CalculateStats().calculateStats(listOf(2, 4, 6)).ratioParImpar)
        }
    }

    @RunWith(AndroidJUnit4::class)
    class Averages {
        /**
         * No StubApi rule here resets the database and DataStore singletons, so this does it
         * before each test.
         */
        @Before
        fun reset() = resetAppSingletons()

        private fun assertAverages(expected: AverageStats, actual: AverageStats) {
            // Integer fields are compared exactly with the three floats zeroed, then each float
            // within 1e-4.
            val noFloats = { s: AverageStats -> s.copy(avgMean = 0f, avgRatioParImpar = 0f, avgStdDev = 0f) }
            assertEquals(noFloats(expected), noFloats(actual))
            assertEquals(expected.avgMean, actual.avgMean, 1e-4f)
            assertEquals(expected.avgRatioParImpar, actual.avgRatioParImpar, 1e-4f)
            assertEquals(expected.avgStdDev, actual.avgStdDev, 1e-4f)
        }

        @Test
        fun storedDrawsLandInTheirPeriodsAndReadBackPerOption() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            runBlocking {
                database().lotofacilDao().run { // LotofacilService needs the database opened first
                    // A month ago falls in all three periods, nine months ago in one year and
                    // total, and three years ago in total only.
                    insert(draw("1", dateFromToday(Calendar.MONTH, -1), 1..15))
                    insert(draw("2", dateFromToday(Calendar.MONTH, -9), 11..25))
                    insert(draw("3", dateFromToday(Calendar.YEAR, -3), listOf(2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 21, 22, 23, 24, 25)))
                }
            }
            val service = DataStoreService(context)
            // Runs to completion before any option is read.
            runBlocking { service.calcularMedia() }

            // Per draw (1..15 / 11..25 / the third): mean 8 / 18 / 15, even 7 / 7 / 12, odd 8 / 8 / 3,
            // sums 56+64 / 126+144 / 156+69, 1-13 13 / 3 / 6, 14-25 2 / 12 / 9, ratio .875 / .875 / 4,
            // run 15 / 15 / 6, primes 6 / 5 / 2, Fibonacci 6 / 2 / 3, multiples of 3 5 / 5 / 5.
            // Int averages truncate.
            val sd15 = sqrt(56.0 / 3).toFloat()
            assertAverages(
                AverageStats(8f, 7, 8, 56, 64, 120, 13, 2, 0.875f, 15, sd15, 6, 6, 5),
                service.createAverageStats(AverageOption.SIX_MONTHS)
            )
            // Draws 1 and 2: mean (8 + 18) / 2 = 13, sums (56 + 126) / 2 = 91 and (64 + 144) / 2 =
            // 104, primes (6 + 5) / 2 = 5.5 truncated to 5, Fibonacci (6 + 2) / 2 = 4.
            assertAverages(
                AverageStats(13f, 7, 8, 91, 104, 195, 8, 7, 0.875f, 15, sd15, 5, 4, 5),
                service.createAverageStats(AverageOption.ONE_YEAR)
            )
            // All three draws: even 26 / 3 = 8.67 gives 8, odd 19 / 3 gives 6, sumEven 338 / 3
            // gives 112, sumOdd 277 / 3 gives 92, run 36 / 3 = 12, primes 13 / 3 gives 4,
            // Fibonacci 11 / 3 gives 3.
            assertAverages(
                AverageStats(41f / 3, 8, 6, 112, 92, 205, 7, 7, 5.75f / 3, 12, (2 * sd15 + sqrt(820f / 15)) / 3, 4, 3, 5),
                service.createAverageStats(AverageOption.TOTAL)
            )
        }
    }

    @RunWith(AndroidJUnit4::class)
    class Home {
        /**
         * In the default StubApi the server runs, and its before() has reset the singletons before
         * the inserts below.
         */
        private val api = StubApi()
        private val compose = createEmptyComposeRule()

        @get:Rule
        val rules: RuleChain = RuleChain.outerRule(api).around(compose)

        private fun exists(text: String) =
            compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

        @Test
        fun chipsSwitchTheAveragesShownBesideTheDrawsStats() {
            val latest = stubDraws().last() // 02 03 05 06 07 08 10 11 14 15 16 18 19 20 23: mean 11.8, sd 6.38
            runBlocking {
                database().lotofacilDao().run {
                    // Saved already, with a date a month back, so the start-up save adds nothing.
                    insert(latest.copy(dataApuracao = dateFromToday(Calendar.MONTH, -1)))
                    insert(draw("1", dateFromToday(Calendar.MONTH, -9), 1..15)) // mean 8, sd 4.32
                    insert(draw("2", dateFromToday(Calendar.YEAR, -3), 11..25)) // mean 18, sd 4.32
                }
            }
            ActivityScenario.launch(MainActivity::class.java)
            compose.waitUntil(20_000) { exists("Concurso: ${latest.numero} [ ${latest.dataApuracao} ]") }
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Waits until start-up has stored the total mean, so the chips have averages to show.
            compose.waitUntil(20_000) {
                runBlocking { context.dataStore.data.first()[PreferencesKeys.KEY_TOTAL_MEAN] } != null
            }
            compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Estatísticas"))
            compose.onAllNodesWithText("Média dos Números: %.2f".format(11.8))[0].assertExists()
            compose.onAllNodesWithText("Desvio Padrão: %.2f".format(6.38))[0].assertExists()

            // Mean and standard deviation averaged over each period's draws.
            val figures = mapOf(
                "Total" to listOf(12.6, 5.01),
                "1 Ano" to listOf(9.9, 5.35),
                "6 Meses" to listOf(11.8, 6.38)
            ).mapValues { (_, v) -> v.map { "%.2f".format(it) } }
            // Waits for the chip's two figures, then asserts that no figure of another chip is
            // shown. exists() matches whole texts, so the labelled Média and Desvio lines do not
            // count.
            fun shows(chip: String) {
                compose.waitUntil(10_000) { figures.getValue(chip).all(::exists) }
                figures.filterKeys { it != chip }.values.flatten().forEach { assertEquals(it, false, exists(it)) }
            }
            // Total: (11.8 + 8 + 18) / 3 = 12.6 and (6.38 + 4.32 + 4.32) / 3 = 5.007. One year
            // covers the latest and draw 1: (11.8 + 8) / 2 = 9.9 and (6.38 + 4.32) / 2 = 5.35. Six
            // months covers the latest alone.
            shows("Total") // selected at first
            // Total is checked again last, after switching away from it.
            for (chip in listOf("1 Ano", "6 Meses", "Total")) {
                compose.onAllNodesWithText(chip)[0].performClick()
                shows(chip)
            }
        }
    }
}
