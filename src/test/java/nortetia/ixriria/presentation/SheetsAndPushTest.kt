package nortetia.ixriria.presentation

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import nortetia.ixriria.R
import nortetia.ixriria.domain.services.FirebaseNotificationsService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SheetsAndPushTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Starts the main activity and waits past the splash until [text] is on screen. */
    private fun launchUntilShown(text: String, block: (Activity) -> Unit = {}): Unit =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor { shown(text) }
            scenario.onActivity(block)
        }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() &&
        compose.onNodeWithText(text).isDisplayed()

    private fun openSheet(button: Int, text: String) {
        compose.onAllNodesWithContentDescription("Icon Button")[button].performClick()
        waitFor { shown(text) }
    }

    @Test
    fun helpCardsStartDialMailAndMapsAndPrivacySheetShowsItsSections(): Unit = launchUntilShown("Učitaj fotke") { activity ->
        openSheet(0, context.getString(R.string.photo_cuk_phone))
        compose.onNodeWithText(context.getString(R.string.cuk_email)).assertIsDisplayed()
        val icons = compose.onAllNodesWithContentDescription(context.getString(R.string.contact_icon))
        val started = (0..2).map { icons[it].performScrollTo().performClick(); shadowOf(activity).nextStartedActivity }
        assertEquals(listOf(Intent.ACTION_DIAL, Intent.ACTION_SENDTO, Intent.ACTION_VIEW), started.map { it.action })
        assertEquals("tel:" + context.getString(R.string.photo_cuk_phone), started[0].dataString)
        assertEquals("mailto:" + context.getString(R.string.cuk_email), started[1].dataString)
        assertEquals("com.google.android.apps.maps", started[2].`package`)

        compose.onNodeWithText("Zatvori").performClick()
        waitFor { !shown(context.getString(R.string.photo_cuk_phone)) }
        openSheet(1, context.getString(R.string.privacy_policy_title_one))
        compose.onNodeWithText(context.getString(R.string.privacy_policy_text_eleven)).performScrollTo().assertIsDisplayed()
    }

    @Test
    fun pushMessageIsPostedAndOpensTheNotificationSheet() {
        Robolectric.buildService(FirebaseNotificationsService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("x").addData("body", "Akcija do petka").build())
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Akcija do petka", shadowOf(posted).contentText)
        launchUntilShown("Akcija do petka") { compose.onNodeWithText(context.getString(R.string.notification_sheet_title)).assertIsDisplayed() }
    }
}
