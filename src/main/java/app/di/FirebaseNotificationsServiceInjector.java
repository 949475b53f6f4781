/*
 * Service-level component built by FragmentComponentBuilder. injectService sets the notification
 * service's preferences field from the application component's cached PreferencesStorage provider.
 */
package app.di;

import nortetia.ixriria.domain.services.FirebaseNotificationsService;

public final class FirebaseNotificationsServiceInjector extends ServiceComponentBase {
    public final AppComponentImpl appComponent;

    public FirebaseNotificationsServiceInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void injectService(FirebaseNotificationsService firebaseNotificationsService) {
        injectFirebaseNotificationsService(firebaseNotificationsService);
    }

    private FirebaseNotificationsService injectFirebaseNotificationsService(FirebaseNotificationsService instance) {
        // preferencesProvider is DoubleCheck-wrapped, so the service gets the same storage
        // instance that MainActivity receives.
        instance.preferences = appComponent.preferencesProvider.get();
        return instance;
    }
}
