/*
 * Fetches Lotofacil draw data from a remote service and reports every outcome through Result
 * instead of throwing. A successful response becomes success, possibly holding null. An
 * unsuccessful status becomes an IOException failure. Any thrown Exception becomes failure.
 */
package com.melnemex.simuladorlotofacil.repository

import com.melnemex.simuladorlotofacil.API.ApiServiceClient
import com.melnemex.simuladorlotofacil.model.Lotofacil
import java.io.IOException

class DadosApiRepository(private val apiServiceClient: ApiServiceClient) : IDadosApiRepository {

    override fun carregarLotofacil(): Result<Lotofacil?> {
        return try {
            // A new service is created on every call, and an exception from creating it is caught
            // below as well.
            val apiService = apiServiceClient.createService()
            val response = apiService.getLotofacil("lotofacil").execute()
            if (response.isSuccessful) {
                // A successful response with no body yields success(null), so callers must check
                // for null as well as failure.
                Result.success(response.body())
            } else {
                Result.failure(IOException("Erro na chamada: ${response.code()}, ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun carregarApostaEspecifica(numeroAposta: String): Result<Lotofacil?> {
        return try {
            val apiService = apiServiceClient.createService()
            // This follows the same path as carregarLotofacil, but numeroAposta is passed on as
            // given, without any check.
            val response = apiService.getApostaEspecifica(numeroAposta).execute()
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                Result.failure(IOException("Erro na chamada: ${response.code()}, ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
