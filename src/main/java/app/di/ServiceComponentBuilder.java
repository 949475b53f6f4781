package app.di;

/**
 * Holds only the app component; no application-level component is passed here.
 */
public final class ServiceComponentBuilder implements rb.b_2 {
    public final AppComponentImpl appComponent;

    public ServiceComponentBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
