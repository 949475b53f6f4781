/*
 * Starts the app's UI. After injection, any push message text stored in preferences is turned into
 * notification data on the shared view model and then cleared. The activity then asks for
 * permission to read storage and builds the navigation graph running from splash to order,
 * check-out and upload status. Injection has to come before super.onCreate and before preferences
 * is read, or the field would still be null. The upload status screen ends the app by wiping the
 * model's data and finishing the activity.
 */
package nortetia.ixriria.presentation

import android.Manifest
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.activity.ActivityInjector
import app.orders.ui.CheckOutScreen
import app.photo.order.OrderScreen
import app.repository.PreferencesRepository
import app.upload.UploadStatusScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import nortetia.ixriria.presentation.view_model.SharedViewModel
import splash.SplashScreen

/**
 * The app's only activity: injected through the activity component, it hosts every screen in one
 * navigation graph that shares a single SharedViewModel.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the component manager is built on first use, which is the injection call at the top
     * of onCreate.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Created through defaultViewModelProviderFactory below, so Hilt's factory can supply its
     * dependencies. The same instance is passed to every destination that takes the model.
     */
    private val model: SharedViewModel by viewModels()

    /**
     * Set by injectMainActivity. If it is null, the stored message step is skipped.
     */
    @JvmField
    var preferences: PreferencesRepository? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory in Hilt's activity factory, which the viewModels() delegate above
     * goes through.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @OptIn(ExperimentalPermissionsApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ActivityInjector).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // A push message kept by the messaging service is shown once.
        preferences?.let {
            // An empty string means no message is waiting.
            if (it.notificationText.isNotEmpty()) model.getNotificationData(it.notificationText)
            it.notificationText = ""
        }
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                val permissionsState = rememberMultiplePermissionsState(listOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                // A key of Unit makes the request run once when the composition starts, not on
                // each recomposition. OrderScreen receives the state and can read the result.
                LaunchedEffect(Unit) { permissionsState.launchMultiplePermissionRequest() }
                NavHost(navController, startDestination = "splash_screen") {
                    composable("splash_screen") { SplashScreen(navController, currentComposer, 0) }
                    composable("order_screen") { OrderScreen(navController, permissionsState, model) }
                    composable("check_out_screen") { CheckOutScreen(navController, model) }
                    composable("upload_status_screen") {
                        // wipeData takes finish as its callback, so the activity closes only after
                        // the model's data has been wiped.
                        UploadStatusScreen.showUploadStatus(navController, model) { model.wipeData { finish() } }
                    }
                }
            }
        }
    }
}
