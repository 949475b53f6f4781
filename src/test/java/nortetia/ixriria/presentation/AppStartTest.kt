package nortetia.ixriria.presentation

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.data.UserPreferencesStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nortetia.ixriria.application.PhotoApplication
import nortetia.ixriria.presentation.view_model.SharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the main looper and real time together until [done] holds (coroutine delays run on real time). */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    private fun launchModel(block: (SharedViewModel) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { block(ViewModelProvider(it)[SharedViewModel::class.java]) }
        }

    @Test
    fun viewModelFromTheActivityFactoryStoresRowsAndUserFields() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is PhotoApplication)
        launchModel { model ->
            model.clickedImageSize.value = "13 x 18"
            model.loadImagesToList(listOf(Uri.parse("file:///a.jpg"), Uri.parse("file:///b.jpg")))
            waitFor { model.loadedImageList.value.size == 2 }
            assertEquals(listOf("13 x 18" to 0.8, "13 x 18" to 0.8), model.loadedImageList.value.map { it.photoSize to it.photoPrice })

            model.userNameAndSurname.value = "Ana Anić"
            model.userPhone.value = "061"
            model.userAddress.value = "Ulica 1"
            model.userCity.value = "Grad"
            model.checkValidation()
            assertTrue(model.isUserValidated.value)
            val store = UserPreferencesStore(model.context).store
            waitFor { runBlocking { store.data.first()[UserPreferencesStore.UserInfoKeys.userCityKey] } == "Grad" }
        }
        // A new activity, and so a new view model, reads the saved fields back from the store.
        launchModel { model ->
            model.getUserFieldData()
            waitFor { model.userCity.value == "Grad" }
            assertEquals(listOf("Ana Anić", "", "061", "Ulica 1"), listOf(model.userNameAndSurname.value, model.userEmail.value, model.userPhone.value, model.userAddress.value))
        }
    }
}
