/*
 * Converts between LotofacilDto and the Lotofacil model, and offers helpers that compare drawn
 * numbers as zero-padded strings or parse them into integer sets. toEntity and toDto pass the same
 * 27 properties by name, so a property added to either type must be added to both mappings to be
 * carried across.
 */
package com.melnemex.simuladorlotofacil.extensions

import com.melnemex.simuladorlotofacil.dto.LotofacilDto
import com.melnemex.simuladorlotofacil.model.Lotofacil

/**
 * Pads 1 to 9 to two digits, e.g. "3" gives "03"; "12" or "0" return as given. Unlike the private
 * variant in the Jogo extensions, toInt throws NumberFormatException for non-numeric input instead
 * of skipping it.
 */
fun String.formatNumber(): String {
    val numero = this.toInt()
    return if (numero in 1..9) "0$numero" else this
}

/**
 * Formats first so "5" matches a stored "05"; the lookup is an exact match on listaDezenas, so a
 * value like "005" is padded neither way and won't match.
 */
fun LotofacilDto.isNumeroSorteado(numero: String): Boolean {
    return listaDezenas.contains(numero.formatNumber())
}

fun LotofacilDto.toEntity(): Lotofacil {
    return Lotofacil(
        listaDezenas = listaDezenas,
        localSorteio = localSorteio,
        nomeMunicipioUFSorteio = nomeMunicipioUFSorteio,
        valorArrecadado = valorArrecadado,
        valorEstimadoProximoConcurso = valorEstimadoProximoConcurso,
        valorAcumuladoProximoConcurso = valorAcumuladoProximoConcurso,
        dataProximoConcurso = dataProximoConcurso,
        listaRateioPremio = listaRateioPremio,
        listaMunicipioUFGanhadores = listaMunicipioUFGanhadores,
        numero = numero,
        numeroConcursoAnterior = numeroConcursoAnterior,
        dataApuracao = dataApuracao,
        numeroConcursoProximo = numeroConcursoProximo,
        numeroJogo = numeroJogo,
        acumulado = acumulado,
        dezenasSorteadasOrdemSorteio = dezenasSorteadasOrdemSorteio,
        exibirDetalhamentoPorCidade = exibirDetalhamentoPorCidade,
        indicadorConcursoEspecial = indicadorConcursoEspecial,
        numeroConcursoFinal_0_5 = numeroConcursoFinal_0_5,
        observacao = observacao,
        tipoJogo = tipoJogo,
        tipoPublicacao = tipoPublicacao,
        ultimoConcurso = ultimoConcurso,
        valorAcumuladoConcurso_0_5 = valorAcumuladoConcurso_0_5,
        valorAcumuladoConcursoEspecial = valorAcumuladoConcursoEspecial,
        valorSaldoReservaGarantidora = valorSaldoReservaGarantidora,
        valorTotalPremioFaixaUm = valorTotalPremioFaixaUm
    )
}

/**
 * Drops non-integers and duplicates, so ["05", "5", "x"] becomes {5}; leading zeros vanish,
 * letting numbers match regardless of padding.
 */
fun List<String>.toSetOfInts(): Set<Int> {
    return mapNotNull { it.toIntOrNull() }.toSet()
}

/**
 * Mirror of toEntity, field for field, turning a Lotofacil back into a LotofacilDto.
 */
fun Lotofacil.toDto(): LotofacilDto {
    return LotofacilDto(
        listaDezenas = listaDezenas,
        localSorteio = localSorteio,
        nomeMunicipioUFSorteio = nomeMunicipioUFSorteio,
        valorArrecadado = valorArrecadado,
        valorEstimadoProximoConcurso = valorEstimadoProximoConcurso,
        valorAcumuladoProximoConcurso = valorAcumuladoProximoConcurso,
        dataProximoConcurso = dataProximoConcurso,
        listaRateioPremio = listaRateioPremio,
        listaMunicipioUFGanhadores = listaMunicipioUFGanhadores,
        numero = numero,
        numeroConcursoAnterior = numeroConcursoAnterior,
        dataApuracao = dataApuracao,
        numeroConcursoProximo = numeroConcursoProximo,
        numeroJogo = numeroJogo,
        acumulado = acumulado,
        dezenasSorteadasOrdemSorteio = dezenasSorteadasOrdemSorteio,
        exibirDetalhamentoPorCidade = exibirDetalhamentoPorCidade,
        indicadorConcursoEspecial = indicadorConcursoEspecial,
        numeroConcursoFinal_0_5 = numeroConcursoFinal_0_5,
        observacao = observacao,
        tipoJogo = tipoJogo,
        tipoPublicacao = tipoPublicacao,
        ultimoConcurso = ultimoConcurso,
        valorAcumuladoConcurso_0_5 = valorAcumuladoConcurso_0_5,
        valorAcumuladoConcursoEspecial = valorAcumuladoConcursoEspecial,
        valorSaldoReservaGarantidora = valorSaldoReservaGarantidora,
        valorTotalPremioFaixaUm = valorTotalPremioFaixaUm
    )
}
