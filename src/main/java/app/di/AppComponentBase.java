package app.di;

/**
 * Declares no members; AppComponentImpl supplies injectApplication and the other methods.
 */
public abstract class AppComponentBase implements PhotoApplicationInjector, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.f_2.a_2, ub.a_2 {
}
