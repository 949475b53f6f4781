/*
 * Abstract root type for the application component, combining the application-injection interface
 * with the entry points for retained-activity and service component builders.
 */
package app.di;

public abstract class AppComponentBase implements PhotoApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
