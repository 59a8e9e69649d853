package com.melnemex.simuladorlotofacil.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.melnemex.simuladorlotofacil.R

/**
 * Shown when there are no saved games: the `vazio` image in the centre of the screen.
 */
@Composable
fun EmptyContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.vazio),
            contentDescription = "Vazio"
        )
    }
}

/**
 * Shown before the games are first loaded; it shows the same content as an empty list.
 */
@Composable
fun LoadingOrEmptyContent() {
    EmptyContent()
}
