package app.di;

import android.app.Activity;

/**
 * Carries the app and application component references; the activity field starts null until it is
 * assigned.
 */
public final class ActivityComponentBuilder implements rb.a_2 {
    public final AppComponentImpl appComponent;
    public final ApplicationComponentImpl applicationComponent;
    public Activity activity;

    public ActivityComponentBuilder(AppComponentImpl appComponent, ApplicationComponentImpl applicationComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }
}
