package com.melnemex.simuladorlotofacil.ui.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.melnemex.simuladorlotofacil.R
import com.melnemex.simuladorlotofacil.SimuladorViewModel
import com.melnemex.simuladorlotofacil.UiState
import com.melnemex.simuladorlotofacil.dto.LotofacilDto

/**NAVEGADOR INFERIOR COM BOTÕES ANTERIOR E PROXIMO
 * viewModel: fornece os dados do concurso e o estado da tela, e busca o concurso anterior/próximo
 **/
@Composable
fun BarraDeApostas(
    viewModel: SimuladorViewModel
) {
    //Coletar os dados e estados
    val lotofacilDto by viewModel.dados.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    // This composition Context is used only to show the toast.
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .height(45.dp)//(TAMANHO VERTICAL)
            .fillMaxWidth()//OCUPA TODO WIDTH DA TELA
            .background(colorResource(R.color.roxo1)),//COR DE FUNDO
        horizontalArrangement = Arrangement.SpaceBetween,// ANTERIOR, TEXTO E PROXIMO LADO A LADO
        verticalAlignment = Alignment.CenterVertically)// ALINHAR VERTICALMENTE AO CENTRO
    {

        // Both buttons are enabled only while uiState is Success and the draw number is present.
        // No request can start while loading or after an error.
        Button(
            onClick = {
                if (lotofacilDto != null) {
                    // Draw 1 has no earlier draw, so a toast is shown and no request is made.
                    if (lotofacilDto!!.numero.toInt() <= 1) {
                        Toast.makeText(context, "Não há mais jogos", Toast.LENGTH_SHORT).show()
                    } else {
                        // Chama a função do ViewModel
                        viewModel.getApostaAPIEspecifica(lotofacilDto!!.numeroConcursoAnterior.toString())
                    }
                }
            },
            enabled = uiState is UiState.Success && lotofacilDto?.numero != null,
            content = { previousIcon() }
        )

        // The footer follows uiState. The Success branch reads dados with !!, so dados must be
        // non-null whenever uiState is Success.
        val textoRodape = when (uiState) {
            is UiState.Loading -> "Carregando..."
            is UiState.Error -> "Erro ao carregar"
            is UiState.Success -> "Concurso: ${lotofacilDto!!.numero} [ ${lotofacilDto!!.dataApuracao} ]"
            else -> ""
        }

        // Exibir concurso e data de apuração
        Text(
            text = textoRodape,
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
        )

        Button(
            onClick = {
                if (lotofacilDto != null) {
                    // Unlike the previous button, this one checks no bound, and
                    // numeroConcursoProximo is sent as text.
                    viewModel.getApostaAPIEspecifica(lotofacilDto!!.numeroConcursoProximo.toString())
                }
            },
            enabled = uiState is UiState.Success && lotofacilDto?.numero != null,
            content = { nextIcon() }
        )
    }
}
