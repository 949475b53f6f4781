/*
 * Builder handed out by AppComponentImpl.serviceComponentBuilder(). It ignores the service passed
 * to service(), and each build() returns a new FirebaseNotificationsServiceInjector over the
 * shared application component.
 */
package app.di;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponentImpl appComponent;

    public FragmentComponentBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public FragmentComponentBuilder service(android.app.Service service) {
        return this;
    }

    @Override
    public FirebaseNotificationsServiceInjector build() {
        return new FirebaseNotificationsServiceInjector(appComponent);
    }
}
