/*
 * Receives push messages, stores the text of each in the preferences repository for MainActivity
 * to pick up, and posts a notification on its own channel. preferences is filled in onCreate.
 * While it is null, the text is not stored but the notification is still posted.
 */
package nortetia.ixriria.domain.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.repository.PreferencesRepository
import app.service.NotificationsServiceInjector
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager
import nortetia.ixriria.R
import nortetia.ixriria.presentation.MainActivity

/**
 * Keeps the text of each push message for the app and posts a notification that opens it.
 */
class FirebaseNotificationsService : FirebaseMessagingService() {
    /**
     * Set by the injector in onCreate. It stays null if injection never ran, and then message
     * texts are not kept.
     */
    @JvmField
    var preferences: PreferencesRepository? = null

    /**
     * Injection runs before super.onCreate, so the field is already set when the service starts
     * handling messages.
     */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as NotificationsServiceInjector).injectService(this)
        super.onCreate()
    }

    @android.annotation.SuppressLint("MissingPermission")
    override fun onMessageReceived(message: RemoteMessage) {
        // Takes the notification body first, then the "body" key of the data payload. A message
        // with neither is dropped with no notification.
        val text = message.notification?.body ?: message.data["body"] ?: return
        // Overwrites any earlier text that was not yet read, so MainActivity only ever sees the
        // latest message.
        preferences?.notificationText = text
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(this).createNotificationChannel(
                NotificationChannel("photo_cuk_channel_id", getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 and an intent without extras: the notification just opens MainActivity,
        // which reads the stored text itself.
        val intent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, "photo_cuk_channel_id")
            .setContentTitle(getString(R.string.notification_sheet_title))
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        // The fixed id 3 means a new message replaces the notification already shown instead of
        // adding another.
        NotificationManagerCompat.from(this).notify(3, notification)
    }
}
