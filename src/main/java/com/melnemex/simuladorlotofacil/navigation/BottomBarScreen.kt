/*
 * Declares the fixed set of destinations. Each one pairs a route, which is used both to navigate
 * and to check selection, with a label, filled and outlined vectors, and an optional drawable id.
 */
package com.melnemex.simuladorlotofacil.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.ui.graphics.vector.ImageVector
import com.melnemex.simuladorlotofacil.R

/**
 * When icone is not null, it is drawn instead of the vectors in icon, but every screen must still
 * supply icon.
 */
sealed class BottomBarScreen(
    val route: String,
    val title: String,
    val icon: SelectableIcons,
    val icone: Int? = null
) {
    data class SelectableIcons(
        val selectedIcon: ImageVector,
        val unselectedIcon: ImageVector,
    )

    data object Home: BottomBarScreen(
        route = "Resultado da Lotof\u00e1cil",
        title = "Home",
        icon = SelectableIcons(Icons.Filled.Home, Icons.Outlined.Home)
    )

    /**
     * Not in the list of bottom bar tabs; the floating button in the bar navigates to this route.
     */
    data object GerarApostas: BottomBarScreen(
        route = "Criar Aposta",
        title = "Gerar Apostas",
        icon = SelectableIcons(Icons.Filled.Add, Icons.Outlined.Add)
    )

    data object Mais: BottomBarScreen(
        route = "Apostas",
        title = "Apostas",
        icon = SelectableIcons(Icons.Filled.Menu, Icons.Outlined.Menu),
        icone = R.drawable.list_alt_24px
    )
}
