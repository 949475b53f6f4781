/*
 * Builder for the per-activity component: activity() records the activity and returns the same
 * builder for chaining, and each build() returns a new ViewModelFactoryProvider wired to the two
 * parent components passed to the constructor.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponentImpl appComponent;
    public final ApplicationComponentImpl applicationComponent;
    public Activity activity;

    public ActivityComponentBuilder(AppComponentImpl appComponent, ApplicationComponentImpl applicationComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ViewModelFactoryProvider build() {
        return new ViewModelFactoryProvider(appComponent, applicationComponent);
    }
}
