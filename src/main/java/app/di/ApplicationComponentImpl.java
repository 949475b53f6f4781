/*
 * Retained-activity level component, created by ServiceComponentBuilder.build(). It keeps a
 * reference to the application component, hands out activity component builders that carry both
 * components, and supplies the retained lifecycle object through a DoubleCheck-cached provider, so
 * repeated calls get the same object.
 */
package app.di;

public final class ApplicationComponentImpl extends SingletonComponentBase {
    public final AppComponentImpl appComponent;
    /**
     * Reference to this component passed to each ActivityComponentBuilder so the activity level
     * can reach it.
     */
    public final ApplicationComponentImpl selfComponent = this;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> singletonProvider;

    public ApplicationComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        initialize();
    }

    private void initialize() {
        // ActivityRetainedProvider builds a new object on every get, so any sharing across
        // getActivityRetainedLifecycle() calls depends on the DoubleCheck wrapper.
        singletonProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedProvider<>());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder; nothing is cached at this level.
        return new ActivityComponentBuilder(appComponent, selfComponent);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return singletonProvider.get();
    }

    public static final class ActivityRetainedProvider<T> implements javax.inject.Provider<T> {
        @Override
        public T get() {
            return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
}
