/*
 * Builder returned by AppComponentImpl.retainedComponentBuilder(); each build() creates a new
 * ApplicationComponentImpl over the shared application component.
 */
package app.di;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;

    public ServiceComponentBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ApplicationComponentImpl build() {
        return new ApplicationComponentImpl(appComponent);
    }
}
