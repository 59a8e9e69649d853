/*
 * Wraps DadosApiRepository, built on an ApiServiceClient from the given Context, and turns its
 * Result values into Result<LotofacilDto?>. Both methods catch thrown exceptions and return them
 * as failures. A success whose value is null stays success(null). loadData runs on the calling
 * thread, while carregarApostaEspecifica builds its Result on the main dispatcher.
 */
package com.melnemex.simuladorlotofacil.services

import android.content.Context
import com.melnemex.simuladorlotofacil.API.ApiServiceClient
import com.melnemex.simuladorlotofacil.dto.LotofacilDto
import com.melnemex.simuladorlotofacil.extensions.toDto
import com.melnemex.simuladorlotofacil.repository.DadosApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceAPI(private val context: Context) {
    private val apiServiceClient = ApiServiceClient(context)
    private val apiRepository = DadosApiRepository(apiServiceClient)

    fun loadData(): Result<LotofacilDto?> {
        return try {
            val result =  apiRepository.carregarLotofacil()

            // On failure the repository's own cause is dropped, so callers get only this fixed
            // message.
            if (result.isFailure) {
                // Lida com erro
                Result.failure(Exception("Falha ao carregar dados da API"))
            } else {
                // Sucesso
                val dto = result.getOrNull()?.toDto()
                Result.success(dto)
            }
        } catch (e: Exception) {
            // Lida com exceções
            Result.failure(e)
        }
    }
    suspend fun carregarApostaEspecifica(numeroAposta: String): Result<LotofacilDto?> {
        return try {
            val result = apiRepository.carregarApostaEspecifica(numeroAposta)

            // Decide em qual dispatcher processar a lógica após a chamada de rede
            withContext(Dispatchers.Main) {  // Usar Main para processar a resposta
                // Unlike loadData, the repository's exception is passed on unchanged.
                val erro = result.exceptionOrNull()
                if (erro != null) {
                    Result.failure(erro)
                } else {
                    val dto = result.getOrNull()?.toDto()
                    Result.success(dto)
                }
            }
        } catch (e: Exception) {
            // Lida com exceções
            Result.failure(e)
        }
    }
}
