package app.data

import nortetia.ixriria.domain.model.UserInfoData

import j4.a_2

class SaveUserInfoAction(
    private val userInfo: UserInfoData,
) : suspend (a_2) -> Unit {
    /**
     * Each field is written under the key UserInfoMappingFlow reads it from, so both files must
     * change together.
     */
    override suspend fun invoke(mutablePrefs: a_2) {
        mutablePrefs.d(UserPreferencesStore.UserInfoKeys.userNameKey, userInfo.userName)
        mutablePrefs.d(UserPreferencesStore.UserInfoKeys.userEmailKey, userInfo.userEmail)
        mutablePrefs.d(UserPreferencesStore.UserInfoKeys.userPhoneKey, userInfo.userPhone)
        mutablePrefs.d(UserPreferencesStore.UserInfoKeys.userAddressKey, userInfo.userAddress)
        mutablePrefs.d(UserPreferencesStore.UserInfoKeys.userCityKey, userInfo.userCity)
    }
}
