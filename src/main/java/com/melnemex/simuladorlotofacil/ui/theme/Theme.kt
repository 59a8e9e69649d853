package com.melnemex.simuladorlotofacil.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * ColorKt's getters return the raw long of each Color, so they are wrapped back into Color here.
 */
private val ColorScheme = lightColorScheme(
    primary = Color(ColorKt.getPurple40().toULong()),
    secondary = Color(ColorKt.getPurpleGrey40().toULong()),
    tertiary = Color(ColorKt.getPink80().toULong())
)

@Composable
fun SimuladorLotofacilTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = ColorScheme,
        typography = Typography,
        content = content
    )
}
