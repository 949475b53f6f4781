package app.di;

import android.app.Application;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ViewModelFactoryProvider extends ViewModelComponentBase {
    public final AppComponentImpl appComponent;
    public final ApplicationComponentImpl applicationComponent;

    public ViewModelFactoryProvider(AppComponentImpl appComponent, ApplicationComponentImpl applicationComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public sb.b_2 a() {
        // Fails fast with the standard provider message if no Application comes back, rather than
        // passing null into the factory.
        Application application = androidx.compose.ui.platform.r_2.q(appComponent.appModule.a);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return new sb.b_2(application, b(), new ViewModelComponentImpl(appComponent, applicationComponent));
    }

    @Override
    public Set<String> b() {
        // This name must match the map key in SharedViewModelComponentModule.a(), or the two sides
        // disagree on which view model exists.
        return Collections.singleton("nortetia.ixriria.presentation.view_model.SharedViewModel");
    }

    @Override
    public void c() {
    }

    @Override
    public rb.d_2 d() {
        return new ViewModelComponentImpl(appComponent, applicationComponent);
    }
}
