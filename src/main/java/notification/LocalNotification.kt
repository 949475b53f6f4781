/*
 * One way to show a notification for a given text. Implementations decide how it is shown.
 */
package notification

interface LocalNotification {
    fun showNotification(text: String)
}
