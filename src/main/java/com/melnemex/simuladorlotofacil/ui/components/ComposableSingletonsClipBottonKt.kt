package com.melnemex.simuladorlotofacil.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Chip label for the total average.
 */
@JvmField
internal var totalLabel: @Composable () -> Unit = {
    Text(text = "Total")
}

/**
 * Chip label for the one-year average.
 */
@JvmField
internal var oneYearLabel: @Composable () -> Unit = {
    Text(text = "1 Ano")
}

/**
 * Chip label for the six-month average.
 */
@JvmField
internal var sixMonthsLabel: @Composable () -> Unit = {
    Text(text = "6 Meses")
}
