/*
 * Holds the data of one Lotofacil contest as an immutable value, with every field defaulted so an
 * instance can be built from no arguments or from any subset of named ones.
 */
package com.melnemex.simuladorlotofacil.model

/**
 * As a data class, its equality, hashing and copy cover every field; the drawn numbers are kept as
 * strings in two lists, one named for draw order, and unset amounts stay at 0.0.
 */
data class Lotofacil(
    val id: Int = 0,
    val acumulado: Boolean = false,
    val dataApuracao: String = "",
    val dataProximoConcurso: String = "",
    val dezenasSorteadasOrdemSorteio: List<String> = emptyList(),
    val exibirDetalhamentoPorCidade: Boolean = false,
    val indicadorConcursoEspecial: Int = 0,
    val listaDezenas: List<String> = emptyList(),
    val listaMunicipioUFGanhadores: List<MunicipioUFGanhadores> = emptyList(),
    val listaRateioPremio: List<RateioPremio> = emptyList(),
    val localSorteio: String = "",
    val nomeMunicipioUFSorteio: String = "",
    val numero: String = "",
    val numeroConcursoAnterior: Int = 0,
    val numeroConcursoFinal_0_5: Int = 0,
    val numeroConcursoProximo: Int = 0,
    val numeroJogo: Int = 0,
    val observacao: String = "",
    val tipoJogo: String = "",
    val tipoPublicacao: Int = 0,
    val ultimoConcurso: Boolean = false,
    val valorArrecadado: Double = 0.0,
    val valorAcumuladoConcurso_0_5: Double = 0.0,
    val valorAcumuladoConcursoEspecial: Double = 0.0,
    val valorAcumuladoProximoConcurso: Double = 0.0,
    val valorEstimadoProximoConcurso: Double = 0.0,
    val valorSaldoReservaGarantidora: Double = 0.0,
    val valorTotalPremioFaixaUm: Double = 0.0
)
