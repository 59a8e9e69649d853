/*
 * Immutable record pairing a winner count with its municipality and UF.
 */
package com.melnemex.simuladorlotofacil.model

data class MunicipioUFGanhadores(
    val ganhadores: Int,
    val municipio: String,
    val nomeFatansiaUL: String,
    val posicao: Int,
    val serie: String,
    val uf: String
)
