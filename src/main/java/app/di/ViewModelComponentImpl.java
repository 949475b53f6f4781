/*
 * Builder for the view-model level component. Hilt passes the SavedStateHandle through
 * savedStateHandle(), which returns the same builder, and each build() returns a new
 * SharedViewModelComponentModule tied to the two parent components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponentImpl appComponent;
    public final ApplicationComponentImpl applicationComponent;
    public SavedStateHandle lifecycleOwner;

    public ViewModelComponentImpl(AppComponentImpl appComponent, ApplicationComponentImpl applicationComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewModelComponentImpl savedStateHandle(SavedStateHandle handle) {
        this.lifecycleOwner = handle;
        return this;
    }

    @Override
    public SharedViewModelComponentModule build() {
        return new SharedViewModelComponentModule(appComponent, applicationComponent);
    }
}
