/*
 * Holds one game's number strings, with a mutable hit count.
 */
package com.melnemex.simuladorlotofacil.model

data class Jogo(
    val id: Int = 0,
    val numeroDoJogo: String,
    val grupo: String? = "**",
    val listaDezenas: List<String>
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var acertos: Int = 0
}
