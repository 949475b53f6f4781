package app.di;

public final class ApplicationComponentImpl extends SingletonComponentBase {
    public final AppComponentImpl appComponent;
    public final ApplicationComponentImpl selfComponent = this;
    public wb.a_2<pb.a_2> singletonProvider;

    public ApplicationComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        initialize();
    }

    private void initialize() {
        // ActivityRetainedProvider builds a new object on every get, so any sharing across b()
        // calls depends on the vb.a_2.a wrapper.
        singletonProvider = vb.a_2.a(new ActivityRetainedProvider<>());
    }

    @Override
    public rb.a_2 a() {
        return new ActivityComponentBuilder(appComponent, selfComponent);
    }

    @Override
    public pb.a_2 b() {
        return singletonProvider.get();
    }

    public static final class ActivityRetainedProvider<T> implements wb.a_2<T> {
        @Override
        public T get() {
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }
}
