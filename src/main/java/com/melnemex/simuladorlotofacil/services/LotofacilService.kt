package com.melnemex.simuladorlotofacil.services

import android.util.Log
import com.melnemex.simuladorlotofacil.data.JogoApplication
import com.melnemex.simuladorlotofacil.dto.LotofacilDto
import com.melnemex.simuladorlotofacil.extensions.toDto
import com.melnemex.simuladorlotofacil.model.Lotofacil
import com.melnemex.simuladorlotofacil.repository.LotofacilRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LotofacilService {
    /**
     * The repository is built from a new JogoApplication instance's database DAO, created once per
     * service.
     */
    private val lotofacilRepository = LotofacilRepository(JogoApplication().database.lotofacilDao())

    // Válido apenas se o concurso ainda não estiver salvo
    private suspend fun validateLotofacil(numero: String): Boolean {
        return !lotofacilRepository.concursoExists(numero)
    }

    /**
     * A missing concurso is emitted as null, so a caller's first() ends instead of waiting.
     */
    fun getApostaEspecificaDTO(numeroAposta : String): Flow<LotofacilDto?> {
        val entidade = lotofacilRepository.getApostaEspecifica(numeroAposta)
        // Converte para DTO apenas se não for nulo
        return entidade.map { lotofacil -> lotofacil?.toDto() }
    }

    suspend fun getAllLotofacil(): Flow<List<Lotofacil>> {
        Log.d("DatabaseAccess", "Fetching all Lotofacil entries from the database.")
        // This only catches errors raised while obtaining the Flow; errors during later collection
        // reach the collector instead.
        return try {
            val data = lotofacilRepository.allLotofacil
            Log.d("DatabaseAccess", "Data fetch successful, returning data.")
            data
        } catch (e: Exception) {
            Log.e("DatabaseAccess", "Error fetching data: ${e.message}", e)
            throw e  // Rethrow the exception to handle it in the caller
        }
    }
    suspend fun getLastLotofacilDTO(): Flow<LotofacilDto?> {
        val entidade = lotofacilRepository.getLastLotofacil()

        // An empty table emits null.
        return entidade.map { lastLotofacil -> lastLotofacil?.toDto() }

    }

    suspend fun saveLotofacil(lotofacil: Lotofacil) {
        val numero = lotofacil.numero
        // A concurso whose numero is already saved is skipped without any error.
        if(validateLotofacil(numero)){
            lotofacilRepository.insert(lotofacil)
        }
    }
}
