/*
 * Hilt-enabled application that gives WorkManager a configuration built around the injected
 * AppWorkerFactory.
 */
package nortetia.ixriria.application

import androidx.work.Configuration
import app.di.BasePhotoApplication
import app.work.AppWorkerFactory
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class PhotoApplication :BasePhotoApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    /**
     * Reading this before injection throws, because workerFactory is lateinit.
     */
    override val workManagerConfiguration: Configuration
        get() = androidx.work.Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

}
