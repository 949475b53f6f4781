/*
 * Declares the app's single Preferences DataStore, reached as a Context extension property.
 */
package app.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Define single instance of DataStores
 */
object DataStoreInstances {
    /**
     * Store work runs in an IO scope, and the SupervisorJob keeps one failing child from
     * cancelling the rest.
     */
    val Context.dataStoreInstance: DataStore<Preferences> by preferencesDataStore(
        "user_preferences",
        scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
    )
}
