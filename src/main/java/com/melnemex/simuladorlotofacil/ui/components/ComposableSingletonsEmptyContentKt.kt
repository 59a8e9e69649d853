package com.melnemex.simuladorlotofacil.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Content of the retry button.
 */
@JvmField
internal var retryButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Tentar Novamente")
}
