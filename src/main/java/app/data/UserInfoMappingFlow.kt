/*
 * Adapts a collector of UserInfoData so that it accepts the raw values. Each value is read through
 * the five UserInfoKeys, and the record built from them is passed to the wrapped collector.
 */
package app.data

import nortetia.ixriria.domain.model.UserInfoData

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value must be a Preferences, or the cast throws ClassCastException.
 */
class UserInfoMappingFlow<T>(
    private val upstream: FlowCollector<UserInfoData>,
) : FlowCollector<T> {
    /**
     * A missing key becomes an empty string, so a store that was never written yields all five
     * fields blank.
     */
    override suspend fun emit(value: T) {
        upstream.emit(
            UserInfoData(
                userName = (value as Preferences)[UserPreferencesStore.UserInfoKeys.userNameKey] ?: "",
                userEmail = (value as Preferences)[UserPreferencesStore.UserInfoKeys.userEmailKey] ?: "",
                userPhone = (value as Preferences)[UserPreferencesStore.UserInfoKeys.userPhoneKey] ?: "",
                userAddress = (value as Preferences)[UserPreferencesStore.UserInfoKeys.userAddressKey] ?: "",
                userCity = (value as Preferences)[UserPreferencesStore.UserInfoKeys.userCityKey] ?: "",
            ),
        )
    }
}
