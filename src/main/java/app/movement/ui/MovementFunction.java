/*
 * Runs one of several reactions on an EquipmentMovementViewModel, picked by an index fixed at
 * construction. Indexes 0, 3, 5 and 9 pass a Throwable to handleError. Indexes 1, 2, 4 and every
 * unlisted index raise loadingState15, the flag VisibilityRunnable lowers again. Index 6 fills a
 * loaded EquipmentMovement with attachments and, for some incoming movements, stores places on the
 * owner. Index 7 publishes a movement to currentMovement, and index 8 turns a Profile into an
 * equipment load request. Besides changing the movement it receives, case 6 writes profile, places
 * and recentPlaces on the owner.
 */
package app.movement.ui;

import equipment3.EquipmentQuery;
import equipment3.EquipmentRepository;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;
import equipment3.EquipmentPlace;
import equipment3.EquipmentRecentPlace;

import support4.ChatMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k6.u_2;

import app.profile.Profile;
import app.profile.AppDatabase;
import app.zalvevel.dispatch.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MovementFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch of invoke; values outside 0 to 9 take the default and raise the loading
     * flag.
     */
    public final int index;
    public final EquipmentMovementViewModel owner;

    public MovementFunction(final EquipmentMovementViewModel owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.index) {
            case 0: {
                Throwable error = (Throwable) obj;
                // A null error throws here instead of reaching handleError, as in cases 3, 5 and
                // 9.
                Intrinsics.checkNotNull(error);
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
                Intrinsics.checkNotNull(error);
                this.owner.handleError(error, false, true);
                break;
            }
            case 4: {
                this.owner.loadingState15.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                this.owner.handleError(error, false, true);
                break;
            }
            case 6: {
                EquipmentMovement movement = (EquipmentMovement) obj;
                EquipmentMovementViewModel owner = this.owner;
                EquipmentRepository dao = owner.equipmentDao;
                // The owner's equipmentId serves as the movement id for the attachment lookup; it
                // must be non-null, or the check below throws.
                String movementId = owner.equipmentId;
                Intrinsics.checkNotNullParameter(movementId, "movementId");
                u_2 db = dao.database;
                // Attachments are set for every movement type, before the incoming check. The
                // movement is changed in place and is not published here; only index 7 writes
                // currentMovement.
                movement.setAttachments((List) ul.d_2.r(db, true, false, new EquipmentQuery(movementId, dao, 0)));
                // For an incoming movement not owned by the current user, keep up to three recently used places.
                if (movement.getType() == EquipmentMovement.Type.INCOMING) {
                    // blockingGet holds the calling thread until the profile arrives; the profile
                    // is then cached on the owner and must be non-null.
                    Profile profile = (Profile) ((AppDatabase) owner.profileDao).observeProfile().blockingGet();
                    owner.profile = profile;
                    Intrinsics.checkNotNull(profile);
                    String profileId = profile.id;
                    // A movement addressed to the current profile leaves the owner's places and
                    // recentPlaces as they were.
                    if (!Intrinsics.areEqual(movement.getOwnerToId(), profileId)) {
                        owner.places = (List) ul.d_2.r(db, true, false, new ChatMapper(13));
                        // The recent places come from a second lookup, built with ActionDispatcher
                        // over the same dao, on the same database.
                        Iterable places = (Iterable) (List) ul.d_2.r(db, true, false, new ActionDispatcher(1, dao));
                        ArrayList matched = new ArrayList<>();
                        for (Object place : places) {
                            EquipmentRecentPlace equipmentPlace = (EquipmentRecentPlace) place;
                            List recentRecords = owner.places;
                            Intrinsics.checkNotNull(recentRecords);
                            Iterable records = (Iterable) recentRecords;
                            // With no places nothing can match, so every recent place is skipped
                            // and recentPlaces is built from an empty list.
                            if (records instanceof Collection && ((Collection) records).isEmpty()) {
                                continue;
                            }
                            // A recent place is added once, at its first matching place, so duplicate
                            // places do not duplicate it. matched follows the order of the recent
                            // places (newest first), not of places.
                            for (EquipmentPlace record : (Iterable<EquipmentPlace>) records) {
                                if (Intrinsics.areEqual(equipmentPlace.recentPlaceId, record.id)) {
                                    matched.add(place);
                                    break;
                                }
                            }
                        }
                        // Example: for recent places A, B, C and D, where only B has no place with
                        // its recentPlaceId, matched is [A, C, D], which is then passed with the
                        // count 3 to xi.n_2.Q0.
                        owner.recentPlaces = xi.n_2.Q0(matched, 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Publishes the received movement unchanged.
                this.owner.currentMovement.setValue((EquipmentMovement) obj);
                break;
            }
            case 8: {
                Profile profile = (Profile) obj;
                // A null profile throws before any request is built.
                Intrinsics.checkNotNullParameter(profile, "profile");
                String profileId = profile.id;
                EquipmentMovementViewModel owner = this.owner;
                // The department is sent only when the owner is editable; otherwise the load gets
                // null and only the profile id.
                String departmentId = owner.isEditable ? profile.departmentId : null;
                li.d_2 request = owner.settings.loadEquipment(departmentId, profileId);
                // The only case whose return value is not Unit.INSTANCE.
                return new gi.c_2(3, request);
            }
            case 9: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                this.owner.handleError(error, false, true);
                break;
            }
            default: {
                this.owner.loadingState15.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
