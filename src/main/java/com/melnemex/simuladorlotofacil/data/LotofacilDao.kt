/*
 * Access to stored draw results: inserts, Flows of the latest draw, all draws or one chosen draw,
 * and suspend lookups by contest number.
 */
package com.melnemex.simuladorlotofacil.data

import kotlinx.coroutines.flow.Flow

import com.melnemex.simuladorlotofacil.model.Lotofacil

interface LotofacilDao {

    suspend fun insert(lotofacil: Lotofacil)

    fun getLastLotofacil(): Flow<Lotofacil?>

    fun getAllLotofacil(): Flow<List<Lotofacil>>

    suspend fun findByNumeroConcurso(concurso: String): Lotofacil?

    fun carregarApostaEspecifica(numeroAposta: String): Flow<Lotofacil?>

    /**
     * Takes the number as an Int, while findByNumeroConcurso takes a String, and returns an Int
     * rather than a Boolean.
     */
    suspend fun existsByNumero(numero: Int): Int
}
