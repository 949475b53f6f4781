/*
 * Application-wide dependency component: the constructor fills one provider field per binding,
 * each a SwitchingProvider holding an id and wrapped in DoubleCheck, or SingleCheck for the worker
 * factory. SwitchingProvider.get() dispatches on that id and reads other provider fields of the
 * same component, so chains such as Room database, then DAO adapter, then repository and use-case
 * bundle are resolved lazily on first use and then cached. injectApplication gives
 * PhotoApplication a worker factory keyed by the upload worker's class name. The component also
 * hands out the builders for the service-level and retained-activity level components, which reach
 * back into these providers.
 */
package app.di;

import nortetia.ixriria.application.PhotoApplication;
import nortetia.ixriria.data.local.PhotoOrderDatabase;
import nortetia.ixriria.domain.worker.UploadToDropboxWorker;

import android.content.Context;

import com.dropbox.core.v2.DbxClientV2;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;
import androidx.work.WorkerParameters;

import app.data.PhotoOrderDaoAdapter;
import app.data.PhotoOrderRepository;
import app.data.UserPreferencesStore;
import app.datasource.PhotoOrderLocalDataSource;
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

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class AppComponentImpl extends AppComponentBase {
    /**
     * Wraps the application given by BasePhotoApplication; cases 4 to 7 below,
     * SharedViewModelProvider and ViewModelFactoryProvider all read the Context or Application
     * from it.
     */
    public final ApplicationContextModule appModule;
    /**
     * Reference to this component passed to every SwitchingProvider and child builder so they can
     * reach the provider fields.
     */
    public final AppComponentImpl selfComponent = this;
    /**
     * Each provider field is assigned once in initialize() and is null before it runs, so no get()
     * may happen while the constructor is still running.
     */
    public Provider<DbxClientV2> clientProvider;
    public Provider<PhotoOrderUseCases> repositoryProvider;
    public Provider<PhotoOrderDatabase> databaseProvider;
    public Provider<PhotoOrderLocalDataSource> orderDaoProvider;
    /**
     * Typed as Object because it holds the anonymous WorkerAssistedFactory from case 0; it is the
     * only value in the worker map built by injectPhotoApplication.
     */
    public Provider<Object> workerFactoryProvider;
    public Provider<SessionRepository> sessionStoreProvider;
    /**
     * Supplies the UserPreferencesStore built in case 6; SharedViewModelProvider passes it as the
     * view model's last constructor argument.
     */
    public Provider<UserPreferencesStore> networkMonitorProvider;
    public Provider<PreferencesRepository> preferencesProvider;

    public AppComponentImpl(ApplicationContextModule appModule) {
        this.appModule = appModule;
        initialize(appModule);
    }

    /**
     * A SwitchingProvider only stores its id, so the assignment order below does not matter:
     * cross-references such as case 3 reading databaseProvider are resolved at get() time, after
     * every field is set. DoubleCheck makes each binding build once and then return the cached
     * instance.
     */
    private void initialize(ApplicationContextModule appModuleParam) {
        this.clientProvider = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 1));
        this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 4));
        this.orderDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 3));
        this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 2));
        // Unlike the other bindings, the worker factory goes through SingleCheck rather than DoubleCheck.
        Provider workerFactorySource = new SwitchingProvider<>(selfComponent, 0);
        // wrap in a single-check provider unless it is already a caching provider
        this.workerFactoryProvider = SingleCheck.provider(workerFactorySource);
        this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 5));
        this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 6));
        this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 7));
    }

    @Override
    public void injectApplication(PhotoApplication photoApplication) {
        injectPhotoApplication(photoApplication);
    }

    @Override
    public FragmentComponentBuilder serviceComponentBuilder() {
        return new FragmentComponentBuilder(selfComponent);
    }

    @Override
    public ServiceComponentBuilder retainedComponentBuilder() {
        return new ServiceComponentBuilder(selfComponent);
    }

    private PhotoApplication injectPhotoApplication(PhotoApplication instance) {
        // The key must equal UploadToDropboxWorker's fully qualified class name, because Hilt's
        // worker factory matches a requested worker class to its assisted factory by that name.
        Map map = Collections.singletonMap("nortetia.ixriria.domain.worker.UploadToDropboxWorker", workerFactoryProvider);
        instance.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
        return instance;
    }

    /**
     * One provider class serves every binding: switchId selects the case in selectProvider.
     * Instances cache nothing themselves; initialize wraps each one in DoubleCheck or SingleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponentImpl appComponent;
        public final int switchId;

        public SwitchingProvider(AppComponentImpl appComponent, int switchId) {
            this.appComponent = appComponent;
            this.switchId = switchId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // The cast is unchecked, so a mismatch between a field's declared type and its
            // switchId shows up as a ClassCastException only where the value is used.
            return (T) selectProvider();
        }

        private T selectProvider() {
            switch (switchId) {
                case 0:
                    // Returns a factory, not a worker: each create() builds a new
                    // UploadToDropboxWorker from the cached Dropbox client and the cached use-case
                    // bundle.
                    return (T) new WorkerAssistedFactory<UploadToDropboxWorker>() {
                        @Override
                        public final UploadToDropboxWorker create(Context context, WorkerParameters params) {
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
                    // The client id, access token and HTTP requestor class come from the system
                    // properties dropbox.clientId, dropbox.accessToken and dropbox.httpRequestor
                    // (else the SDK's own); with no dropbox.accessToken there is no token.
                    com.dropbox.core.DbxRequestConfig.Builder clientConfig = com.dropbox.core.DbxRequestConfig
                            .newBuilder(System.getProperty("dropbox.clientId", "nortetia.ixriria"));
                    String requestor = System.getProperty("dropbox.httpRequestor");
                    try {
                        if (requestor != null) {
                            // The named class must be an HttpRequestor with an accessible
                            // no-argument constructor. Reflective failures are rethrown as
                            // IllegalStateException, so clientProvider.get() fails instead of
                            // falling back to the default requestor; a class that is not an
                            // HttpRequestor throws an uncaught ClassCastException.
                            clientConfig.withHttpRequestor((com.dropbox.core.http.HttpRequestor)
                                    Class.forName(requestor).getDeclaredConstructor().newInstance());
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return (T) new DbxClientV2(clientConfig.build(), System.getProperty("dropbox.accessToken"));
                }
                case 2: {
                    // One repository is built over the cached DAO adapter and shared by all seven
                    // use cases; because repositoryProvider is DoubleCheck-wrapped, the whole
                    // bundle is built once.
                    PhotoOrderRepository repository = new PhotoOrderRepository(appComponent.orderDaoProvider.get());
                    UpdateOrderUseCase updateOrder = new UpdateOrderUseCase(repository);
                    GetOrderUseCase getOrder = new GetOrderUseCase(repository);
                    GetOrdersUseCase getOrders = new GetOrdersUseCase(repository);
                    InsertOrderUseCase insertOrder = new InsertOrderUseCase(repository);
                    DeleteOrderUseCase deleteOrder = new DeleteOrderUseCase(repository);
                    ClearOrdersUseCase clearOrders = new ClearOrdersUseCase(repository);
                    GetOrderCountUseCase countOrders = new GetOrderCountUseCase(repository);
                    // Arguments follow the constructor's parameter order (insert, list, single
                    // get, update, delete, clear, count), not the order in which the use cases
                    // were created above.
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
                    // Resolving this runs case 4, so the first DAO request also creates the Room
                    // database instance.
                    PhotoOrderDatabase database = appComponent.databaseProvider.get();
                    Objects.requireNonNull(database, "database");
                    return (T) new PhotoOrderDaoAdapter(database.getOrderDao());
                }
                case 4:
                    // Room uses this file name for the database, so changing it points the app at
                    // a new, empty database file.
                    return (T) Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule), PhotoOrderDatabase.class, "photo_order_database.db").build();
                case 5: {
                    // Cases 5 to 7 each build their store from the Context returned by
                    // ApplicationContextModule_ProvideContextFactory.provideContext(appModule).
                    Context contextS = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                    return (T) new SessionStorage(contextS);
                }
                case 6: {
                    Context contextD = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                    return (T) new UserPreferencesStore(contextD);
                }
                case 7: {
                    Context contextU = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                    return (T) new PreferencesStorage(contextU);
                }
                default:
                    // Reached only for an id outside 0 to 7; initialize uses exactly those eight
                    // ids.
                    throw new AssertionError(switchId);
            }
        }
    }
}
