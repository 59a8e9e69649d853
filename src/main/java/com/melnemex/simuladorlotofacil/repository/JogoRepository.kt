/*
 * Stores saved games by handing each operation to JogoDao. allJogos is a live Flow, while the
 * paged query returns one snapshot.
 */
package com.melnemex.simuladorlotofacil.repository

import com.melnemex.simuladorlotofacil.data.JogoDao
import com.melnemex.simuladorlotofacil.model.Jogo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class JogoRepository(private val jogoDao: JogoDao) : IJogoRepository {

    override val allJogos: Flow<List<Jogo>> = jogoDao.getJogos()

    override suspend fun jogoExists(numeroJogo: String): Boolean {
        // A game exists when the DAO lookup returns a non-null row.
        return jogoDao.findByNumeroJogo(numeroJogo) != null
    }

    override suspend fun deleteAllJogos() {
        jogoDao.deleteAll()
    }

    override suspend fun deleteJogo(jogo: Jogo) {
        jogoDao.delete(jogo)
    }

    override suspend fun getJogosPaged(page: Int, pageSize: Int): List<Jogo> {
        // Pages start at zero: page 2 with pageSize 10 gives offset 20.
        val offset = page * pageSize
        // first() takes only the first emitted list, so the returned page does not change later.
        return jogoDao.getJogosPaged(offset, pageSize).first()
    }

    override suspend fun insertJogo(jogo: Jogo) {
        jogoDao.insert(jogo)
    }

}
