/*
 * Gives access to the shared user-preferences DataStore and names the five string keys that hold
 * user info. SaveUserInfoAction writes these keys and UserInfoMappingFlow reads them back.
 */
package app.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class UserPreferencesStore(
    context: Context,
) {
    val store: DataStore<Preferences>

    init {
        // The DataStore is created once and shared; creation is guarded by the delegate's lock
        store = with(DataStoreInstances) { context.applicationContext.dataStoreInstance }
    }

    /**
     * These names identify the stored entries, so renaming one leaves data saved under the old
     * name unread.
     */
    object UserInfoKeys {
        val userNameKey: Preferences.Key<String> = stringPreferencesKey("user_name_key")
        val userEmailKey: Preferences.Key<String> = stringPreferencesKey("user_email_key")
        val userPhoneKey: Preferences.Key<String> = stringPreferencesKey("user_phone_key")
        val userAddressKey: Preferences.Key<String> = stringPreferencesKey("user_address_key")
        val userCityKey: Preferences.Key<String> = stringPreferencesKey("user_city_key")
    }
}
