/*
 * Reads and writes averaged draw statistics and a sorting flag kept in the app's Preferences
 * DataStore, reached through the context's dataStore extension. The two private readers turn a key
 * name into a typed Flow that falls back to zero. createAverageStats blocks on the first value of
 * fourteen such flows to build one AverageStats for the chosen period. calcularMedia hands
 * recalculation to CalculateAverage, so callers that want fresh numbers run it before
 * createAverageStats. The sorting flag has a blocking reader and a suspending writer that share
 * the IS_SORTED key.
 */
package com.melnemex.simuladorlotofacil.services

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import com.melnemex.simuladorlotofacil.extensions.dataStore
import com.melnemex.simuladorlotofacil.model.AverageStats
import com.melnemex.simuladorlotofacil.model.enumeradores.AverageOption
import com.melnemex.simuladorlotofacil.utils.CalculateAverage
import com.melnemex.simuladorlotofacil.utils.PreferencesKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Keeps no state of its own beyond the Context; every value is read from or written to
 * context.dataStore on each call.
 */
class DataStoreService(
    private val context: Context
) {

    /**
     * Builds a float key from the name and maps each DataStore snapshot to that entry. A key never
     * written yields 0f, so callers cannot tell a missing average from a real zero. Nothing is
     * read until the returned flow is collected.
     */
    private fun getFloat(key: String): Flow<Float> {
        val preferencesKey = floatPreferencesKey(key)
        return context.dataStore.data.map { preferences ->
            preferences[preferencesKey] ?: 0f
        }
    }

    /**
     * Follows the same pattern as getFloat for int entries, with 0 as the default; for example,
     * reading before any averages were stored gives 0 for every count.
     */
    private fun getInt(key: String): Flow<Int> {
        val preferencesKey = intPreferencesKey(key)
        return context.dataStore.data.map { preferences ->
            preferences[preferencesKey] ?: 0
        }
    }

    /**
     * Suspends while a CalculateAverage built on the same context runs updateAverages; this method
     * adds no logic of its own.
     */
    suspend fun calcularMedia() {
        val calculateAverage = CalculateAverage(context)
        calculateAverage.updateAverages()
    }

    /**
     * Returns the stored averages for one period, chosen by averageOption. runBlocking blocks the
     * calling thread until all fourteen reads finish, so calling it from the main thread stalls
     * the UI for the length of the DataStore reads. Fields not yet stored arrive as 0 or 0f. Any
     * AverageOption other than TOTAL, SIX_MONTHS and ONE_YEAR falls to the else branch and throws
     * IllegalArgumentException.
     */
    fun createAverageStats(averageOption: AverageOption): AverageStats {
        return runBlocking {
            when (averageOption) {
                AverageOption.TOTAL -> {
                    // Each first() collects one current value and then cancels its flow, and the
                    // reads run one after another. Keys are passed by their enum name, so the
                    // stored key strings must match whatever code stores these averages.
                    val totalMean = getFloat(PreferencesKeys.KEY_TOTAL_MEAN.name).first()
                    val totalEvenCount = getInt(PreferencesKeys.KEY_TOTAL_EVEN_COUNT.name).first()
                    val totalOddCount = getInt(PreferencesKeys.KEY_TOTAL_ODD_COUNT.name).first()
                    val totalSumEven = getInt(PreferencesKeys.KEY_TOTAL_SUM_EVEN.name).first()
                    val totalSumOdd = getInt(PreferencesKeys.KEY_TOTAL_SUM_ODD.name).first()
                    val totalSumTotal = getInt(PreferencesKeys.KEY_TOTAL_SUM_TOTAL.name).first()
                    val totalRange1To13 = getInt(PreferencesKeys.KEY_TOTAL_RANGE_1_13.name).first()
                    val totalRange14To25 = getInt(PreferencesKeys.KEY_TOTAL_RANGE_14_25.name).first()
                    // Mean, this ratio and standard deviation are read as floats; the other fields
                    // are read as ints.
                    val totalRatioParImpar = getFloat(PreferencesKeys.KEY_TOTAL_RATIO_PAR_IMPAR.name).first()
                    val totalMaxConsecutive = getInt(PreferencesKeys.KEY_TOTAL_MAX_CONSECUTIVE.name).first()
                    val totalStdDev = getFloat(PreferencesKeys.KEY_TOTAL_STD_DEV.name).first()
                    val totalPrimeCount = getInt(PreferencesKeys.KEY_TOTAL_PRIME_COUNT.name).first()
                    val totalFibonacciCount = getInt(PreferencesKeys.KEY_TOTAL_FIBONACCI_COUNT.name).first()
                    val totalMultipleOf3Count = getInt(PreferencesKeys.KEY_TOTAL_MULTIPLE_OF_3_COUNT.name).first()

                    // Arguments are passed by name, so reordering the reads above does not change
                    // which value lands in which field.
                    AverageStats(
                        avgMean = totalMean,
                        avgEvenCount = totalEvenCount,
                        avgOddCount = totalOddCount,
                        avgSumEven = totalSumEven,
                        avgSumOdd = totalSumOdd,
                        avgSumTotal = totalSumTotal,
                        avgRange1to13 = totalRange1To13,
                        avgRange14to25 = totalRange14To25,
                        avgRatioParImpar = totalRatioParImpar,
                        avgMaxConsecutive = totalMaxConsecutive,
                        avgStdDev = totalStdDev,
                        avgPrimeCount = totalPrimeCount,
                        avgFibonacciCount = totalFibonacciCount,
                        avgMultipleOf3Count = totalMultipleOf3Count
                    )
                }

                // Performs the same fourteen reads as TOTAL but with the SIX_MONTHS keys; only the
                // key prefix differs between the branches.
                AverageOption.SIX_MONTHS -> {
                    val sixMonthsMean = getFloat(PreferencesKeys.KEY_SIX_MONTHS_MEAN.name).first()
                    val sixMonthsEvenCount = getInt(PreferencesKeys.KEY_SIX_MONTHS_EVEN_COUNT.name).first()
                    val sixMonthsOddCount = getInt(PreferencesKeys.KEY_SIX_MONTHS_ODD_COUNT.name).first()
                    val sixMonthsSumEven = getInt(PreferencesKeys.KEY_SIX_MONTHS_SUM_EVEN.name).first()
                    val sixMonthsSumOdd = getInt(PreferencesKeys.KEY_SIX_MONTHS_SUM_ODD.name).first()
                    val sixMonthsSumTotal = getInt(PreferencesKeys.KEY_SIX_MONTHS_SUM_TOTAL.name).first()
                    val sixMonthsRange1To13 = getInt(PreferencesKeys.KEY_SIX_MONTHS_RANGE_1_13.name).first()
                    val sixMonthsRange14To25 = getInt(PreferencesKeys.KEY_SIX_MONTHS_RANGE_14_25.name).first()
                    val sixMonthsRatioParImpar = getFloat(PreferencesKeys.KEY_SIX_MONTHS_RATIO_PAR_IMPAR.name).first()
                    val sixMonthsMaxConsecutive = getInt(PreferencesKeys.KEY_SIX_MONTHS_MAX_CONSECUTIVE.name).first()
                    val sixMonthsStdDev = getFloat(PreferencesKeys.KEY_SIX_MONTHS_STD_DEV.name).first()
                    val sixMonthsPrimeCount = getInt(PreferencesKeys.KEY_SIX_MONTHS_PRIME_COUNT.name).first()
                    val sixMonthsFibonacciCount = getInt(PreferencesKeys.KEY_SIX_MONTHS_FIBONACCI_COUNT.name).first()
                    val sixMonthsMultipleOf3Count = getInt(PreferencesKeys.KEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT.name).first()

                    AverageStats(
                        avgMean = sixMonthsMean,
                        avgEvenCount = sixMonthsEvenCount,
                        avgOddCount = sixMonthsOddCount,
                        avgSumEven = sixMonthsSumEven,
                        avgSumOdd = sixMonthsSumOdd,
                        avgSumTotal = sixMonthsSumTotal,
                        avgRange1to13 = sixMonthsRange1To13,
                        avgRange14to25 = sixMonthsRange14To25,
                        avgRatioParImpar = sixMonthsRatioParImpar,
                        avgMaxConsecutive = sixMonthsMaxConsecutive,
                        avgStdDev = sixMonthsStdDev,
                        avgPrimeCount = sixMonthsPrimeCount,
                        avgFibonacciCount = sixMonthsFibonacciCount,
                        avgMultipleOf3Count = sixMonthsMultipleOf3Count
                    )
                }

                // Mirrors the other branches, using the ONE_YEAR keys.
                AverageOption.ONE_YEAR -> {
                    val oneYearMean = getFloat(PreferencesKeys.KEY_ONE_YEAR_MEAN.name).first()
                    val oneYearEvenCount = getInt(PreferencesKeys.KEY_ONE_YEAR_EVEN_COUNT.name).first()
                    val oneYearOddCount = getInt(PreferencesKeys.KEY_ONE_YEAR_ODD_COUNT.name).first()
                    val oneYearSumEven = getInt(PreferencesKeys.KEY_ONE_YEAR_SUM_EVEN.name).first()
                    val oneYearSumOdd = getInt(PreferencesKeys.KEY_ONE_YEAR_SUM_ODD.name).first()
                    val oneYearSumTotal = getInt(PreferencesKeys.KEY_ONE_YEAR_SUM_TOTAL.name).first()
                    val oneYearRange1To13 = getInt(PreferencesKeys.KEY_ONE_YEAR_RANGE_1_13.name).first()
                    val oneYearRange14To25 = getInt(PreferencesKeys.KEY_ONE_YEAR_RANGE_14_25.name).first()
                    val oneYearRatioParImpar = getFloat(PreferencesKeys.KEY_ONE_YEAR_RATIO_PAR_IMPAR.name).first()
                    val oneYearMaxConsecutive = getInt(PreferencesKeys.KEY_ONE_YEAR_MAX_CONSECUTIVE.name).first()
                    val oneYearStdDev = getFloat(PreferencesKeys.KEY_ONE_YEAR_STD_DEV.name).first()
                    val oneYearPrimeCount = getInt(PreferencesKeys.KEY_ONE_YEAR_PRIME_COUNT.name).first()
                    val oneYearFibonacciCount = getInt(PreferencesKeys.KEY_ONE_YEAR_FIBONACCI_COUNT.name).first()
                    val oneYearMultipleOf3Count = getInt(PreferencesKeys.KEY_ONE_YEAR_MULTIPLE_OF_3_COUNT.name).first()

                    AverageStats(
                        avgMean = oneYearMean,
                        avgEvenCount = oneYearEvenCount,
                        avgOddCount = oneYearOddCount,
                        avgSumEven = oneYearSumEven,
                        avgSumOdd = oneYearSumOdd,
                        avgSumTotal = oneYearSumTotal,
                        avgRange1to13 = oneYearRange1To13,
                        avgRange14to25 = oneYearRange14To25,
                        avgRatioParImpar = oneYearRatioParImpar,
                        avgMaxConsecutive = oneYearMaxConsecutive,
                        avgStdDev = oneYearStdDev,
                        avgPrimeCount = oneYearPrimeCount,
                        avgFibonacciCount = oneYearFibonacciCount,
                        avgMultipleOf3Count = oneYearMultipleOf3Count
                    )
                }

                else -> throw IllegalArgumentException("Opção não suportada")
            }
        }
    }

    /**
     * Blocks the caller until the first stored value arrives, then returns the IS_SORTED flag, or
     * false when it was never written. Despite the name, it reports the stored value rather than
     * whether one exists, so a saved false and a missing key look the same.
     */
    fun isSortedPreferenceSaved(): Boolean {
        return runBlocking {
            context.dataStore.data
                .map { preferences -> preferences[PreferencesKeys.IS_SORTED] ?: false }
                .first()
        }
    }

    /**
     * Suspends until DataStore's edit transaction has been applied, so a later
     * isSortedPreferenceSaved call sees the new value.
     */
    suspend fun saveIsSortedPreference(isSorted: Boolean) {
        context.dataStore.edit { settings ->
            settings[PreferencesKeys.IS_SORTED] = isSorted
        }
    }
}
