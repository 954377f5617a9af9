package app.movement.ui;

import equipment.DaoQuery;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;
import equipment3.EquipmentPlace;
import equipment3.EquipmentRecentPlace;

import functions.IndexedFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k6.u_2;

import app.profile.Profile;
import profile.ProfileStorage;

import wi.z_2;

/**
 * One function type covers several view model steps, chosen by index. Cases 0, 3, 5 and 9 report
 * the error without flags 1 and 2 as passed. Cases 1, 2, 4 and unlisted indexes set loading to
 * true.
 */
public final class MovementFunction implements kj.c_2 {
    public final int index;
    public final EquipmentMovementViewModel owner;

    public MovementFunction(final EquipmentMovementViewModel owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object h(final Object obj) {
        switch (this.index) {
            case 0: {
                Throwable error = (Throwable) obj;
                lj.l_2.c(error);
                this.owner.handleError(error, false, true);
                break;
            }
            case 1: {
                this.owner.loadingState15.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                this.owner.loadingState15.setValue(Boolean.TRUE);
                break;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                lj.l_2.c(error);
                this.owner.handleError(error, false, true);
                break;
            }
            case 4: {
                this.owner.loadingState15.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                lj.l_2.c(error);
                this.owner.handleError(error, false, true);
                break;
            }
            case 6: {
                EquipmentMovement movement = (EquipmentMovement) obj;
                EquipmentMovementViewModel owner = this.owner;
                EquipmentDao dao = owner.equipmentDao;
                String movementId = owner.movementId;
                lj.l_2.f(movementId, "movementId");
                u_2 db = dao.db;
                // Items are loaded from the local database using movementId and stored on the
                // movement itself, before the place logic reads its type.
                movement.items = (List) ul.d_2.r(db, true, false, new DaoQuery(movementId, dao, 0));
                // For an incoming movement not owned by the current user, keep up to three recently used places.
                if (movement.getType() == EquipmentMovement.Type.INCOMING) {
                    Profile profile = (Profile) ((ProfileStorage) owner.profileStorage).profileState().a();
                    // owner.profile is refreshed only for incoming movements. Other types keep its
                    // previous value.
                    owner.profile = profile;
                    lj.l_2.c(profile);
                    String profileId = profile.id;
                    if (!lj.l_2.b(movement.ownerId, profileId)) {
                        owner.recentPlaceRecords = (List) ul.d_2.r(db, true, false, new IndexedFunction(13));
                        Iterable places = (Iterable) (List) ul.d_2.r(db, true, false, new xi.e_2(1, dao));
                        ArrayList matched = new ArrayList<>();
                        for (Object place : places) {
                            EquipmentPlace equipmentPlace = (EquipmentPlace) place;
                            List recentRecords = owner.recentPlaceRecords;
                            lj.l_2.c(recentRecords);
                            Iterable records = (Iterable) recentRecords;
                            // With no recent records nothing can match, so every place is skipped
                            // and recentPlaces is built from an empty list.
                            if (records instanceof Collection && ((Collection) records).isEmpty()) {
                                continue;
                            }
                            // A place is added once, at its first matching record, so duplicate
                            // records do not duplicate it. matched follows the order of places,
                            // not of records.
                            for (EquipmentRecentPlace record : (Iterable<EquipmentRecentPlace>) records) {
                                if (lj.l_2.b(record.recentPlaceId, equipmentPlace.id)) {
                                    matched.add(place);
                                    break;
                                }
                            }
                        }
                        // recentPlaces is left unchanged for non-incoming movements and for
                        // movements owned by the current user.
                        owner.recentPlaces = xi.n_2.Q0(matched, 3);
                    }
                }
                return z_2.a;
            }
            case 7: {
                this.owner.movement.j((EquipmentMovement) obj);
                break;
            }
            case 8: {
                Profile profile = (Profile) obj;
                lj.l_2.f(profile, "profile");
                String profileId = profile.id;
                EquipmentMovementViewModel owner = this.owner;
                // Only a leader sends a department id. For anyone else the fetch gets null there.
                String departmentId = owner.isLeader ? profile.departmentId : null;
                li.d_2 request = owner.remoteSource.fetch(departmentId, profileId);
                // The only case whose return value is not z_2.a.
                return new gi.c_2(3, request);
            }
            case 9: {
                Throwable error = (Throwable) obj;
                lj.l_2.c(error);
                this.owner.handleError(error, false, true);
                break;
            }
            default: {
                this.owner.loadingState15.setValue(Boolean.TRUE);
                break;
            }
        }
        return z_2.a;
    }
}
