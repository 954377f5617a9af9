package sync;

import app.work2.WorkRepository;

import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi;

/**
 * The additional-works API and work repository pair that app/di2/ComponentProvider case 16 builds and the add-works
 * view model (app/addworks/AddWorkRecordViewModel, app/di/AppModule) is handed as its dispatcher. Nothing reads it
 * yet; it only keeps the two.
 */
public final class ConverterRef {
    public final AdditionWorksApi additionWorksApi;
    public final WorkRepository workRepository;

    public ConverterRef(AdditionWorksApi additionWorksApi, WorkRepository workRepository) {
        this.additionWorksApi = additionWorksApi;
        this.workRepository = workRepository;
    }
}
