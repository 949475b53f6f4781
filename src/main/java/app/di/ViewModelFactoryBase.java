/*
 * Abstract base for the view-model level component, adding the view-model factories entry point.
 */
package app.di;

public abstract class ViewModelFactoryBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
