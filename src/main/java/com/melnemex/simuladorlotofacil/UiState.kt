package com.melnemex.simuladorlotofacil

/**
 * Error carries a message to show; the other states hold no data.
 */
sealed class UiState {
    data object Idle : UiState()    // Estado inicial
    data object Loading : UiState() // Carregando...
    data object Success : UiState() // Sucesso
    data class Error(val message: String) : UiState() // Erro com mensagem
}
