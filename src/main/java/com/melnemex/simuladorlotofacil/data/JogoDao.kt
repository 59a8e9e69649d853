/*
 * Access to saved games: full or paged lists come back as Flows, while inserts, single deletes and
 * lookups by game number suspend.
 */
package com.melnemex.simuladorlotofacil.data

import kotlinx.coroutines.flow.Flow

import com.melnemex.simuladorlotofacil.model.Jogo

interface JogoDao {
    suspend fun insert(jogo: Jogo)
    fun getJogos(): Flow<List<Jogo>>
    fun getJogosPaged(offset: Int, limit: Int): Flow<List<Jogo>>
    suspend fun delete(jogo: Jogo)
    fun deleteAll()
    suspend fun findByNumeroJogo(numeroJogo: String): Jogo?
}
