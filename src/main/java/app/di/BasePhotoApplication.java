/*
 * Application base class that owns the root dependency component. The component manager builds an
 * AppComponentImpl from the supplier over a context module wrapping this application, and onCreate
 * injects the concrete PhotoApplication before the platform onCreate continues.
 */
package app.di;

import nortetia.ixriria.application.PhotoApplication;

import android.app.Application;

public abstract class BasePhotoApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponentImpl(new dagger.hilt.android.internal.modules.ApplicationContextModule(BasePhotoApplication.this));
                }
            }
    );

    /**
     * Guards onCreate so that injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injector cast assumes the concrete subclass is PhotoApplication; any other subclass
        // fails here with ClassCastException. Injection runs before super.onCreate.
        if (!injected) {
            injected = true;
            ((PhotoApplicationInjector) generatedComponent()).injectApplication((PhotoApplication) this);
        }
        super.onCreate();
    }
}
