/*
 * Draws a stateless dropdown of three navigation items whose open state and click actions all come
 * from the caller. Each item only runs its lambda.
 */
package com.melnemex.simuladorlotofacil.navigation

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// O menu do botão flutuante, visível enquanto showMenu for verdadeiro
@Composable
fun NavigationMenuBar(
    showMenu: Boolean,
    onHome: () -> Unit,
    onMaisDezenas: () -> Unit,
    onMenosDezenas: () -> Unit
) {
    // Whether the popup shows depends only on the expanded flag passed in.
    DropdownMenu(
        expanded = showMenu,
        onDismissRequest = { }
    ) {
        // DatabaseTest expects each of these lambdas to close the menu.
        DropdownMenuItem(text = { Text("Home") }, onClick = onHome)
        DropdownMenuItem(text = { Text("Mais Dezenas") }, onClick = onMaisDezenas)
        DropdownMenuItem(text = { Text("Menos Dezenas") }, onClick = onMenosDezenas)
    }
}
