/*
 * Stacks the message and a retry button in one centred column. The button's content is the shared
 * retryButtonContent rather than a label built here.
 */
package com.melnemex.simuladorlotofacil.ui.components.home

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.melnemex.simuladorlotofacil.SimuladorViewModel
import com.melnemex.simuladorlotofacil.ui.components.retryButtonContent

/**
 * Shows the error message and a button that loads the latest draw again.
 */
@Composable
fun ErrorComponent(message: String, viewModel: SimuladorViewModel) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The error colour comes from the current MaterialTheme colour scheme.
        Text(text = message, color = MaterialTheme.colorScheme.error)
        // The click only calls the view model that was passed in. This component holds no state of
        // its own.
        Button(
            onClick = { viewModel.carregarDadosAPILotofacil() },
            content = retryButtonContent
        )
    }
}
