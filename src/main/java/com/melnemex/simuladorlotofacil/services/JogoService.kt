package com.melnemex.simuladorlotofacil.services

import com.melnemex.simuladorlotofacil.data.JogoApplication
import com.melnemex.simuladorlotofacil.model.Jogo
import com.melnemex.simuladorlotofacil.repository.JogoRepository
import kotlinx.coroutines.flow.Flow

class JogoService {
    private val jogoRepository = JogoRepository(JogoApplication().database.jogoDao())

    // Função para gerar um identificador a partir da lista de dezenas ordenada
    private fun generateJogoIdentifier(listaDezenas: List<String>): String {
        // Sorting makes the identifier ignore order: ["05","01"] and ["01","05"] both become
        // "01,05" before hashing. Two different lists can share a hashCode, and then the second
        // list is skipped as a duplicate.
        return listaDezenas.sorted().joinToString(",").hashCode().toString()
    }

    // Função para validar o jogo antes de inserir no banco de dados
    private suspend fun validateJogo(jogo: Jogo): Boolean {
        // Verifica se o número do jogo é distinto
        val existeJogo = jogoRepository.jogoExists(jogo.numeroDoJogo)
        return !existeJogo // Retorna true apenas se o número do jogo não existir
    }

    suspend fun saveJogo(jogo: Jogo) {
        // Any numeroDoJogo passed in is replaced, so saving the same numbers twice inserts them
        // only once.
        val numeroDoJogo = generateJogoIdentifier(jogo.listaDezenas)
        val jogoComIdentificador = Jogo(
            numeroDoJogo = numeroDoJogo,
            grupo = jogo.grupo,
            listaDezenas = jogo.listaDezenas
        )

        // Validação do jogo
        if (validateJogo(jogoComIdentificador)) {
            jogoRepository.insertJogo(jogoComIdentificador)
        }
    }

    val allJogos: Flow<List<Jogo>>
        get() = jogoRepository.allJogos

    suspend fun getAllJogos(): List<Jogo> {
        var listaDeJogos: List<Jogo> = emptyList()
        // Returns the last list emitted, and only after the flow completes.
        jogoRepository.allJogos.collect { lista ->
            listaDeJogos = lista
        }
        return listaDeJogos
    }

    suspend fun removeJogo(jogo: Jogo) {
        jogoRepository.deleteJogo(jogo)
    }

    suspend fun deleteAllJogos() {
        jogoRepository.deleteAllJogos()
    }
}
