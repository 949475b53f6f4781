package app.di;

/**
 * Declares no members; it only gathers the interfaces that ApplicationComponentImpl implements.
 */
public abstract class SingletonComponentBase implements qb.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, ub.a_2 {
}
