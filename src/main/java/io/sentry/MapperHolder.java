package io.sentry;

/** The holder of an entry mapper (a models.EntryMapper) that app.disease.ActionDispatcher kinds 24 and 26 read. */
public final class MapperHolder {
    public final Object mapper;

    public MapperHolder(Object mapper) {
        this.mapper = mapper;
    }
}
