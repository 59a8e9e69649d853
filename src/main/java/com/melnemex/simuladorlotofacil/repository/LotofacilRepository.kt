/*
 * Wraps LotofacilDao for stored Lotofacil draws. List and single-draw reads come back as Flows.
 * Existence checks and inserts are suspend calls, and inserts run on the IO dispatcher.
 */
package com.melnemex.simuladorlotofacil.repository

import com.melnemex.simuladorlotofacil.data.LotofacilDao
import com.melnemex.simuladorlotofacil.model.Lotofacil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LotofacilRepository(private val lotofacilDao: LotofacilDao) : ILotofacilRepository {

    override val allLotofacil: Flow<List<Lotofacil>> = lotofacilDao.getAllLotofacil()

    override suspend fun getLastLotofacil(): Flow<Lotofacil?> {
        // The DAO's Flow is obtained on the IO dispatcher, so callers may suspend here from the
        // main thread.
        return withContext(Dispatchers.IO) {
            lotofacilDao.getLastLotofacil()
        }
    }

    override suspend fun concursoExists(numeroConcurso: String): Boolean {
        // The contest number is parsed here, so a non-numeric value such as "12a" throws
        // NumberFormatException to the caller. Any count above zero means the contest exists.
        return lotofacilDao.existsByNumero(numeroConcurso.toInt()) > 0
    }

    override suspend fun insert(lotofacil: Lotofacil) {
        // The insert runs on the IO dispatcher, so callers may suspend here from the main thread.
        withContext(Dispatchers.IO) {
            lotofacilDao.insert(lotofacil)
        }
    }

    override fun getApostaEspecifica(numeroAposta: String): Flow<Lotofacil?> {
        // This is not a suspend call: the DAO's Flow is returned directly, with no change of
        // dispatcher.
        return lotofacilDao.carregarApostaEspecifica(numeroAposta)
    }

}
