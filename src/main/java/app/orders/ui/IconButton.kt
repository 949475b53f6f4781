/*
 * Wraps the material IconButton to show a white drawable icon, sized by Dimens.iconSize, that
 * forwards each click to onButtonClicked.
 */
package app.orders.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import theme.Dimens

@Composable
fun IconButton(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    onButtonClicked: () -> Unit,
) {
    // The onClick argument and trailing content match the material IconButton and not this
    // function's parameters, so this call does not recurse into itself.
    IconButton(modifier = modifier, onClick = { onButtonClicked() }) {
        Icon(
            modifier = Modifier.size(Dimens.iconSize),
            painter = painterResource(id = iconId),
            contentDescription = "Icon Button",
            tint = Color.White,
        )
    }
}
