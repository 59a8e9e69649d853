/*
 * A no-argument callback that opens a dialog by setting the shared flag to true.
 */
package com.melnemex.simuladorlotofacil.screens

import androidx.compose.runtime.MutableState

class AbrirDialogAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
