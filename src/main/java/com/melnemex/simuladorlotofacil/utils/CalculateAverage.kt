/*
 * Computes averaged statistics over Lotofácil draws and stores them in the app's DataStore.
 * updateAverages blocks on calculateAverages, which runs on the IO dispatcher. It reads the first
 * emission of all draws from LotofacilService, filters that list by each draw's dataApuracao to
 * the last year and the last six months, and averages the three lists in parallel with
 * calculateAverageStats. That method cuts each draw's numbers into groups of 15, sums the
 * GroupStats results per group and divides by the group count. saveAverages then writes all three
 * results in one DataStore edit, under keys prefixed TOTAL, ONE_YEAR and SIX_MONTHS.
 */
package com.melnemex.simuladorlotofacil.utils

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import com.melnemex.simuladorlotofacil.extensions.dataStore
import com.melnemex.simuladorlotofacil.model.AverageStats
import com.melnemex.simuladorlotofacil.model.Lotofacil
import com.melnemex.simuladorlotofacil.services.LotofacilService
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The statistics of one group of numbers, shared by CalculateAverage, which averages them over
 * draws, and CalculateStats, which gives them for one selection.
 */
internal interface GroupStats {

    /**
     * An empty list averages to NaN, so callers pass non-empty groups.
     */
    fun calculateMean(list: List<Int>): Float = list.average().toFloat()

    fun sumEvenNumbers(list: List<Int>): Int = list.filter { it % 2 == 0 }.sum()

    fun sumOddNumbers(list: List<Int>): Int = list.filter { it % 2 != 0 }.sum()

    fun sumTotalNumbers(list: List<Int>): Int = list.sum()

    fun countInRange(list: List<Int>, start: Int, end: Int): Int =
        list.count { it in start..end }

    fun countEvenNumbers(list: List<Int>): Int = list.count { it % 2 == 0 }

    fun countOddNumbers(list: List<Int>): Int = list.count { it % 2 != 0 }

    /**
     * With no odd numbers the ratio is 0 rather than infinite, so 15 evens give 0f; 8 evens and 7
     * odds give about 1.14.
     */
    fun calculateRatio(evenCount: Int, oddCount: Int): Float =
        if (oddCount != 0) evenCount.toFloat() / oddCount else 0f

    /**
     * Counts only ascending runs where each number is exactly the previous one plus 1, in list
     * order, so the input must already be sorted. For [1,2,3,5,6] the runs are 3 and 2, giving 3.
     */
    fun getMaxConsecutive(list: List<Int>): Int {
        if (list.isEmpty()) return 0
        var maxConsecutive = 1
        var currentConsecutive = 1
        for (i in 1 until list.size) {
            if (list[i] == list[i - 1] + 1) {
                currentConsecutive++
            } else {
                maxConsecutive = maxOf(maxConsecutive, currentConsecutive)
                currentConsecutive = 1
            }
        }
        // The last run is never closed inside the loop, so it is compared here; without this,
        // [4,5,6] would return 1.
        return maxOf(maxConsecutive, currentConsecutive)
    }

    /**
     * Population deviation, dividing by size rather than size minus 1: [1,3] has mean 2, variance
     * 1, result 1. An empty list yields NaN.
     */
    fun calculateStandardDeviation(list: List<Int>): Float {
        val mean = list.average()
        val variance = list.sumOf { (it - mean).pow(2) } / list.size
        return sqrt(variance).toFloat()
    }

    /**
     * Trial division up to the integer square root; for 2 and 3 the range 2..1 is empty, so both
     * count as prime.
     */
    fun countPrimeNumbers(list: List<Int>): Int {
        fun isPrime(n: Int): Boolean {
            if (n < 2) return false
            for (i in 2..sqrt(n.toDouble()).toInt()) {
                if (n % i == 0) return false
            }
            return true
        }
        return list.count { isPrime(it) }
    }

    /**
     * With limit 25 the set built is {0,1,2,3,5,8,13,21}; the loop stops once the next term, 34,
     * passes the limit.
     */
    fun countFibonacciNumbers(list: List<Int>): Int {
        fun generateFibonacciUpTo(limit: Int): Set<Int> {
            val fibonacci = mutableSetOf(0, 1)
            var a = 0;
            var b = 1;
            while (b <= limit) {
                val next = a + b
                if (next > limit) break
                fibonacci.add(next)
                a = b; b = next
            }
            return fibonacci
        }

        // Numbers above 25 are never counted, whatever the list holds.
        val fibonacciSet = generateFibonacciUpTo(25) // Limite superior para a Lotofácil
        return list.count { it in fibonacciSet }
    }

