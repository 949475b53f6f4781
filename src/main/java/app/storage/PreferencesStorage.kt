package app.storage

import android.content.Context
import app.repository.PreferencesRepository

/**
 * Keeps the text of the last push message until the app shows it.
 */
class PreferencesStorage(context: Context) : PreferencesRepository {
    private val preferences = context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    override var notificationText: String
        get() = preferences.getString("notification_text", "") ?: ""
        set(value) = preferences.edit().putString("notification_text", value).apply()
}
