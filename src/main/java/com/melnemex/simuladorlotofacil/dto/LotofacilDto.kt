/*
 * Holds one draw's data as an immutable value: drawn numbers as strings, prize and winner lists,
 * amounts, dates and flags. The body adds one derived view of the drawn numbers as integers.
 */
package com.melnemex.simuladorlotofacil.dto

import com.melnemex.simuladorlotofacil.extensions.toSetOfInts
import com.melnemex.simuladorlotofacil.model.MunicipioUFGanhadores
import com.melnemex.simuladorlotofacil.model.RateioPremio

/**
 * Every property has a default, so LotofacilDto() gives empty lists and strings, zero amounts and
 * false flags, and callers may set any subset by name.
 */
data class LotofacilDto(
    val listaDezenas: List<String> = emptyList(),
    val localSorteio: String = "",
    val nomeMunicipioUFSorteio: String = "",
    val valorArrecadado: Double = 0.0,
    val valorEstimadoProximoConcurso: Double = 0.0,
    val valorAcumuladoProximoConcurso: Double = 0.0,
    val dataProximoConcurso: String = "",
    val listaRateioPremio: List<RateioPremio> = emptyList(),
    val listaMunicipioUFGanhadores: List<MunicipioUFGanhadores> = emptyList(),
    val numero: String = "",
    val numeroConcursoAnterior: Int = 0,
    val dataApuracao: String = "",
    val numeroConcursoProximo: Int = 0,
    val numeroJogo: Int = 0,
    val acumulado: Boolean = false,
    val dezenasSorteadasOrdemSorteio: List<String> = emptyList(),
    val exibirDetalhamentoPorCidade: Boolean = false,
    val indicadorConcursoEspecial: Int = 0,
    val numeroConcursoFinal_0_5: Int = 0,
    val observacao: String = "",
    val tipoJogo: String = "",
    val tipoPublicacao: Int = 0,
    val ultimoConcurso: Boolean = false,
    val valorAcumuladoConcurso_0_5: Double = 0.0,
    val valorAcumuladoConcursoEspecial: Double = 0.0,
    val valorSaldoReservaGarantidora: Double = 0.0,
    val valorTotalPremioFaixaUm: Double = 0.0
) {
    /**
     * This is a getter, so it is rebuilt from listaDezenas through toSetOfInts on every read.
     * Because it is declared in the body, equals, hashCode, copy and toString ignore it.
     */
    val dezenasSet: Set<Int>
        get() = listaDezenas.toSetOfInts()
}
