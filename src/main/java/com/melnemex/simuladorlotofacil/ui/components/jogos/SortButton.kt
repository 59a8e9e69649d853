/*
 * Shows an "Ordenar" button that opens a dialog with one switch for sorting by hits. The switch
 * edits only a local draft held in Compose state. OK passes that draft to
 * jogoViewModel.setSortOrder; Cancel and dismissing the dialog close it without writing anything.
 * Each click on the button reloads the draft from the view model before the dialog shows.
 */
package com.melnemex.simuladorlotofacil.ui.components.jogos

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.melnemex.simuladorlotofacil.JogoViewModel
import com.melnemex.simuladorlotofacil.R

@Composable
fun SortButton(jogoViewModel: JogoViewModel) {
    // Controls whether the dialog is composed; it is kept in remember, so it resets if this
    // composable leaves composition.
    var showDialog by remember { mutableStateOf(false) }
    // Seeded from jogoViewModel.isSorted, and again each time the dialog opens, so a choice left by
    // Cancel is not kept.
    var isSorted by remember { mutableStateOf(jogoViewModel.isSorted.value) }

    // Every exit path, whether OK, Cancel or onDismissRequest, sets showDialog to false, so the
    // dialog is removed on the next recomposition.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                Button(
                    onClick = {
                        jogoViewModel.setSortOrder(isSorted)
                        showDialog = false
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.roxo1),
                        contentColor = Color.White
                    )
                ) {
                    // The OK button's click is the only place that calls setSortOrder.
                    Text("OK")
                }
            },
            dismissButton = {
                Button(
                    onClick = { showDialog = false },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.roxo1),
                        contentColor = Color.White
                    )
                ) {
                    Text("Cancelar")
                }
            },
            title = { Text("Ordenar Números") },
            text = {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Toggling changes only the local draft, and the view model sees it only
                        // after OK.
                        Switch(checked = isSorted, onCheckedChange = { isSorted = it })
                        Text("Ordenar por Acertos")
                    }
                }
            }
        )
    }

    // Re-reading isSorted here lets the switch show a value that was changed elsewhere since the
    // last time the dialog was open.
    IconButton(
        onClick = {
            isSorted = jogoViewModel.isSorted.value
            showDialog = true
        }
    ) {
        Text("Ordenar")
    }
}
