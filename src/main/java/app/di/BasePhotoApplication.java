package app.di;

import nortetia.ixriria.application.PhotoApplication;

import android.app.Application;

public abstract class BasePhotoApplication extends Application implements ub.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e_2() {}
    );

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to once per instance. Injection runs before super.onCreate,
        // and the cast fails unless this object is a PhotoApplication.
        if (!injected) {
            injected = true;
            ((PhotoApplicationInjector) generatedComponent()).injectApplication((PhotoApplication) this);
        }
        super.onCreate();
    }
}
