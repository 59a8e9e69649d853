/*
 * Holds the screen state for a lottery draw simulator: it loads the latest draw, or a draw chosen
 * by number, and exposes it through state flows. Each load queries the remote API and the local
 * database at the same time on the IO dispatcher. The API result is preferred and the database
 * result is the fallback. Found data is written back through the service, then the state is
 * published on the main thread.
 */
package com.melnemex.simuladorlotofacil

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melnemex.simuladorlotofacil.dto.LotofacilDto
import com.melnemex.simuladorlotofacil.extensions.toEntity
import com.melnemex.simuladorlotofacil.extensions.usoDataStore
import com.melnemex.simuladorlotofacil.services.LotofacilService
import com.melnemex.simuladorlotofacil.services.ServiceAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SimuladorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only the application context is kept, which lives as long as the process, so holding it in
     * the ViewModel does not pin an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private val context: Context = getApplication<Application>().applicationContext

    // Instância dos serviços
    private val lotofacilService = LotofacilService()
    private val serviceAPI = ServiceAPI(context)

    // Estado dos dados do concurso atual
    private val _dados = MutableStateFlow<LotofacilDto?>(null)
    /**
     * Read-only view for observers; it stays null until one of the loads finds a draw.
     */
    val dados: StateFlow<LotofacilDto?> = _dados

    // Estado geral da tela (inicial, sucesso, erro)
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    init {
        // The latest draw starts loading as soon as the ViewModel is built, before the screen asks
        // for anything.
        carregarDadosAPILotofacil()
        usoDataStore(context)
    }

    // ==================== Funções de carregamento ====================

    /** Carrega dados do último concurso via API (com fallback no banco) */
    fun carregarDadosAPILotofacil() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both sources are queried at once, so the database answer is usually ready by the
            // time the API gives up.
            val apiDeferred = async { fetchFromAPI() }
            val dbDeferred = async { fetchLastFromDatabase() }

            // The API wins whenever it returns data. For example, if the API returns null and the
            // database has a draw, the database draw is used.
            val resultado = apiDeferred.await() ?: dbDeferred.await()

            if (resultado != null) {
                withContext(Dispatchers.Main) {
                    // Whichever source supplied the result, it is converted with toEntity and
                    // saved again before the state changes.
                    lotofacilService.saveLotofacil(resultado.toEntity())
                    _dados.value = resultado
                    _uiState.value = UiState.Success
                }
            } else {
                val fallback = dbDeferred.await()
                withContext(Dispatchers.Main) {
                    if (fallback != null) {
                        _dados.value = fallback
                        _uiState.value = UiState.Success
                    } else {
                        // This is reached only when both the API and the database produced
                        // nothing.
                        _uiState.value = UiState.Error("Nenhum concurso encontrado na API nem no banco.")
                    }
                }
            }
        }
    }

    /** Busca aposta de um concurso específico (API + banco em paralelo) */
    fun getApostaAPIEspecifica(numeroAposta: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiDeferred = async { fetchFromAPI(numeroAposta) }
            val dbDeferred = async { fetchFromDatabase(numeroAposta) }

            val resultado = apiDeferred.await() ?: dbDeferred.await()

            // On a hit, the requested draw replaces the current data and the state becomes
            // Success.
            if (resultado != null) {
                withContext(Dispatchers.Main) {
                    _dados.value = resultado
                    lotofacilService.saveLotofacil(resultado.toEntity())
                    _uiState.value = UiState.Success
                }
            } else {
                val fallback = dbDeferred.await()
                withContext(Dispatchers.Main) {
                    if (fallback != null) {
                        _dados.value = fallback
                        _uiState.value = UiState.Success
                    } else {
                        // A failed lookup leaves the current data and the state as they were and
                        // only shows a Toast. That is why it runs on the main thread.
                        Toast.makeText(context, "Aposta não encontrada.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // ==================== Métodos auxiliares ====================

    private suspend fun fetchFromAPI(): LotofacilDto? = try {
        // Exceptions and failed results both become null, which sends the caller to the database
        // result.
        serviceAPI.loadData().getOrNull()
    } catch (e: Exception) {
        null
    }

    private suspend fun fetchFromAPI(concurso: String): LotofacilDto? = try {
        // The draw number is passed through as the caller's string. Failures and exceptions become
        // null here, just like in the parameterless overload.
        serviceAPI.carregarApostaEspecifica(concurso).getOrNull()
    } catch (e: Exception) {
        null
    }

    private suspend fun fetchFromDatabase(concurso: String): LotofacilDto? = try {
        // first() takes only the first value the flow emits. An empty flow throws, and that is
        // caught and turned into null.
        lotofacilService.getApostaEspecificaDTO(concurso).first()
    } catch (e: Exception) {
        null
    }

    private suspend fun fetchLastFromDatabase(): LotofacilDto? = try {
        // This follows the same first-emission rule for the flow of the most recent stored draw.
        lotofacilService.getLastLotofacilDTO().first()
    } catch (e: Exception) {
        null
    }
}