    fun countMultiplesOf3(list: List<Int>): Int = list.count { it % 3 == 0 }
}

class CalculateAverage(private val context: Context) : GroupStats {

    private val lotofacilService = LotofacilService()


    /**
     * The divisor counts 15-number groups, not draws: a draw with 20 numbers adds two groups, of
     * 15 and of 5. Int fields use integer division and truncate, so 22 even numbers over 3 groups
     * give 7.
     */
    private fun calculateAverageStats(cartelas: List<Lotofacil>): AverageStats {
        var totalMean = 0f
        var totalEvenCount = 0
        var totalOddCount = 0
        var totalSumEven = 0
        var totalSumOdd = 0
        var totalSumTotal = 0
        var totalRange1to13 = 0
        var totalRange14to25 = 0
        var totalRatioParImpar = 0f
        var totalMaxConsecutive = 0f
        var totalStdDev = 0f
        var totalPrimeCount = 0
        var totalFibonacciCount = 0
        var totalMultipleOf3Count = 0
        var cartelaCount = 0

        // Processa cada cartela
        cartelas.forEach { cartela ->
            // Converte os números da cartela de String para Int
            val numeros = cartela.listaDezenas.map { it.toInt() }

            // Divide os números da cartela em grupos de 15
            for (i in numeros.indices step 15) {
                // Pega um grupo de 15 números (ou menos, se for o último grupo da cartela)
                val numerosGrupo = numeros.subList(i, minOf(i + 15, numeros.size)).toList()

                // Para cada grupo de 15 números, calcula as estatísticas
                totalMean += calculateMean(numerosGrupo)
                totalEvenCount += countEvenNumbers(numerosGrupo)
                totalOddCount += countOddNumbers(numerosGrupo)
                totalSumEven += sumEvenNumbers(numerosGrupo)
                totalSumOdd += sumOddNumbers(numerosGrupo)
                totalSumTotal += sumTotalNumbers(numerosGrupo)
                totalRange1to13 += countInRange(numerosGrupo, 1, 13)
                totalRange14to25 += countInRange(numerosGrupo, 14, 25)
                // Counts are recomputed here, so the ratio is taken per group and then averaged,
                // not taken from the totals.
                totalRatioParImpar +=
                    calculateRatio(countEvenNumbers(numerosGrupo), countOddNumbers(numerosGrupo))
                // Summed as a Float but truncated to Int before the division in the result.
                totalMaxConsecutive += getMaxConsecutive(numerosGrupo).toFloat()
                totalStdDev += calculateStandardDeviation(numerosGrupo)

                // Cálculos adicionais
                totalPrimeCount += countPrimeNumbers(numerosGrupo)
                totalFibonacciCount += countFibonacciNumbers(numerosGrupo)
                totalMultipleOf3Count += countMultiplesOf3(numerosGrupo)

                // Incremented per group, so it is the divisor for every average below.
                cartelaCount++
            }
        }

        // No groups, from an empty list or draws with no numbers, returns the defaults instead of
        // dividing by zero.
        if (cartelaCount == 0) return AverageStats()

        // Calcula a média das estatísticas
        return AverageStats(
            avgMean = totalMean / cartelaCount.toFloat(),
            avgEvenCount = totalEvenCount / cartelaCount,
            avgOddCount = totalOddCount / cartelaCount,
            avgSumEven = totalSumEven / cartelaCount,
            avgSumOdd = totalSumOdd / cartelaCount,
            avgSumTotal = totalSumTotal / cartelaCount,
            avgRange1to13 = totalRange1to13 / cartelaCount,
            avgRange14to25 = totalRange14to25 / cartelaCount,
            avgRatioParImpar = totalRatioParImpar / cartelaCount,
            avgMaxConsecutive = totalMaxConsecutive.toInt() / cartelaCount,
            avgStdDev = totalStdDev / cartelaCount,
            avgPrimeCount = totalPrimeCount / cartelaCount,
            avgFibonacciCount = totalFibonacciCount / cartelaCount,
            avgMultipleOf3Count = totalMultipleOf3Count / cartelaCount
        )
    }

