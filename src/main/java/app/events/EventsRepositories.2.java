package app.events;

import app.draberel.AppTask;
import config.ConfigProvider;
import mappers.HolderMapper;
import milarex.RestaurantRecordsRepository;
import state.StateStore;
import streams.MappedSource;
import streams.Source;
import support2.ObjectHolder;

/**
 * The rest of EventsRepositories: the members nothing built reads, on types written nowhere in
 * this version. stateStore, restaurantRecordsRepository and configProvider are read by no file; appTask only by
 * EventsCollectLambda.2.kt's data set 8; mapWithHolder has no caller. Nothing constructs EventsRepositories. The
 * fields and their assignments go back into the class, and their parameters into the constructor (stateStore after
 * employeesRepository, restaurantRecordsRepository after reportWriter, appTask after brileVelRepository,
 * configProvider last), when those types are joined.
 */
public final class EventsRepositories {
    public final StateStore stateStore;
    public final RestaurantRecordsRepository restaurantRecordsRepository;
    public final AppTask appTask;
    public final ConfigProvider configProvider;

    public EventsRepositories(StateStore stateStore, RestaurantRecordsRepository restaurantRecordsRepository, AppTask appTask, ConfigProvider configProvider) {
        this.stateStore = stateStore;
        this.restaurantRecordsRepository = restaurantRecordsRepository;
        this.appTask = appTask;
        this.configProvider = configProvider;
    }

    /**
     * Returns a new MappedSource on every call, so nothing is cached between calls. The
     * ObjectHolder is passed to the HolderMapper built here.
     */
    public static final MappedSource mapWithHolder(Source source, ObjectHolder objectHolder) {
        HolderMapper holderMapper = new HolderMapper(objectHolder, 2);
        FunctionAdapter functionAdapter = new FunctionAdapter(19, holderMapper);
        return new MappedSource(2, source, functionAdapter);
    }
}
