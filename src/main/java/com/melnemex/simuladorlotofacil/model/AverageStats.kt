package com.melnemex.simuladorlotofacil.model

/**
 * Data class para armazenar médias estatísticas.
 */
data class AverageStats(
    val avgMean: Float = 0f,
    val avgEvenCount: Int = 0,
    val avgOddCount: Int = 0,
    val avgSumEven: Int = 0,
    val avgSumOdd: Int = 0,
    val avgSumTotal: Int = 0,
    val avgRange1to13: Int = 0,
    val avgRange14to25: Int = 0,
    val avgRatioParImpar: Float = 0f,
    val avgMaxConsecutive: Int = 0,
    val avgStdDev: Float = 0f,
    val avgPrimeCount: Int = 0,
    val avgFibonacciCount: Int = 0,
    val avgMultipleOf3Count: Int = 0
)
