/*
 * Immutable statistics record where only mean is required; every other count, sum, ratio and
 * deviation defaults to zero, so omitted values read as 0.
 */
package com.melnemex.simuladorlotofacil.model

data class Stats(
    val mean: Float,
    val evenCount: Int = 0,
    val oddCount: Int = 0,
    val sumEven: Int = 0,
    val sumOdd: Int = 0,
    val sumTotal: Int = 0,
    val range1to13: Int = 0,
    val range14to25: Int = 0,
    val ratioParImpar: Float = 0f,
    val maxConsecutive: Int = 0,
    val stdDev: Float = 0f,
    val primeCount: Int = 0,
    val fibonacciCount: Int = 0,
    val multipleOf3Count: Int = 0
)
