package com.melnemex.simuladorlotofacil

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import androidx.lifecycle.lifecycleScope
import com.melnemex.simuladorlotofacil.data.JogoRoomDatabase
import com.melnemex.simuladorlotofacil.services.JogoService
import com.melnemex.simuladorlotofacil.services.SpreadsheetService
import com.melnemex.simuladorlotofacil.ui.theme.SimuladorLotofacilTheme
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    /**
     * Lazy because the activity context isn't usable while properties are initialized. The first
     * read happens in initializeDatabase.
     */
    private val database by lazy { JogoRoomDatabase.getDatabase(this) }
    private val jogoViewModel: JogoViewModel by viewModels {
        JogoViewModelFactory(application)
    }
    private val viewModel: SimuladorViewModel by viewModels { SimuladorViewModelFactory(application) }

    private val spreadsheetService by lazy {
        SpreadsheetService(this, JogoService())
    }

    /**
     * Launchers are registered as property initializers so that registration happens before the
     * activity is started, as the result API requires.
     */
    private val exportLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("text/comma-separated-values")
    ) { uri: Uri? ->
        uri?.let {
            val todosOsJogos = jogoViewModel.getTodosOsJogos()
            val csvContent = spreadsheetService.gerarConteudoCSV(todosOsJogos)

            // Escrever os dados no arquivo
            contentResolver.openOutputStream(it)?.use { outputStream ->
                outputStream.write(csvContent.toByteArray())
            }

            // Mostrar mensagem de sucesso
            Toast.makeText(
                this,
                "Arquivo exportado com sucesso!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun exportarJogos() {
        // Nome padrão para o arquivo a ser criado
        exportLauncher.launch("jogos.csv")
    }

    // Launcher para importar jogos de um arquivo escolhido pelo usuário (usando OpenDocument)
    private val importLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        if (uri != null) {
            // Only errors thrown while reading and converting the file reach this catch. The save
            // below runs later, inside the coroutine.
            try {
                // Passa a Uri para ler e converter o conteúdo para a lista de jogos
                val jogosImportados = spreadsheetService.importarJogosDeCSV(uri)
                // Salva os jogos importados no banco de dados de forma assíncrona
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so it is cancelled if the activity is destroyed
                    // before it finishes.
                    spreadsheetService.salvarJogosImportados(jogosImportados)
                    // Atualiza o ViewModel após salvar os jogos
                    jogoViewModel.setUiState(UiState.Loading)
                    // The state stays Loading for one second before the list is reloaded and set
                    // to Success.
                    delay(1000) // Aguarda 1 segundo antes de recarregar
                    jogoViewModel.recarregarTodosJogos()
                    jogoViewModel.setUiState(UiState.Success)
                }
                Toast.makeText(this@MainActivity, "Jogos importados com sucesso!", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(
                    this@MainActivity,
                    "Erro ao importar arquivo: ${e.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // A null Uri means the picker was closed without choosing a file.
            Toast.makeText(this@MainActivity, "Nenhum arquivo selecionado.", Toast.LENGTH_SHORT).show()
        }
    }


    private fun importarJogos() {
        // Abre o seletor de arquivos do sistema (não apenas Drive)
        importLauncher.launch(arrayOf("text/comma-separated-values"))
    }

    private fun initializeDatabase() {
        // Reading the property forces the lazy database to be built here in onCreate, rather than
        // at its first use.
        val db = database
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeDatabase()

        // Inicializa o MobileAds SDK com o escutador de inicialização
        MobileAds.initialize(this) {
            // Callback opcional: sem ação adicional
        }

        setContent {
            SimuladorLotofacilTheme {
                Surface {
                    MainScreen(
                        viewModel = viewModel,
                        jogoViewModel = jogoViewModel,
                        exportarJogos = ::exportarJogos,
                        importarJogos = ::importarJogos
                    )
                }
            }
        }
    }

}
