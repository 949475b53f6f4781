/*
 * Renders the checkout form as one scrolling column bound to SharedViewModel state. Each field
 * shows a model flow collected into Compose state, and each edit writes straight back to that
 * flow, which recomposes the field with the new text. The error flags are the model's validity
 * flows, inverted. The delivery toggle goes through requireOrder. The summary is drawn from the
 * loaded images and the delivery flag. Sending calls checkValidation and navigates only when the
 * model then reports the user as validated.
 */
package app.orders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import nortetia.ixriria.presentation.view_model.SharedViewModel
import theme.Dimens

// Keyboard types as the text fields take them (the Int behind KeyboardType).
private const val TEXT_KEYBOARD = 1
private const val PHONE_KEYBOARD = 4
private const val EMAIL_KEYBOARD = 6

/**
 * The buyer's details, the delivery choice and the order summary. Sending validates the required
 * fields; once they pass, the upload is enqueued and the upload status screen follows.
 */
@Composable
fun CheckOutScreen(navController: NavController, model: SharedViewModel) {
    // Each collectAsState subscribes for as long as the screen is composed and recomposes it when
    // that flow emits.
    val loadedImageList by model.loadedImageList.collectAsState()
    val userNameAndSurname by model.userNameAndSurname.collectAsState()
    val userEmail by model.userEmail.collectAsState()
    val userPhone by model.userPhone.collectAsState()
    val userAddress by model.userAddress.collectAsState()
    val userCity by model.userCity.collectAsState()
    val userComment by model.userComment.collectAsState()
    val isUserNameAndSurnameValid by model.isUserNameAndSurnameValid.collectAsState()
    val isUserPhoneValid by model.isUserPhoneValid.collectAsState()
    val isUserAddressValid by model.isUserAddressValid.collectAsState()
    val isUserCityValid by model.isUserCityValid.collectAsState()
    val isDeliveryChecked by model.isDeliveryChecked.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
    ) {
        // The text shown always comes from the model, never from local state, so an edit shows
        // only after it is written to the flow.
        ErrorableTextField(userNameAndSurname, "Ime i prezime", !isUserNameAndSurnameValid, TEXT_KEYBOARD,
            { model.userNameAndSurname.value = it }, currentComposer, 0)
        // The email field is passed false for its error flag, so it never shows as invalid.
        ErrorableTextField(userEmail, "Email", false, EMAIL_KEYBOARD,
            { model.userEmail.value = it }, currentComposer, 0)
        ErrorableTextField(userPhone, "Broj telefona", !isUserPhoneValid, PHONE_KEYBOARD,
            { model.userPhone.value = it }, currentComposer, 0)
        ErrorableTextField(userAddress, "Adresa", !isUserAddressValid, TEXT_KEYBOARD,
            { model.userAddress.value = it }, currentComposer, 0)
        ErrorableTextField(userCity, "Grad", !isUserCityValid, TEXT_KEYBOARD,
            { model.userCity.value = it }, currentComposer, 0)
        PlainTextField(userComment, "Komentar", TEXT_KEYBOARD,
            { model.userComment.value = it }, currentComposer, 0)
        // Toggling calls requireOrder rather than writing isDeliveryChecked directly.
        DeliveryCheckbox(isDelivery = isDeliveryChecked, isDeliveryChecked = { model.requireOrder(it) })
        showSummary(loadedImageList, isDeliveryChecked)
        ActionButton("Pošaljite narudžbu", Modifier.fillMaxWidth()) {
            // checkValidation sets isUserValidated at once and, when it is true, enqueues the upload.
            model.checkValidation()
            // Reading the flag straight after the call depends on checkValidation having already
            // set it.
            if (model.isUserValidated.value) navController.navigate("upload_status_screen")
        }
    }
}