    /**
     * Moves the current time by range units of rangeType (a Calendar field), so -6 with MONTH
     * means six months ago, and keeps draws dated strictly after that instant.
     */
    private fun filterByDateRange(
        lotofacils: List<Lotofacil>,
        range: Int,
        rangeType: Int
    ): List<Lotofacil> {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // The cutoff keeps the current time of day while parsed dates fall at midnight, so a draw
        // on the cutoff's own calendar day is before it and excluded.
        calendar.add(rangeType, range)
        val filterDate = calendar.time

        return lotofacils.filter { cartela ->
            val apuracaoDate = try {
                dateFormat.parse(cartela.dataApuracao)
            } catch (e: ParseException) {
                // Draws whose date does not parse in dd/MM/yyyy are logged and dropped from the
                // filtered list.
                e.printStackTrace()
                null
            }
            apuracaoDate?.after(filterDate) == true
        }
    }

    private suspend fun calculateAverages() {
        withContext(Dispatchers.IO) {

            // first() takes only the current snapshot, so later emissions of the flow are not
            // used.
            val lotofacilList = lotofacilService.getAllLotofacil().first()

            val cartelasLastYear = filterByDateRange(lotofacilList, -1, Calendar.YEAR)

            val cartelasLastSixMonths = filterByDateRange(lotofacilList, -6, Calendar.MONTH)

            // coroutineScope waits for all three async jobs; a failure in one cancels the others,
            // and nothing is saved.
            coroutineScope {
                val totalLotofacilDeferred = async {
                    calculateAverageStats(lotofacilList)
                }
                val lastYearDeferred = async {
                    calculateAverageStats(cartelasLastYear)
                }
                val lastSixMonthsDeferred = async {
                    calculateAverageStats(cartelasLastSixMonths)
                }

                val totalLotofacilAverages = totalLotofacilDeferred.await()
                val lastYearAverage = lastYearDeferred.await()
                val lastSixMonthsAverage = lastSixMonthsDeferred.await()

                // Called only after all three results are awaited, so the three sets are written
                // together.
                saveAverages(
                    totalLotofacilAverages,
                    lastYearAverage,
                    lastSixMonthsAverage
                )
            }
        }
    }

    /**
     * Keys are the prefix plus a suffix, such as TOTAL_MEAN or ONE_YEAR_STD_DEV; readers must use
     * the same name and the same float or int key type.
     */
    private fun saveAverageStats(prefs: MutablePreferences, key: String, stats: AverageStats) {
        prefs[floatPreferencesKey("${key}_MEAN")] = stats.avgMean
        prefs[intPreferencesKey("${key}_EVEN_COUNT")] = stats.avgEvenCount
        prefs[intPreferencesKey("${key}_ODD_COUNT")] = stats.avgOddCount
        prefs[intPreferencesKey("${key}_SUM_EVEN")] = stats.avgSumEven
        prefs[intPreferencesKey("${key}_SUM_ODD")] = stats.avgSumOdd
        prefs[intPreferencesKey("${key}_SUM_TOTAL")] = stats.avgSumTotal
        prefs[intPreferencesKey("${key}_RANGE_1_13")] = stats.avgRange1to13
        prefs[intPreferencesKey("${key}_RANGE_14_25")] = stats.avgRange14to25
        prefs[floatPreferencesKey("${key}_RATIO_PAR_IMPAR")] = stats.avgRatioParImpar
        prefs[intPreferencesKey("${key}_MAX_CONSECUTIVE")] = stats.avgMaxConsecutive
        prefs[floatPreferencesKey("${key}_STD_DEV")] = stats.avgStdDev
        prefs[intPreferencesKey("${key}_PRIME_COUNT")] = stats.avgPrimeCount
        prefs[intPreferencesKey("${key}_FIBONACCI_COUNT")] = stats.avgFibonacciCount
        prefs[intPreferencesKey("${key}_MULTIPLE_OF_3_COUNT")] = stats.avgMultipleOf3Count
    }

    private suspend fun saveAverages(
        totalLotofacilAverages: AverageStats,
        lastYearAverage: AverageStats,
        lastSixMonthsAverage: AverageStats
    ) {
        // All three groups of keys are written in a single edit transaction, which suspends until
        // it is stored.
        context.dataStore.edit { prefs ->
            // Salva as estatísticas totais
            saveAverageStats(prefs, "TOTAL", totalLotofacilAverages)

            // Salva as estatísticas do último ano
            saveAverageStats(prefs, "ONE_YEAR", lastYearAverage)

            //Salva as estatísticas dos últimos 6 meses
            saveAverageStats(prefs, "SIX_MONTHS", lastSixMonthsAverage)
        }
    }

    /**
     * runBlocking holds the calling thread until the averages are computed and saved.
     */
    fun updateAverages() {
        // Executa o cálculo em uma coroutine, bloqueando até terminar
        runBlocking {
            calculateAverages()
        }
    }
}
