package app.di;

import app.activity.ActivityInjector;

/**
 * Declares no members; it only gathers the interfaces that ViewModelFactoryProvider implements.
 */
public abstract class ViewModelComponentBase implements ActivityInjector, sb.a_2, sb.d_2, ub.a_2 {
}
