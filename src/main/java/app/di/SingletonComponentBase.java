/*
 * Abstract base for the retained-activity level component, combining the retained component marker
 * with entry points for activity component builders and the retained lifecycle.
 */
package app.di;

public abstract class SingletonComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
