/*
 * Shows upload progress for an order and offers one action that fits the current status. Status
 * text and upload percentage are collected from the shared view model as Compose state. A faded
 * logo, the status text, the progress indicator and a button are chained top to bottom in a
 * ConstraintLayout. The status string chooses the button: retry navigates to check-out, success
 * calls the caller's close callback, and any other status opens a cancel confirmation dialog
 * driven by a local flag. Constraint blocks and click actions are small callable classes, mostly
 * remembered per key so they are rebuilt only when that key changes.
 */
package app.upload

import nortetia.ixriria.R
import nortetia.ixriria.presentation.view_model.SharedViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import app.orders.ui.ActionButton
import app.orders.ui.CancelConfirmDialog
import app.orders.ui.OrderProgress
import app.orders.ui.showText
import theme.Dimens

object UploadStatusScreen {

    @JvmStatic
    @Composable
    fun showUploadStatus(
        navController: NavController,
        sharedViewModel: SharedViewModel,
        onCloseClicked: () -> Unit,
    ) {
        // Each new status value recomposes the screen, updating both the text and the chosen
        // button.
        val orderStatus by sharedViewModel.orderStatus.collectAsState()
        // Shown as "$progress%", so a value of 42 is displayed as "42%".
        val progress by sharedViewModel.uploadProgress.collectAsState()
        // Survives recomposition and starts false; ShowCancelDialogAction sets it, and both dialog
        // callbacks clear it.
        val showCancelDialog = remember { mutableStateOf(false) }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        ) {
            val (button, logo, statusText, progressBar) = createRefs()
            Image(
                painter = painterResource(R.drawable.img_logo),
                contentDescription = "App icon",
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(logo, LogoConstraints)
                    .alpha(0.3f),
            )
            // Keyed on the logo reference, so the constraint object is rebuilt only when that
            // reference changes.
            val statusConstraints = remember(logo) { ProgressTextConstraints(logo) }
            showText(
                modifier = Modifier.constrainAs(statusText, statusConstraints),
                text = orderStatus,
            )
            val progressConstraints = remember(statusText) { ProgressBarConstraints(statusText) }
            OrderProgress(
                orderStatus,
                "$progress%",
                Modifier.constrainAs(progressBar, progressConstraints),
                currentComposer,
                0,
            )
            // The action button depends on the current order status
            when (orderStatus) {
                "Slanje fotki je blokirano",
                "Slanje fotki je neuspelo",
                "Slanje fotki je prekinuto" -> {
                    // Unlike the other branches, the action here is not remembered, so a new
                    // navigation action is built on every recomposition.
                    val retryConstraints = remember(progressBar) { RetryButtonConstraints(progressBar) }
                    ActionButton(
                        "Pokušaj ponovno",
                        Modifier.fillMaxWidth().constrainAs(button, retryConstraints),
                        CheckOutNavigationAction(navController),
                    )
                }
                "Fotke su uspešno poslane" -> {
                    val closeConstraints = remember(progressBar) { SendButtonConstraints(progressBar) }
                    // Keyed on the callback, so a new lambda from the caller replaces the wrapper.
                    val closeAction = remember(onCloseClicked) { CloseAppAction(onCloseClicked) }
                    ActionButton(
                        "Zatvori aplikaciju",
                        Modifier.fillMaxWidth().constrainAs(button, closeConstraints),
                        closeAction,
                    )
                }
                else -> {
                    val cancelConstraints = remember(progressBar) { CancelButtonConstraints(progressBar) }
                    // The key is the remembered state object, which stays the same, so this
                    // wrapper is built once.
                    val cancelAction = remember(showCancelDialog) { ShowCancelDialogAction(showCancelDialog) }
                    ActionButton(
                        "Otkaži narudžbu",
                        Modifier.fillMaxWidth().constrainAs(button, cancelConstraints),
                        cancelAction,
                    )
                }
            }
        }
        // Drawn outside the ConstraintLayout and shown only while the flag is true.
        if (showCancelDialog.value) {
            CancelConfirmDialog(
                { showCancelDialog.value = false },
                {
                    // Cancelling comes before hiding, while the dismiss callback only hides the
                    // dialog.
                    sharedViewModel.cancelOrder()
                    showCancelDialog.value = false
                },
            )
        }
    }

    /**
     * Centres the logo vertically in the parent with a 16dp inset on each side; it needs no
     * references, so it is a single object.
     */
    object LogoConstraints : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.bottom.linkTo(scope.parent.bottom)
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start, 16.dp)
            scope.end.linkTo(scope.parent.end, 16.dp)
        }
    }

    /**
     * Places the status text 16dp below the logo, inset 16dp from both parent edges.
     */
    class ProgressTextConstraints(
        private val logoRef: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(logoRef.bottom, 16.dp)
            scope.start.linkTo(scope.parent.start, 16.dp)
            scope.end.linkTo(scope.parent.end, 16.dp)
        }
    }

    /**
     * Places the progress indicator 8dp below the status text.
     */
    class ProgressBarConstraints(
        private val statusRef: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(statusRef.bottom, 8.dp)
            scope.start.linkTo(scope.parent.start, 16.dp)
            scope.end.linkTo(scope.parent.end, 16.dp)
        }
    }

    /**
     * Links the button's top to the bar's bottom and its bottom to the parent with a 16dp margin,
     * so it sits between them vertically; its width comes from fillMaxWidth.
     */
    class SendButtonConstraints(
        private val barRef: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(barRef.bottom)
            scope.bottom.linkTo(scope.parent.bottom, 16.dp)
        }
    }

    /**
     * Forwards the click to the callback supplied by the screen's caller.
     */
    class CloseAppAction(
        private val onCloseClicked: () -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            onCloseClicked()
        }
    }

    /**
     * Uses the same vertical placement as SendButtonConstraints.
     */
    class RetryButtonConstraints(
        private val barRef: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(barRef.bottom)
            scope.bottom.linkTo(scope.parent.bottom, 16.dp)
        }
    }

    class CheckOutNavigationAction(
        private val navigator: NavController,
    ) : () -> Unit {
        override fun invoke() {
            // The options builder runs before navigation, so the current entry is popped first and
            // the check-out screen is then pushed in its place.
            navigator.navigate("check_out_screen", NavigateToCheckOutAction(navigator))
        }
    }

    /**
     * Uses the same placement as the other two button constraint blocks.
     */
    class CancelButtonConstraints(
        private val barRef: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(barRef.bottom)
            scope.bottom.linkTo(scope.parent.bottom, 16.dp)
        }
    }

    class ShowCancelDialogAction(
        private val showCancelDialog: MutableState<Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            // Setting the flag recomposes the screen and shows CancelConfirmDialog.
            showCancelDialog.value = true
        }
    }
}
