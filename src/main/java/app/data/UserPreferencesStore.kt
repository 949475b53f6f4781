package app.data

import android.content.Context

import g4.p_2

import i4.c_2

import j4.b_2

import j4.d_2

import textdirection.f_2

/**
 * Every instance shares one store held by the delegate, so constructing this class repeatedly
 * never opens a second store.
 */
class UserPreferencesStore(
    context: Context,
) {
    val store: b_2

    init {
        val delegate: c_2 = DataStoreInstances.dataStoreInstance
        // The DataStore is created once and shared; creation is guarded by the delegate's lock
        store = delegate.e ?: synchronized(delegate.d) {
            // Checked again under the lock so two threads that both saw no instance build only
            // one.
            if (delegate.e == null) {
                val applicationContext = context.applicationContext
                val migrations = delegate.b(applicationContext)
                val scope = delegate.c
                val produceFile = i4.b_2(applicationContext, delegate)
                delegate.e = b_2(
                    p_2(
                        j4.c_2(produceFile),
                        f6.d_2.z(g4.e_2(migrations, null)),
                        h4.a_2(),
                        scope,
                    ),
                )
            }
            delegate.e!!
        }
    }

    /**
     * Values are stored under these key names, so renaming one leaves earlier saved values unread.
     */
    object UserInfoKeys {
        val userNameKey: d_2.a_2<String> = f_2.v("user_name_key")
        val userEmailKey: d_2.a_2<String> = f_2.v("user_email_key")
        val userPhoneKey: d_2.a_2<String> = f_2.v("user_phone_key")
        val userAddressKey: d_2.a_2<String> = f_2.v("user_address_key")
        val userCityKey: d_2.a_2<String> = f_2.v("user_city_key")
    }
}
