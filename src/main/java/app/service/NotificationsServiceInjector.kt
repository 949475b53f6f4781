/*
 * Declares the hook that supplies FirebaseNotificationsService with its dependencies.
 */
package app.service

import nortetia.ixriria.domain.services.FirebaseNotificationsService

interface NotificationsServiceInjector {
    fun injectService(firebaseNotificationsService: FirebaseNotificationsService)
}
