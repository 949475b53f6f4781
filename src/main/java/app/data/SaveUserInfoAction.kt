/*
 * A suspend function object that writes the five fields of one UserInfoData into
 * MutablePreferences under the UserInfoKeys. Its type matches the transform block of a DataStore
 * edit.
 */
package app.data

import nortetia.ixriria.domain.model.UserInfoData

import androidx.datastore.preferences.core.MutablePreferences

class SaveUserInfoAction(
    private val userInfo: UserInfoData,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Each key is set on every call, so a save replaces all five stored values.
     */
    override suspend fun invoke(mutablePrefs: MutablePreferences) {
        mutablePrefs[UserPreferencesStore.UserInfoKeys.userNameKey] = userInfo.userName
        mutablePrefs[UserPreferencesStore.UserInfoKeys.userEmailKey] = userInfo.userEmail
        mutablePrefs[UserPreferencesStore.UserInfoKeys.userPhoneKey] = userInfo.userPhone
        mutablePrefs[UserPreferencesStore.UserInfoKeys.userAddressKey] = userInfo.userAddress
        mutablePrefs[UserPreferencesStore.UserInfoKeys.userCityKey] = userInfo.userCity
    }
}
