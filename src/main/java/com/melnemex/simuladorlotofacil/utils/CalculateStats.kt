package com.melnemex.simuladorlotofacil.utils

import com.melnemex.simuladorlotofacil.model.Stats

/**
 * The Stats of one set of numbers, with the GroupStats that CalculateAverage applies to each group
 * of a draw. The numbers are taken in ascending order, so runs of consecutive numbers are found
 * whatever order they come in.
 */
class CalculateStats : GroupStats {

    fun calculateStats(numbers: List<Int>): Stats {
        // Like CalculateAverage with no groups, an empty set keeps every default.
        if (numbers.isEmpty()) return Stats(0f)
        val list = numbers.sorted()
        return Stats(
            mean = calculateMean(list),
            evenCount = countEvenNumbers(list),
            oddCount = countOddNumbers(list),
            sumEven = sumEvenNumbers(list),
            sumOdd = sumOddNumbers(list),
            sumTotal = sumTotalNumbers(list),
            range1to13 = countInRange(list, 1, 13),
            range14to25 = countInRange(list, 14, 25),
            ratioParImpar = calculateRatio(countEvenNumbers(list), countOddNumbers(list)),
            maxConsecutive = getMaxConsecutive(list),
            stdDev = calculateStandardDeviation(list),
            primeCount = countPrimeNumbers(list),
            fibonacciCount = countFibonacciNumbers(list),
            multipleOf3Count = countMultiplesOf3(list)
        )
    }
}
