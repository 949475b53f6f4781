package app.data

import nortetia.ixriria.domain.model.UserInfoData

import j4.d_2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value must be a d_2, or the cast throws ClassCastException.
 */
class UserInfoMappingFlow<T>(
    private val upstream: FlowCollector<UserInfoData>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Missing keys become empty strings, so an unsaved field looks the same as one saved
        // empty.
        upstream.emit(
            UserInfoData(
                userName = (value as d_2).b(UserPreferencesStore.UserInfoKeys.userNameKey) ?: "",
                userEmail = (value as d_2).b(UserPreferencesStore.UserInfoKeys.userEmailKey) ?: "",
                userPhone = (value as d_2).b(UserPreferencesStore.UserInfoKeys.userPhoneKey) ?: "",
                userAddress = (value as d_2).b(UserPreferencesStore.UserInfoKeys.userAddressKey) ?: "",
                userCity = (value as d_2).b(UserPreferencesStore.UserInfoKeys.userCityKey) ?: "",
            ),
        )
    }
}
