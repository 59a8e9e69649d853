/*
 * Renders three assist chips in a row that work as a single-choice selector for the average
 * period: total, one year or six months. The component holds no selection state of its own. The
 * caller passes the current AverageOption, and each chip reports its own option through
 * onToggleChange. The highlight moves only after the caller stores that value and recomposes with
 * it. The chip labels come from composable lambdas shared within this package.
 */
package com.melnemex.simuladorlotofacil.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melnemex.simuladorlotofacil.R
import com.melnemex.simuladorlotofacil.model.enumeradores.AverageOption

/**
 * Clicking the chip that is already selected still calls onToggleChange with the same option, so
 * the callback must accept repeated values. The selected chip gets a filled icon on a
 * secondaryContainer background, and the others get an outlined icon on a surface background.
 */
@Composable
fun ToggleAverageSelection(
    selectedOption: AverageOption,
    onToggleChange: (AverageOption) -> Unit
) {
    // The chips are centered vertically and spaced 2 dp apart, always in the order TOTAL,
    // ONE_YEAR, SIX_MONTHS.
    Row (
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(2.dp)
      ) {

        // The chip compares selectedOption with its own option twice, once for the icon and once
        // for the fill. For example, with ONE_YEAR selected, this chip shows the outlined icon on
        // the surface colour. Its gray 1 dp border never changes, so only the icon and fill show
        // the choice.
        AssistChip(
            onClick = { onToggleChange(AverageOption.TOTAL) },
            label = totalLabel,
            // The leading icon shows which option is currently selected
            leadingIcon = {
                Icon(
                    imageVector = if (selectedOption == AverageOption.TOTAL) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                    contentDescription = "Média Total",
                    modifier = Modifier.size(AssistChipDefaults.IconSize),
                    tint = colorResource(id = R.color.roxo1)
                )
            },
            colors = AssistChipDefaults.assistChipColors(
                containerColor = if (selectedOption == AverageOption.TOTAL) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
            ),
            border = BorderStroke(
                width = 1.dp,
                color = Color.Gray
            )
        )

        // This chip follows the same pattern as the total chip, with ONE_YEAR as the value that it
        // tests and reports.
        AssistChip(
            onClick = { onToggleChange(AverageOption.ONE_YEAR) },
            label = oneYearLabel,
            leadingIcon = {
                Icon(
                    imageVector = if (selectedOption == AverageOption.ONE_YEAR) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                    contentDescription = "Média 1 Ano",
                    modifier = Modifier.size(AssistChipDefaults.IconSize),
                    tint = colorResource(id = R.color.roxo1)
                )
            },
            colors = AssistChipDefaults.assistChipColors(
                containerColor = if (selectedOption == AverageOption.ONE_YEAR) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
            ),
            border = BorderStroke(
                width = 1.dp,
                color = Color.Gray
            )
        )

        // This chip follows the same pattern again with SIX_MONTHS, so adding another option means
        // repeating the whole chip block.
        AssistChip(
            onClick = { onToggleChange(AverageOption.SIX_MONTHS) },
            label = sixMonthsLabel,
            leadingIcon = {
                Icon(
                    imageVector = if (selectedOption == AverageOption.SIX_MONTHS) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                    contentDescription = "Média 6 Meses",
                    modifier = Modifier.size(AssistChipDefaults.IconSize),
                    tint = colorResource(id = R.color.roxo1)
                )
            },
            colors = AssistChipDefaults.assistChipColors(
                containerColor = if (selectedOption == AverageOption.SIX_MONTHS) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
            ),
            border = BorderStroke(
                width = 1.dp,
                color = Color.Gray
            )
        )

    }

}
