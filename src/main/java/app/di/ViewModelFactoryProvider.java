/*
 * Activity-level component built by ActivityComponentBuilder. It injects MainActivity's
 * preferences and gives Hilt the inputs for its view-model factory: the application, the set of
 * view-model class names, and a builder for the view-model component whose map supplies each
 * instance.
 */
package app.di;

import android.app.Application;

import nortetia.ixriria.presentation.MainActivity;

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
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The application comes from the same context module that built the application component;
        // requireNonNull fails fast with the given message if it is null.
        Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // A new ViewModelComponentImpl is created here and another in
        // getViewModelComponentBuilder; they are independent builders over the same parent
        // components.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, getViewModelKeys(), new ViewModelComponentImpl(appComponent, applicationComponent));
    }

    @Override
    public Set<String> getViewModelKeys() {
        // This name must match the map key in SharedViewModelComponentModule.getHiltViewModelMap(), or the two sides
        // disagree on which view model exists.
        return Collections.singleton("nortetia.ixriria.presentation.view_model.SharedViewModel");
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // This is the same DoubleCheck-cached PreferencesStorage that
        // FirebaseNotificationsServiceInjector sets on the notification service.
        mainActivity.preferences = appComponent.preferencesProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentImpl(appComponent, applicationComponent);
    }
}
