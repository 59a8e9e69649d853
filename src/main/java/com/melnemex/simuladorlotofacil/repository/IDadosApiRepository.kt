package com.melnemex.simuladorlotofacil.repository

import com.melnemex.simuladorlotofacil.model.Lotofacil

/**
 * Both methods return a Result and, unlike the other repositories, do not suspend.
 */
interface IDadosApiRepository {
    fun carregarLotofacil(): Result<Lotofacil?>
    fun carregarApostaEspecifica(numeroAposta: String): Result<Lotofacil?>
}
