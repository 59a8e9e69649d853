package com.melnemex.simuladorlotofacil.utils

import com.melnemex.simuladorlotofacil.model.Stats
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The Stats of one set of numbers, with the definitions CalculateAverage applies to each group of
 * a draw. The numbers are taken in ascending order, so runs of consecutive numbers are found
 * whatever order they come in.
 */
class CalculateStats {

    fun calculateStats(numbers: List<Int>): Stats {
        // Like CalculateAverage with no groups, an empty set keeps every default.
        if (numbers.isEmpty()) return Stats(0f)
        val list = numbers.sorted()
        val evenCount = list.count { it % 2 == 0 }
        val oddCount = list.count { it % 2 != 0 }
        return Stats(
            mean = list.average().toFloat(),
            evenCount = evenCount,
            oddCount = oddCount,
            sumEven = list.filter { it % 2 == 0 }.sum(),
            sumOdd = list.filter { it % 2 != 0 }.sum(),
            sumTotal = list.sum(),
            range1to13 = list.count { it in 1..13 },
            range14to25 = list.count { it in 14..25 },
            // No odd numbers gives 0 instead of an infinite ratio.
            ratioParImpar = if (oddCount != 0) evenCount.toFloat() / oddCount else 0f,
            maxConsecutive = getMaxConsecutive(list),
            stdDev = calculateStandardDeviation(list),
            primeCount = list.count { isPrime(it) },
            fibonacciCount = list.count { it in fibonacciUpTo25 },
            multipleOf3Count = list.count { it % 3 == 0 }
        )
    }

    // Longest ascending run of step one; [1, 2, 3, 5, 6] gives 3.
    private fun getMaxConsecutive(list: List<Int>): Int {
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
        return maxOf(maxConsecutive, currentConsecutive)
    }

    // Population deviation, dividing by size rather than size - 1.
    private fun calculateStandardDeviation(list: List<Int>): Float {
        val mean = list.average()
        val variance = list.sumOf { (it - mean).pow(2) } / list.size
        return sqrt(variance).toFloat()
    }

    private fun isPrime(n: Int): Boolean {
        if (n < 2) return false
        for (i in 2..sqrt(n.toDouble()).toInt()) {
            if (n % i == 0) return false
        }
        return true
    }

    // The Fibonacci numbers up to 25, as CalculateAverage generates them.
    private val fibonacciUpTo25 = setOf(0, 1, 2, 3, 5, 8, 13, 21)
}
