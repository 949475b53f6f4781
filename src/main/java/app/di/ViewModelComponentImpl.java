package app.di;

import androidx.lifecycle.b0_2;

/**
 * Carries both component references; ViewModelFactoryProvider creates a new instance on every
 * call.
 */
public final class ViewModelComponentImpl implements rb.d_2 {
    public final AppComponentImpl appComponent;
    public final ApplicationComponentImpl applicationComponent;
    public b0_2 lifecycleOwner;

    public ViewModelComponentImpl(AppComponentImpl appComponent, ApplicationComponentImpl applicationComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }
}
