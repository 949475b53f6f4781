package app.di;

import nortetia.ixriria.application.PhotoApplication;
import nortetia.ixriria.data.local.PhotoOrderDatabase;
import nortetia.ixriria.domain.worker.UploadToDropboxWorker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.data.PhotoOrderDaoAdapter;
import app.data.PhotoOrderRepository;
import app.data.UserPreferencesStore;
import app.datasource.PhotoOrderDataSource;
import app.repository.PreferencesRepository;
import app.repository.SessionRepository;
import app.storage.PreferencesStorage;
import app.storage.SessionStorage;
import app.usecase.ClearOrdersUseCase;
import app.usecase.DeleteOrderUseCase;
import app.usecase.GetOrderCountUseCase;
import app.usecase.GetOrderUseCase;
import app.usecase.GetOrdersUseCase;
import app.usecase.InsertOrderUseCase;
import app.usecase.PhotoOrderUseCases;
import app.usecase.UpdateOrderUseCase;

import java.util.Collections;
import java.util.Map;

/**
 * Root graph: each binding is a SwitchingProvider id wrapped once in initialize, and other
 * components read these provider fields directly.
 */
public final class AppComponentImpl extends AppComponentBase {
    public final tb.a_2 appModule;
    public final AppComponentImpl selfComponent = this;
    public wb.a_2<t7.a_2> clientProvider;
    public wb.a_2<PhotoOrderUseCases> repositoryProvider;
    public wb.a_2<PhotoOrderDatabase> databaseProvider;
    public wb.a_2<PhotoOrderDataSource> orderDaoProvider;
    public wb.a_2<Object> workerFactoryProvider;
    public wb.a_2<SessionRepository> sessionStoreProvider;
    public wb.a_2<UserPreferencesStore> networkMonitorProvider;
    public wb.a_2<PreferencesRepository> preferencesProvider;

    public AppComponentImpl(tb.a_2 appModule) {
        this.appModule = appModule;
        initialize(appModule);
    }

    /**
     * No provider's get is called here, so the assignment order does not matter; a get before
     * initialize finishes would see a null field.
     */
    private void initialize(tb.a_2 appModuleParam) {
        this.clientProvider = vb.a_2.a(new SwitchingProvider<>(selfComponent, 1));
        this.databaseProvider = vb.a_2.a(new SwitchingProvider<>(selfComponent, 4));
        this.orderDaoProvider = vb.a_2.a(new SwitchingProvider<>(selfComponent, 3));
        this.repositoryProvider = vb.a_2.a(new SwitchingProvider<>(selfComponent, 2));
        // Unlike the other bindings, the worker factory goes through vb.b_2 rather than vb.a_2.a.
        wb.a_2 workerFactorySource = new SwitchingProvider<>(selfComponent, 0);
        Object marker = vb.b_2.c;
        // wrap in a single-check provider unless it is already a caching provider
        this.workerFactoryProvider = !(workerFactorySource instanceof vb.b_2) && !(workerFactorySource instanceof vb.a_2)
                ? new vb.b_2<>(workerFactorySource) : workerFactorySource;
        this.sessionStoreProvider = vb.a_2.a(new SwitchingProvider<>(selfComponent, 5));
        this.networkMonitorProvider = vb.a_2.a(new SwitchingProvider<>(selfComponent, 6));
        this.preferencesProvider = vb.a_2.a(new SwitchingProvider<>(selfComponent, 7));
    }

    @Override
    public void injectApplication(PhotoApplication photoApplication) {
        injectPhotoApplication(photoApplication);
    }

    @Override
    public rb.c_2 b() {
        return new FragmentComponentBuilder(selfComponent);
    }

    @Override
    public rb.b_2 c() {
        return new ServiceComponentBuilder(selfComponent);
    }

    private PhotoApplication injectPhotoApplication(PhotoApplication instance) {
        // The key is the worker's fully qualified class name as a literal, so renaming or moving
        // UploadToDropboxWorker means updating this string. The map holds the provider, not the
        // factory itself.
        Map map = Collections.singletonMap("nortetia.ixriria.domain.worker.UploadToDropboxWorker", workerFactoryProvider);
        instance.workerFactory = new p4.a_2(map);
        return instance;
    }

    /**
     * One provider class serves every binding; switchId picks what get builds. Only ids 0 to 7 are
     * valid, and any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements wb.a_2<T> {
        public final AppComponentImpl appComponent;
        public final int switchId;

        public SwitchingProvider(AppComponentImpl appComponent, int switchId) {
            this.appComponent = appComponent;
            this.switchId = switchId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            return (T) selectProvider();
        }

        private T selectProvider() {
            switch (switchId) {
                case 0:
                    // Each call returns a new factory object. The worker's client and use cases
                    // are fetched from their providers each time a worker is created.
                    return (T) new p4.b_2() {
                        @Override
                        public final ListenableWorker a(Context context, WorkerParameters params) {
                            return new UploadToDropboxWorker(
                                    context,
                                    params,
                                    appComponent.clientProvider.get(),
                                    appComponent.repositoryProvider.get()
                            );
                        }
                    };
                case 1: {
                    // Builds a new config and client on every get; any reuse comes from the
                    // wrapper around clientProvider.
                    n7.k_2 clientConfig = new n7.k_2();
                    return (T) new t7.a_2(clientConfig);
                }
                case 2: {
                    // All seven use cases share the one repository built here, over the DAO from
                    // orderDaoProvider.
                    PhotoOrderRepository repository = new PhotoOrderRepository(appComponent.orderDaoProvider.get());
                    UpdateOrderUseCase updateOrder = new UpdateOrderUseCase(repository);
                    GetOrderUseCase getOrder = new GetOrderUseCase(repository);
                    GetOrdersUseCase getOrders = new GetOrdersUseCase(repository);
                    InsertOrderUseCase insertOrder = new InsertOrderUseCase(repository);
                    DeleteOrderUseCase deleteOrder = new DeleteOrderUseCase(repository);
                    ClearOrdersUseCase clearOrders = new ClearOrdersUseCase(repository);
                    GetOrderCountUseCase countOrders = new GetOrderCountUseCase(repository);
                    return (T) new PhotoOrderUseCases(
                            insertOrder,
                            getOrders,
                            getOrder,
                            updateOrder,
                            deleteOrder,
                            clearOrders,
                            countOrders
                    );
                }
                case 3: {
                    PhotoOrderDatabase database = appComponent.databaseProvider.get();
                    r6.q_2.h(database, "database");
                    return (T) new PhotoOrderDaoAdapter(database.orderDao());
                }
                case 4:
                    // The database file name is fixed here; changing it opens a different file and
                    // leaves the existing data behind.
                    return (T) z4.t_2.a(e.a_2.a(appComponent.appModule), PhotoOrderDatabase.class, "photo_order_database.db").b();
                case 5: {
                    // Cases 5 to 7 each build their store from the Context returned by
                    // e.a_2.a(appModule).
                    Context contextS = e.a_2.a(appComponent.appModule);
                    return (T) new SessionStorage(contextS);
                }
                case 6: {
                    Context contextD = e.a_2.a(appComponent.appModule);
                    return (T) new UserPreferencesStore(contextD);
                }
                case 7: {
                    Context contextU = e.a_2.a(appComponent.appModule);
                    return (T) new PreferencesStorage(contextU);
                }
                default:
                    throw new AssertionError(switchId);
            }
        }
    }
}
