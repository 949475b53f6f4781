/*
 * Checks how ViewModelStoreOwnerProvider picks a ViewModelStoreOwner during composition. Without a
 * provided value it returns the activity that hosts the content. Inside CompositionLocalProvider
 * it returns the provided owner.
 */
package lifecycle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class ViewModelStoreOwnerProviderTest {
    @Test
    fun aProvidedOwnerWinsOverTheViewsOwner() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A second activity gives an owner distinct from the host, so the two assertions can tell
        // the cases apart.
        val provided = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var fromView: ViewModelStoreOwner? = null
        var fromLocal: ViewModelStoreOwner? = null
        activity.setContent {
            fromView = ViewModelStoreOwnerProvider.getViewModelStoreOwner(currentComposer)
            CompositionLocalProvider(ViewModelStoreOwnerProvider.LocalViewModelStoreOwner provides provided) {
                fromLocal = ViewModelStoreOwnerProvider.getViewModelStoreOwner(currentComposer)
            }
        }
        assertSame(activity, fromView)
        assertSame(provided, fromLocal)
    }
}
