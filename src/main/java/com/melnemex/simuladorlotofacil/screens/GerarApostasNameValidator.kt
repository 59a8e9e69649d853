package com.melnemex.simuladorlotofacil.screens

import androidx.compose.runtime.MutableState

internal class GerarApostasNameValidator(
    private val nomeGrupo: MutableState<String>
) : Function1<String, Unit> {
    /**
     * A name longer than 10 characters is rejected whole, not truncated, so the previous name
     * stays.
     */
    override fun invoke(nome: String) {
        // O nome do grupo aceita no máximo 10 caracteres
        if (nome.length <= 10) {
            nomeGrupo.value = nome
        }
    }
}
