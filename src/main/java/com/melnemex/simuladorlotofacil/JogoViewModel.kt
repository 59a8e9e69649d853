/*
 * Holds the state the UI observes as StateFlows: the game list, a load state, a sort preference
 * and a snackbar message. Games are stored through JogoService and the sort flag through
 * DataStoreService. A single add, a batch save and a removal each run on Dispatchers.IO and then
 * call carregarTodosJogosState. That method reads one snapshot of allJogos and sets both allItems
 * and uiState from it. The init block starts the first load, so observers see Loading and then
 * Success, Idle or Error without any call from the UI.
 */
package com.melnemex.simuladorlotofacil

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melnemex.simuladorlotofacil.model.Jogo
import com.melnemex.simuladorlotofacil.services.DataStoreService
import com.melnemex.simuladorlotofacil.services.JogoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class JogoViewModel(application: Application) : AndroidViewModel(application) {

    private val dataStoreService = DataStoreService(application)
    private val jogoService = JogoService()

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * The starting value is read from the stored preference at construction time. setSortOrder
     * later writes storage first and then updates this flow.
     */
    private val _isSorted = MutableStateFlow(dataStoreService.isSortedPreferenceSaved())
    val isSorted: StateFlow<Boolean> = _isSorted

    private val _snackbarMessage = MutableStateFlow<String?>(null)
    val snackbarMessage: StateFlow<String?> = _snackbarMessage

    private val _allItems = MutableStateFlow<List<Jogo>>(emptyList())
    val allItems: StateFlow<List<Jogo>> = _allItems

    init {
        carregarTodosJogosState()
    }

    /**
     * Numbers become strings in the set's own iteration order, with no sorting here: a set
     * iterating 12, 5 gives ["12", "5"]. Id 0 is passed for every new game.
     */
    private fun criarJogo(nome: String, grupo: String, numeros: Set<Int>): Jogo {
        val numerosString = numeros.toList().map { it.toString() }
        return Jogo(
            0,
            nome,
            grupo,
            numerosString
        )
    }

    /**
     * The save runs in its own launched IO coroutine, so this function returns before the game is
     * stored and before the list is reloaded.
     */
    private suspend fun adicionarJogo(numeroDoJogo: String, numerosSelecionados: Set<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            val jogo = criarJogo(numeroDoJogo, "**", numerosSelecionados)
            jogoService.saveJogo(jogo)

            carregarTodosJogosState() // Atualiza a lista de jogos após a adição
        }
    }

    /**
     * Each call stores a new game instead of updating an existing one, so sending the same set
     * twice saves two games.
     */
    fun handleNumerosSelecionadosChange(numerosSelecionados: Set<Int>) {
        viewModelScope.launch {
            adicionarJogo("@0", numerosSelecionados)
        }
    }

    private fun carregarTodosJogosState() {
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("JogoViewModel", "Estado: Loading")
            _uiState.value = UiState.Loading

            // first() takes only the current emission of allJogos, so later storage changes are
            // not observed here. The reload calls made after each write are what keep allItems
            // current.
            val data = async { jogoService.allJogos.first() }

            try {
                // A failure while reading allJogos surfaces at await and is turned into
                // UiState.Error with the exception message.
                val jogos = data.await()
                // An empty result clears _allItems and sets Idle.
                _allItems.value = jogos
                if (jogos.isNotEmpty()) {
                    _uiState.value = UiState.Success
                    Log.d("JogoViewModel", "Estado: Success com ${jogos.size} jogos")
                } else {
                    // Se não houver jogos, mantenha o estado Idle
                    _uiState.value = UiState.Idle
                    Log.d("JogoViewModel", "Estado: Idle, nenhum jogo encontrado")
                }
            } catch (e: Exception) {
                // Capturar qualquer erro e atualizar o estado para Error
                _uiState.value = UiState.Error("Erro ao carregar jogos: ${e.message}")
                Log.e("JogoViewModel", "Erro ao carregar jogos: ${e.message}")
            }
        }
    }

    // Método para definir a ordem dos números (ordenado ou não)
    private suspend fun saveIsSortedState(isSorted: Boolean) {
        dataStoreService.saveIsSortedPreference(isSorted)
    }

    fun setSortOrder(isSorted: Boolean) {
        viewModelScope.launch {
            saveIsSortedState(isSorted)
            _isSorted.emit(isSorted)
        }
    }

    /**
     * Games are named by list position, from "Jogo 1" to "Jogo N", all under nomeGrupo. They are
     * saved one after another, followed by a single reload.
     */
    fun salvarCinquentaJogos(jogos: List<Set<Int>>, nomeGrupo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            jogos.forEachIndexed { index, jogoSet ->
                val jogo = criarJogo(
                    nome = "Jogo ${index + 1}",
                    grupo = nomeGrupo,
                    numeros = jogoSet
                )
                jogoService.saveJogo(jogo)  // Salva o jogo no banco de dados
            }

            // The reload is launched rather than awaited, so the snackbar message can be set
            // before the new list arrives.
            carregarTodosJogosState() // Atualiza os jogos após salvar

            setSnackbarMessage("50 jogos salvos com sucesso!")
        }
    }

    fun recarregarTodosJogos() {
        carregarTodosJogosState()
    }

    fun excluirJogo(jogo: Jogo) {
        viewModelScope.launch(Dispatchers.IO) {
            jogoService.removeJogo(jogo)
            carregarTodosJogosState() // Atualiza a lista de jogos após a remoção
        }
    }

    /**
     * Only _allItems is cleared here: uiState keeps its previous value and no reload is run.
     */
    fun deletarTodosJogos() {
        viewModelScope.launch(Dispatchers.IO) {
            jogoService.deleteAllJogos()
            // Após deletar, limpa a lista de jogos na interface
            _allItems.value = emptyList()
        }
    }

    fun setSnackbarMessage(message: String) {
        _snackbarMessage.value = message
    }

    fun setSnackbarclear() {
        viewModelScope.launch {
            _snackbarMessage.value = null
        }
    }

    /**
     * Returns the snapshot held in memory from the last load, not a fresh read from storage.
     */
    fun getTodosOsJogos(): List<Jogo> {
        // Obter a lista de todos os itens do ViewModel
        return _allItems.value
    }

    /**
     * Any state set here is replaced by the next reload.
     */
    fun setUiState(state: UiState) {
        _uiState.value = state
    }
}
