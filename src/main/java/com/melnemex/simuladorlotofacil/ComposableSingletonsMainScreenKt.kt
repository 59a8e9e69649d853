/*
 * Holds the fixed composable lambdas for the icons and labels of the main screen's top bar, menu
 * and dialogs, so callers can pass them as slot arguments. Each property is a single lambda
 * created with the object. The menu icon builds its vector on first use and stores it in the
 * object's private cache field, which later calls read back. The four RowScope lambdas fit button
 * content slots; the others take no receiver.
 */
package com.melnemex.simuladorlotofacil

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMainScreenKt {

/**
 * Back arrow from the Material icon set, described as "Voltar" for accessibility.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,

        contentDescription = "Voltar",
    )

}

/**
 * The local extension on ImageVector.Companion lets the call below read as
 * ImageVector.getMenuIcon(), and the result is kept in menuIconCache.
 */
internal val menuIcon: @Composable () -> Unit = {
  // Builds the three vertical dots icon once and reuses it afterwards.
  fun ImageVector.Companion.getMenuIcon(): ImageVector {
    // Once the cache is set, the stored vector is returned and the path below is not rebuilt.
    menuIconCache?.let {
      return it
    }
    // The viewport equals the default size, 24 by 24, so one path unit maps to one dp when drawn
    // at default size.
    val result = ImageVector.Builder(
        name = "Filled.MoreVert",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    ).apply {
        // Each of the three subpaths is a circle of radius 2 at x = 12, drawn as four quarter
        // arcs. The first starts at (12,8) and passes (14,6), (12,4) and (10,6), so its centre is
        // (12,6). The later ones are centred at (12,12) and (12,18).
        val pathBuilder = PathBuilder()
        pathBuilder.moveTo(12.0f, 8.0f)
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.close()
        pathBuilder.moveTo(12.0f, 10.0f)
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.close()
        pathBuilder.moveTo(12.0f, 16.0f)
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.close()
        // All three dots go into one path with a solid black fill.
        addPath(pathData = pathBuilder.nodes, fill = SolidColor(Color.Black))
    }.build()

    // Stored before returning so later renders hit the early return above.
    menuIconCache = result
    return result
}

    Icon(
        imageVector = ImageVector.getMenuIcon(),

        contentDescription = "Menu",
    )

}

internal val downloadText: @Composable () -> Unit = {
    Text(
        text = "Download",
    )

}

/**
 * Color.Unspecified turns tinting off, so the drawable keeps its own colours at 32 dp.
 */
internal val exportIcon: @Composable () -> Unit = {
    Icon(
        painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.file_save_24px)),
        contentDescription = "Exportar Jogos",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified,
    )

}

internal val uploadText: @Composable () -> Unit = {
    Text(
        text = "Upload",
    )

}

internal val importIcon: @Composable () -> Unit = {
    Icon(
        painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.upload_file_24px)),
        contentDescription = "Importar Jogos",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified,
    )

}

internal val deleteAllText: @Composable () -> Unit = {
    Text(
        text = "Deletar Jogos",
    )

}

/**
 * The padding is zero on every side, so the icon's drawn size stays 32 dp.
 */
internal val deleteAllIcon: @Composable () -> Unit = {
    Icon(
        painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.delete_sweep_24px)),
        contentDescription = "Deletar Todos os Jogos",
        modifier = Modifier.size(32.dp).padding(
    start    = 0.dp,
    top      = 0.dp,
    end      = 0.dp,
    bottom   = 0.dp
    ),
        tint = Color.Unspecified,
    )

}

/**
 * The RowScope receiver lets this lambda serve directly as a button's content slot.
 */
internal val yesButtonText: @Composable RowScope.() -> Unit = {
    Text("Sim")
}

internal val noButtonText: @Composable RowScope.() -> Unit = {
    Text("Não")
}

internal val deleteAllDialogTitle: @Composable () -> Unit = {
    Text("Confirmar Exclusão")
}

internal val deleteAllDialogText: @Composable () -> Unit = {
    Text("Você tem certeza que deseja excluir todos os jogos?")
}

internal val searchIcon: @Composable () -> Unit = {
    Icon(
        painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.plagiarism_24px)),
        contentDescription = "Search",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified,
    )

}

internal val okButtonText: @Composable RowScope.() -> Unit = {
    Text("OK")
}

internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

internal val searchDialogTitle: @Composable () -> Unit = {
    Text("Buscar")
}

internal val searchDialogLabel: @Composable () -> Unit = {
    Text("Entre com numero do concurso")
}

/**
 * Stays null until the menu icon is first rendered. It is private, so only getMenuIcon reads or
 * writes it.
 */
private var menuIconCache: ImageVector? = null
}
