/*
 * Draws one legend entry: a 12 dp filled dot in the given colour, then the label. It keeps no
 * state, so the caller chooses both label and colour for each entry.
 */
package com.melnemex.simuladorlotofacil.ui.components.gerarapostas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Uma linha da legenda: um ponto na cor indicada e o texto
@Composable
fun TwoRows(label: String, color: Color) {
    // Centring vertically lines the small dot up with the middle of the text line rather than its
    // top.
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A background with CircleShape paints only a circle inside the 12 dp square, so the box
        // shows as a dot.
        Box(
            modifier = Modifier
                .size(12.dp)
                .background(color = color, shape = CircleShape)
        )
        // Keeps an 8 dp gap between the dot and its label.
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = label)
    }
}
