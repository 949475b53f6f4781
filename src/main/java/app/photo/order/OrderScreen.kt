/*
 * Hosts the photo order screen inside a bottom sheet scaffold whose sheet content is picked by a
 * remembered SheetScreen value. Image list and notification text are collected from the shared
 * view model. The main area shows PermissionSheet while no images are loaded and the order list
 * after that. openSheet sets the chosen screen, waits for it to compose and then expands the
 * sheet. closeSheet only collapses it, so the last content stays composed underneath. Images
 * picked from the system content picker go straight to the view model.
 */
package app.photo.order

import app.sheets.SheetContent
import app.sheets.SheetScreen
import theme.Dimens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity
import nortetia.ixriria.presentation.view_model.SharedViewModel
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
@Composable
fun OrderScreen(
    navController: NavHostController,
    permissionsState: MultiplePermissionsState,
    model: SharedViewModel = viewModel(),
) {
    // Each emission recomposes the screen, so the first non-empty list switches the main area from
    // PermissionSheet to the order list.
    val loadedImageList by model.loadedImageList.collectAsState()
    val notifyMassage by model.notificationText.collectAsState()
    // The sheet starts collapsed and its state is built with the density of the current
    // composition.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed, density = LocalDensity.current)
    )
    val scope = rememberCoroutineScope()
    // Null means no sheet has been opened yet, so the sheet box stays empty; closeSheet never
    // resets it.
    val sheetValueState = remember { mutableStateOf<SheetScreen?>(null) }
    val closeSheet: () -> Unit = {
        scope.launch {
            // collapse suspends, so it runs in the remembered scope and closeSheet can be called
            // from plain callbacks.
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
    // Remembers which sheet to show, then expands the bottom sheet
    val openSheet: (SheetScreen) -> Unit = {
        scope.launch {
            sheetValueState.value = it
            // The sheet gets an open position only once the new content is composed and measured.
            repeat(2) { withFrameNanos { } }
            // Suspends until the expand animation ends; the launched coroutine keeps the caller
            // from waiting.
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
    // A pushed notification text opens its own sheet.
    LaunchedEffect(notifyMassage) {
        // The effect is keyed on the text itself, so emitting "A" and then "A" again opens the
        // sheet once, and an empty text opens nothing.
        if (notifyMassage.isNotEmpty()) openSheet(SheetScreen.Notification2)
    }
    // GetMultipleContents returns the picked Uris as a list, which is empty when the picker is
    // cancelled, and it goes unchanged to loadImagesToList.
    val launcher = rememberLauncherForActivityResult(
        contract =
        ActivityResultContracts.GetMultipleContents(),
        onResult = { uri: List<Uri> ->
            model.loadImagesToList(uri)
        }
    )
    BottomSheetScaffold(
        sheetContent = {
            Box(modifier = Modifier.heightIn(max = Dimens.sheetMaxHeight)) {
                sheetValueState.value?.let {
                    // Read at the time the sheet content composes, so the sheet shows whichever
                    // order the view model holds then.
                    val selectedPhoto = model.selectedOrder.value

                    // The sheet click handler gets the picker launcher, the model and closeSheet,
                    // so a sheet action can start picking images and collapse the sheet.
                    SheetContent(currentScreen = it,
                        selectedOrder = selectedPhoto,
                        onSheetClicked = ImageSizePickerClick(launcher, model, closeSheet),
                        onCloseBottomSheet = closeSheet,
                        notificationData = notifyMassage,
                        onOrderUpdate = OrderUpdateLambda(model)
                    )
                }
            }
        },
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(topStart = Dimens.sheetCornerRadius, topEnd = Dimens.sheetCornerRadius),
        sheetPeekHeight = Dimens.sheetPeekHeight,
    ) {
        if(loadedImageList.isEmpty()) {
            PermissionSheet(permissionsState = permissionsState, openSheet = openSheet)
        }else {
            // A card click hands its id to the model to load that order, and finishing first
            // requests the user field data and then navigates to the checkout route.
            showPhotoOrders(
                loadedImageList = loadedImageList,
                openSheet = openSheet,
                onCardClicked = { id -> model.getImageOrderFromDatabase(id) },
                onFinishOrderClicked = {
                    model.getUserFieldData()
                    navController.navigate("check_out_screen")
                },
                onConfirmDeleteClicked =  { photoOrder -> model.deletePictureFromOrder(photoOrder = photoOrder) }
            )
        }
    }
}
