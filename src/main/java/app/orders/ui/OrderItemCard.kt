/*
 * Draws one order detail row: a bold title above smaller content text on the left, and a tappable
 * icon on the right. The caller supplies the drawable and the click action. Only the icon reacts
 * to taps, not the whole row.
 */
package app.orders.ui

import nortetia.ixriria.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Dimens

/**
 * iconRes must be a drawable resource id, because painterResource loads it.
 */
@Composable
fun OrderItemCard(
    @DrawableRes iconRes: Int,
    title: String,
    content: String,
    onItemClicked: () -> Unit
) {
    // Full width with SpaceBetween pushes the text column to the start and the icon to the end.
    // CenterVertically lines the icon up with the two text lines.
    Row(
        modifier = Modifier.fillMaxWidth(1f).padding(Dimens.horizontalPadding, Dimens.verticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier) {
            Text(
                text = title,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            Text(
                text = content,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
            )
        }
        // clickable comes before size, so the touch target is the 30 dp icon itself. The
        // description is always the contact_icon string, whatever drawable iconRes names.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(R.string.contact_icon),
            modifier = Modifier.clickable { onItemClicked() }.size(30.dp),
            tint = MaterialTheme.colors.primary
        )
    }
}
