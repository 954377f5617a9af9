package models;

import java.util.List;

/** Stands for the mapping a merged list callback (app.disease.ActionDispatcher kinds 24 and 26) hands the loaded list to. */
public interface EntryMapper {
    Object map(List<?> list);
}
