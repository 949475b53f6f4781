/*
 * Bottom-sheet frame that places the caller's content above a full-width close button in a
 * horizontally centered column. The button only calls onCloseBottomSheet, so hiding the sheet is
 * up to whoever supplies that callback.
 */
package app.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import theme.Dimens

@Composable
fun BottomSheet(onCloseBottomSheet: () -> Unit, content: @Composable () -> Unit) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        content()

        Button(
            onClick = onCloseBottomSheet,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(0)
        ) {
            Text(
                text = "Zatvori",
                modifier = Modifier.padding(vertical = Dimens.buttonTextPadding)
            )
        }

    }

}
