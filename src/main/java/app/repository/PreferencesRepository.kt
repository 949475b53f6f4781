/*
 * Holds the saved notification text as one readable, writable property.
 */
package app.repository

interface PreferencesRepository {
    var notificationText: String
}
