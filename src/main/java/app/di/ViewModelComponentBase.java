/*
 * Abstract base for the activity-level component: MainActivity injection plus the entry points
 * that supply view-model factories and the view-model component builder.
 */
package app.di;

import app.activity.ActivityInjector;

public abstract class ViewModelComponentBase implements ActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
