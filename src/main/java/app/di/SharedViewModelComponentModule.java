/*
 * View-model level component built by ViewModelComponentImpl.build(). It exposes a one-entry map
 * from SharedViewModel's class name to a provider, and that provider constructs a new
 * SharedViewModel on each get() from the application context and the application component's
 * cached providers.
 */
package app.di;

import nortetia.ixriria.presentation.view_model.SharedViewModel;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

public final class SharedViewModelComponentModule extends ViewModelFactoryBase {
    /**
     * Not wrapped in DoubleCheck, so each get() returns a new SharedViewModel.
     */
    public SharedViewModelProvider sharedViewModelProvider;

    public SharedViewModelComponentModule(AppComponentImpl appComponent, ApplicationComponentImpl applicationComponent) {
        this.sharedViewModelProvider = new SharedViewModelProvider<>(appComponent);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The key must equal the name returned by ViewModelFactoryProvider.getViewModelKeys(). The raw cast lets
        // the generic provider fit the map's value type.
        return Collections.<String, javax.inject.Provider<ViewModel>>singletonMap("nortetia.ixriria.presentation.view_model.SharedViewModel", (javax.inject.Provider) sharedViewModelProvider);
    }

    public static final class SharedViewModelProvider<T> implements javax.inject.Provider<T> {
        public final AppComponentImpl appComponent;

        public SharedViewModelProvider(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public T get() {
            // Only the view model is new on each call; the use-case bundle, session storage and
            // preferences store are the DoubleCheck-cached instances, so every SharedViewModel
            // shares them.
            return (T) new SharedViewModel(
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule),
                    appComponent.repositoryProvider.get(),
                    appComponent.sessionStoreProvider.get(),
                    appComponent.networkMonitorProvider.get()
            );
        }
    }
}
