package app.sheets

import nortetia.ixriria.domain.model.PhotoOrder
import androidx.compose.runtime.Composable

/**
 * Chooses the sheet body for currentScreen and puts it inside BottomSheet, which receives
 * onCloseBottomSheet. selectedOrder is read only by the Order branch and notificationData only by
 * Notification2.
 */
@Composable
fun SheetContent(
    currentScreen: SheetScreen,
    selectedOrder: PhotoOrder,
    onSheetClicked: (String) -> Unit,
    onCloseBottomSheet: () -> Unit,
    notificationData: String,
    onOrderUpdate: (Int, String) -> Unit
) {
    BottomSheet(onCloseBottomSheet) {
        // --- Zawartość ekranów menu ---
        when (currentScreen) {
            SheetScreen.Menu -> {
                DimensionItems(onSheetClicked)
            }
            SheetScreen.Order -> {
                OrderEditor(selectedOrder, onOrderUpdate)
            }
            SheetScreen.PrivacyPolicyScreen -> {
                PrivacyPolicy()
            }

            SheetScreen.Help -> ContactInfo()

            SheetScreen.Notification2  -> {
                    NotificationSheet(notificationData)
            }
        }
    }
}
