/*
 * Counts how many of a Jogo's numbers appear in a draw, padding single digits so they match the
 * draw's two-character strings.
 */
package com.melnemex.simuladorlotofacil.extensions

import com.melnemex.simuladorlotofacil.model.Jogo

fun Jogo.calcularAcertos(numerosSorteados: List<String>): Int {
    val dezenasFormatadas = listaDezenas.mapNotNull { it.formatNumberOrNull() }
    // Also writes the count into acertos; entries that don't parse as Int are dropped first.
    acertos = dezenasFormatadas.intersect(numerosSorteados.toSet()).size
    return acertos
}

private fun String.formatNumberOrNull(): String? {
    return if (this.isValidNumber()) {
        val numero = this.toInt()
        // E.g. "7" gives "07", while "15" and "0" stay unchanged.
        if (numero in 1..9) "0$numero" else this
    } else {
        null
    }
}

fun String.isValidNumber(): Boolean {
    return this.toIntOrNull() != null
}
