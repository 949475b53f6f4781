/*
 * Shared dp constants, grouped by use, so the screens take their sizes from one place.
 */
package theme

import androidx.compose.ui.unit.dp

/**
 * The app's one set of sizes: paddings, spacers, borders, icons, buttons and the bottom sheet.
 */
object Dimens {
    /**
     * Many names share a value (8 or 16 dp). Changing one constant changes only the places that
     * use that name.
     */
    val paddingSmall = 4.dp
    val paddingMedium = 8.dp
    val paddingLarge = 16.dp

    val horizontalPadding = 16.dp
    val verticalPadding = 8.dp
    val innerPadding = 8.dp
    val spacing = 8.dp

    val basePadding = 8.dp
    val itemPadding = 8.dp
    val topPadding = 16.dp
    val textPadding = 4.dp
    val contentPadding = 8.dp
    val canvasPadding = 16.dp
    val screenPadding = 16.dp

    val spacerHeight = 16.dp
    val sectionSpacerHeight = 24.dp
    val buttonTextPadding = 8.dp

    val borderWidth = 1.dp
    val iconSize = 32.dp
    val radioButtonMargin = 4.dp
    val buttonSize = 40.dp
    val buttonElevation = 2.dp

    val sheetMaxHeight = 560.dp
    val sheetCornerRadius = 16.dp
    /**
     * Zero, so wherever this serves as a peek height, none of the sheet shows while it is
     * collapsed.
     */
    val sheetPeekHeight = 0.dp
}
