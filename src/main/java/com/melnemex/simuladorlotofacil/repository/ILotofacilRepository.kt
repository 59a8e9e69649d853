/*
 * Draw results for the rest of the app: all draws as a Flow property, the latest or one chosen
 * draw as Flows, and a check for a stored contest.
 */
package com.melnemex.simuladorlotofacil.repository

import kotlinx.coroutines.flow.Flow

import com.melnemex.simuladorlotofacil.model.Lotofacil

interface ILotofacilRepository {
    suspend fun insert(lotofacil: Lotofacil)
    val allLotofacil: Flow<List<Lotofacil>>
    // Obtém o último resultado
    suspend fun getLastLotofacil(): Flow<Lotofacil?>
     /**
      * Unlike getLastLotofacil, this one returns its Flow without suspending.
      */
     fun getApostaEspecifica(numeroAposta: String): Flow<Lotofacil?>
     suspend fun concursoExists(numeroConcurso: String): Boolean
}
