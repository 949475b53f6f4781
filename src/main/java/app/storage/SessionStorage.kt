/*
 * Shows a text as a system notification on the photo_cuk_channel_id channel, titled with the
 * channel name.
 */
package app.storage

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.repository.SessionRepository
import nortetia.ixriria.R

/**
 * Posts the upload status on the app's notification channel, the one the upload worker uses.
 */
class SessionStorage(private val context: Context) : SessionRepository {
    @android.annotation.SuppressLint("MissingPermission")
    override fun showNotification(text: String) {
        // Channels exist only from API 26. Creating the channel again on each call keeps an
        // existing channel's user settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(context).createNotificationChannel(
                NotificationChannel("photo_cuk_channel_id", context.getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, "photo_cuk_channel_id")
            .setContentTitle(context.getString(R.string.channel_name))
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .build()
        // Every call uses id 2, so a new status replaces any that is still shown instead of adding
        // another.
        NotificationManagerCompat.from(context).notify(2, notification)
    }
}
