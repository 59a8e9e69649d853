package com.melnemex.simuladorlotofacil.repository

import kotlinx.coroutines.flow.Flow

import com.melnemex.simuladorlotofacil.model.Jogo

interface IJogoRepository {
    suspend fun insertJogo(jogo: Jogo)
    val allJogos: Flow<List<Jogo>>

    /**
     * Suspends, unlike the Flow-returning JogoDao.getJogosPaged, which takes the offset and limit
     * that page and pageSize give.
     */
    suspend fun getJogosPaged(page: Int, pageSize: Int): List<Jogo>
    suspend fun deleteJogo(jogo: Jogo)
    suspend fun deleteAllJogos()
    suspend fun jogoExists(numeroJogo: String): Boolean

}
