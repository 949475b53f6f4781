/*
 * Draws a light-gray sheet that shows the current permission status over a faded logo, with two
 * icon buttons in the top-right corner and a full-width action button at the bottom. Each button
 * only calls openSheet with a different SheetScreen, so the caller decides what opens.
 * ConstraintLayout references tie the pieces to each other and to the parent.
 */
package app.photo.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.sheets.SheetScreen
import app.orders.ui.IconButton
import app.orders.ui.ActionButton
import app.orders.ui.showPermissionStatus
import theme.Dimens
import nortetia.ixriria.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionSheet(
	permissionsState: MultiplePermissionsState,
	openSheet: (SheetScreen) -> Unit
) {
	ConstraintLayout(
		modifier = Modifier.wrapContentHeight().background(Color.LightGray).padding(
			horizontal = Dimens.paddingLarge,
			vertical = Dimens.paddingSmall
		)
	) {
		val (buttonRef, imageRef, statusRef, textRef, contactRef) = createRefs()
		// Faded logo centered behind the rest of the sheet
		Image(
			painter = painterResource(R.drawable.img_logo),
			contentDescription = "App icon",
			modifier = Modifier.fillMaxWidth(1.0f).constrainAs(imageRef) {
				bottom.linkTo(parent.bottom)
				top.linkTo(parent.top)
				start.linkTo(parent.start, 16.dp)
				end.linkTo(parent.end, 16.dp)
			}.alpha(0.3f)
		)
		IconButton(
			modifier = Modifier.constrainAs(textRef) {
				top.linkTo(parent.top, 8.dp)
				// Chains this button to the left of the contact button, so the two sit side by
				// side with 2 dp between them.
				end.linkTo(contactRef.start, 2.dp)
			},
			iconId = R.drawable.ic_text,
			onButtonClicked = { openSheet(SheetScreen.Help) }
		)
		IconButton(
			modifier = Modifier.constrainAs(contactRef) {
				top.linkTo(parent.top, 8.dp)
				end.linkTo(parent.end, 8.dp)
			},
			iconId = R.drawable.ic_contact,
			onButtonClicked = { openSheet(SheetScreen.PrivacyPolicyScreen) }
		)
		showPermissionStatus(
			permissionsState,
			Modifier.fillMaxWidth(1.0f).constrainAs(statusRef) {
				// Bias 0 pins the status to the top of the gap between the logo's bottom and the
				// button's top, rather than centering it there.
				linkTo(top = imageRef.bottom, bottom = buttonRef.top, bias = 0f)
				start.linkTo(parent.start, 16.dp)
				end.linkTo(parent.end, 16.dp)
			}
		)
		ActionButton(
			text = "Učitaj fotke",
			modifier = Modifier.fillMaxWidth(1.0f).constrainAs(buttonRef) {
				// Only the bottom is constrained, so horizontal placement rests on the full-width
				// modifier.
				bottom.linkTo(parent.bottom, 16.dp)
			},
			onClick = { openSheet(SheetScreen.Menu) }
		)
	}
}
