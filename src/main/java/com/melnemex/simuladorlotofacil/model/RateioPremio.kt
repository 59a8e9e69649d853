/*
 * Holds one prize tier: its number, description, winner count and prize value.
 */
package com.melnemex.simuladorlotofacil.model

data class RateioPremio(
    val descricaoFaixa: String,
    val faixa: Int,
    val numeroDeGanhadores: Int,
    val valorPremio: Double
)
