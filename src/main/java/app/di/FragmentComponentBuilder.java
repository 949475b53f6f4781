package app.di;

/**
 * Holds only the app component; nothing fragment-specific is stored here.
 */
public final class FragmentComponentBuilder implements rb.c_2 {
    public final AppComponentImpl appComponent;

    public FragmentComponentBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
