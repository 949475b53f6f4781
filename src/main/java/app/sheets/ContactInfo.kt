/*
 * Shows three tappable contact cards (phone, email and address) in a white, scrollable column
 * under a heading, and each card opens another app through an implicit Intent. The card text comes
 * from string resources read during composition. The phone and email strings also build the tel:
 * and mailto: URIs, so changing one of those resources changes both what is shown and what is
 * dialled or mailed. The address card shows the location resource, but its tap navigates to fixed
 * coordinates written into the code, not to that text.
 */
package app.sheets

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import nortetia.ixriria.R

import app.orders.ui.DescriptionScreen
import app.orders.ui.OrderItemCard

import theme.Dimens

@Composable fun ContactInfo() {

    // Read here during composition because the click lambdas run later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    val phone = stringResource(id = R.string.photo_cuk_phone)
    val email = stringResource(id = R.string.cuk_email)
    val location = stringResource(id = R.string.address_location)


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = Dimens.screenPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        DescriptionScreen("Kontakt info")

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        OrderItemCard(
            iconRes = R.drawable.ic_phone,
            title = stringResource(id = R.string.contact_phone),
            content = phone,
            onItemClicked = {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and
                    // does not place the call itself.
                    data = Uri.parse("tel:$phone")
                }
                context.startActivity(intent)
            }
        )

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        OrderItemCard(
            iconRes = R.drawable.ic_mail,
            title = stringResource(id = R.string.email),
            content = email,
            onItemClicked = {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    type = "text/plain"
                    data = Uri.parse("mailto:$email")
                }
                context.startActivity(intent)
            }
        )

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        OrderItemCard(
            iconRes = R.drawable.ic_location,
            title = stringResource(id = R.string.address),
            content = location,
            onItemClicked = {
                val gmmIntentUri = Uri.parse("google.navigation:q=12.3456789,98.7654321")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                    // setPackage limits the intent to the Google Maps app, which handles the
                    // google.navigation scheme by starting navigation to the given point.
                    setPackage("com.google.android.apps.maps")
                }
                context.startActivity(mapIntent)
            }
        )

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

    }

}
