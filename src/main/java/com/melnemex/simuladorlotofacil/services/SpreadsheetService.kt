/*
 * Converts lottery games to and from comma-separated text. Export writes one game per line with
 * its dezenas joined by commas, and criarExportIntent asks the system for a CSV document to write
 * to. Import reads a chosen file back into Jogo objects, and salvarJogosImportados then persists
 * them through the injected JogoService as a separate suspend step.
 */
package com.melnemex.simuladorlotofacil.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melnemex.simuladorlotofacil.extensions.isValidNumber
import com.melnemex.simuladorlotofacil.model.Jogo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SpreadsheetService(
    private val context: Context,
    private val jogoService: JogoService // Injeção Direta do Service 🎯
) {

    // ------------------- Exportação -------------------
    fun criarExportIntent(fileName: String): Intent {
        return Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/csv"
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
    }

    fun gerarConteudoCSV(jogos: List<Jogo>): String {
        return jogos.joinToString("\n") { jogo ->
            jogo.listaDezenas.joinToString(",")
        }
    }

    // ------------------- Importação -------------------
    fun importarJogosDeCSV(uri: Uri): List<Jogo> {
        // A null stream from the resolver becomes an IOException, so callers must handle it.
        val inputStream = context.contentResolver.openInputStream(uri)
            ?: throw IOException("Não foi possível abrir o arquivo.")

        val jogos = mutableListOf<Jogo>()

        BufferedReader(InputStreamReader(inputStream)).useLines { linhas ->
            linhas.forEach { linha ->
                val numeros = linha.split(",").map { it.trim() }

                // A line is kept only when it splits into exactly 15 trimmed fields that all pass
                // isValidNumber; lines with 14 or 16 fields, or blank lines, are skipped silently.
                if (numeros.size == 15 && numeros.all { it.isValidNumber() }) {
                    jogos.add(Jogo(0, "", "**", ArrayList(numeros)))
                }
            }
        }

        return jogos
    }

    // Salva cada jogo importado através do jogoService
    suspend fun salvarJogosImportados(jogos: List<Jogo>) {
        // Games are saved in order, and a throwing save stops the rest.
        jogos.forEach { jogo ->
            jogoService.saveJogo(jogo)
        }
    }
}
