/*
 * Shows a centred grey status message derived from runtime permission state. showPermissionStatus
 * walks every permission in the accompanist MultiplePermissionsState and reacts only to
 * READ_EXTERNAL_STORAGE. From that permission's granted and rationale flags it picks one of three
 * texts, each drawn through showText.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

@Composable
fun showText(text: String, modifier: Modifier = Modifier) {
    // Text returns Unit, so this return only ends the function after emitting the styled text.
    return Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.h6.copy(
            color = Color.Gray,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun showPermissionStatus(permissionsState: MultiplePermissionsState, modifier: Modifier) {
    // Messages stack vertically and are centred both ways within the area the caller's modifier
    // gives the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Permissions other than READ_EXTERNAL_STORAGE match no branch and emit nothing, so only
        // entries for that permission produce a message.
        permissionsState.permissions
            .forEach { perm ->
                when (perm.permission) {
                    "android.permission.READ_EXTERNAL_STORAGE" -> {
                        when {
                            // Once access is granted, the text shown is the empty-order hint,
                            // which points the user to the gallery or to sending photos by phone.
                            perm.status.isGranted -> {
                                showText("Narudžba je prazna. Dodajte fotke iz galerije.\n\nAko želite fotke poslati preko Viber aplikacije\npošaljite ih na broj 000 123 456")
                            }
                            // When a rationale should be shown, the text asks the user to allow
                            // access.
                            perm.status.shouldShowRationale -> {
                                showText("Za čitanje fotki sa uređaja, omogućite pristup.")
                            }
                            // This covers the remaining state, not granted and no rationale, so
                            // the three branches together handle every combination of the two
                            // flags. The text sends the user to the device settings.
                            !perm.status.shouldShowRationale && !perm.status.isGranted -> {
                                showText("Pristup memoriji uređaja nije odobren, potrebno je omogućiti pristup u postavkama uređaja za učitavanje fotki.")
                            }
                        }
                    }
                }
            }
    }
}
