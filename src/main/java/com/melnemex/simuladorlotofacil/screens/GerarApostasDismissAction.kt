/*
 * Closes the dialog by setting the shared showDialog flag to false.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.runtime.MutableState

internal class GerarApostasDismissAction(
    private val showDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
