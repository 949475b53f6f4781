/*
 * Shows notificationData under a localized title, in a white, padded, vertically scrolling column
 * that fills the available width and height.
 */
package app.sheets

import nortetia.ixriria.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import theme.Dimens
import app.orders.ui.DescriptionScreen

@Composable
fun NotificationSheet(notificationData: String) {
    // Background comes before padding, so the padded margin is white too.
    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color.White)
        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        .verticalScroll(rememberScrollState())) {
        // Title
        DescriptionScreen(stringResource(id = R.string.notification_sheet_title))
        // The notification text fills the width and gets a bottom padding of
        // Dimens.verticalPadding, the same as the PrivacyPolicy body paragraphs.
        Text(
            text = notificationData,
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        // The two Spacer calls stack, so the scrollable content ends with twice Dimens.spacing of
        // blank space.
        Spacer(modifier = Modifier.height(Dimens.spacing))
        Spacer(modifier = Modifier.height(Dimens.spacing))
    }
}
