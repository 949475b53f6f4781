/*
 * Abstract base for the service-level component, combining the notifications-service injector with
 * the service component markers.
 */
package app.di;

import app.service.NotificationsServiceInjector;

public abstract class ServiceComponentBase implements NotificationsServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
