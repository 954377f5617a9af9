/*
 * Writes one entity object per call into a SQLite table chosen by an integer code. createQuery()
 * and bind() both switch on the same final entityType, so one adapter instance always pairs one
 * SQL text with one binding branch. The inherited Room insert path runs that SQL and hands each
 * object to bind(). bind() writes booleans as 1 or 0 and enums as fixed strings or ordinals, and
 * turns dates, instants, lists and maps into text through helper converters or org.json. Codes 0
 * to 28 and 30 to 32 have their own branches, two of them both writing support_messages, and every
 * other code, 29 included, writes users.
 */
package app.records;

import app.meeting.MeetingGroup;
import app.meeting.MeetingGroupMember;
import app.meeting.MeetingParticipant;
import app.meeting.MeetingRecord;

import app.restaurant.RestaurantMenuEntity;

import java.time.LocalTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;
import app.lambda.TaxiAddress;
import app.lambda.TaxiDraft;
import app.lambda.TaxiPassenger;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppHelpers;
import app.config.FlagValue;
import ru.zalvevel.corpapp.core.database.InstantConverter;
import app.config.IntArrayConverters;
import app.config.ListConverters;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import records.Menu2;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import app.notifications.Notification2;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import phones.Phone;
import app.profile.Profile;
import app.profile.Vaccine;
import app.quiz2.Quiz;
import app.quiz2.QuizButton;
import app.quiz2.QuizQuestion;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.dispatch.ReviewRecord;
import app.dispatch.ReviewRepository;
import support.FileData;
import support.SupportMessage;
import app.coroutine2.RecentStop;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import support3.SupportMember;
import support3.User;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.core.model.meeting.Confirmation;
import ru.zalvevel.corpapp.core.model.notifications.GroupType;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;
import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;
import ru.zalvevel.corpapp.core.model.user.Disease;

import kotlin.Pair;

import app.zalvevel.dispatch.n_2;
import app.zalvevel.dispatch.o_2;
import kotlin.NoWhenBranchMatchedException;

/**
 * Writes entities of one kind into their table. entityType picks both the SQL text in createQuery()
 * and the binding branch in bind(), and every code above 28 means the users table.
 */
public final class EntityUpsertAdapter extends androidx.room.EntityInsertAdapter<Object> {
    /**
     * Set once by a constructor and read on every createQuery() and bind() call, so an instance
     * never changes table between rows. Nothing checks the range: 29, negative values and values
     * above 32 all reach the users default in both switches, and in bind() that means a cast to
     * User.
     */
    public final int entityType;

    /**
     * entityType must match the class of the objects later passed to bind(). Each branch casts obj
     * without a check, so a mismatch ends in ClassCastException.
     */
    public EntityUpsertAdapter(int entityType) {
        this.entityType = entityType;
    }

    /**
     * Stores entityType exactly as the one-argument constructor does, so the rule that entityType
     * must match the class passed to bind() holds here too.
     */
    public EntityUpsertAdapter(int entityType, Object owner) {
        this.entityType = entityType;
    }

    // Returns the insert SQL for the entity type this adapter was created for.
    @Override
    public final String createQuery() {
        // Codes 0 to 28 and 30 to 32 each name one table, and any other code falls through to users. bind() uses
        // the same numbering, so a new or moved code has to be changed in both switches at once.
        switch (this.entityType) {
            // INSERT OR REPLACE means that when a new row clashes with a stored row on a primary
            // or unique key, SQLite deletes the stored row and inserts the new one. The whole row
            // is rewritten, so a column bound to nothing new does not keep its old value.
            case 0:
                return "INSERT OR REPLACE INTO `greeting_cards` (`id`,`delivery_date`,`theme`,`image`,`text`,`from_user_uuid`,`from_user_name`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `gym_records` (`id`,`gym_id`,`date`,`is_notification`,`intervals`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `healthy_food_records` (`id`,`status`,`date`,`created_at`,`place`,`menus`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `meeting_records` (`id`,`name`,`creator_uuid`,`creator_name`,`room_id`,`room_name`,`room_virtual`,`start_at`,`end_at`,`link`,`decline_reason_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `meeting_participants` (`record_id`,`user_id`,`username`,`barcode`,`confirmation`,`decline_reason`) VALUES (?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `meeting_groups` (`id`,`name`) VALUES (?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `meeting_group_members` (`group_id`,`user_uuid`,`username`,`barcode`) VALUES (?,?,?,?)";
            case 7:
                // Notifications use OR IGNORE, unlike most codes: a row whose key clashes with a
                // stored notification is skipped, so the stored row, is_read flag included, stays
                // as it was.
                return "INSERT OR IGNORE INTO `notifications` (`id`,`group_id`,`datetime`,`title`,`message`,`is_read`) VALUES (?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `notifications_groups` (`id`,`name`,`type`,`is_removed`) VALUES (?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `phones` (`number`,`name`) VALUES (?,?)";
            case 10:
                // Seventeen placeholders, matched one for one by parameters 1 to 17 in the profile
                // branch of bind(); adding a column means adding a placeholder here and a bind
                // step at the same position there.
                return "INSERT OR REPLACE INTO `profile` (`id`,`name`,`company`,`job_title`,`hired_at`,`department_id`,`department_name`,`is_manager`,`can_call_taxi`,`phones`,`address_parts`,`address_reg`,`private_email`,`manager_name`,`manager_phones`,`has_salary_card`,`work_shift`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `vaccines` (`uuid`,`name`,`date`,`exp_date`,`order`) VALUES (?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `quizzes` (`id`,`title`,`message`,`expire_at`,`order`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `quiz_questions` (`id`,`quiz_id`,`text`,`order`) VALUES (?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `quiz_buttons` (`id`,`question_id`,`quiz_id`,`text`,`order`) VALUES (?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `restaurant_menus` (`id`,`name`,`sort`,`block_message`) VALUES (?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `restaurant_cart_items` (`menu_id`,`item_id`,`parent_id`,`quantity`,`ingredients`) VALUES (?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `restaurant_cart_settings` (`menu_id`,`on_place`,`pre_paid`,`comment`,`ingredients`) VALUES (?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `reviews` (`record_id`,`target`,`estimate`) VALUES (?,?,?)";
            case 19:
                // Codes 19 and 20 list the same sixteen support_messages columns and share
                // identical bind() branches. They differ only in conflict policy: 19 leaves a
                // stored message untouched on a key clash, while 20 replaces it. Which one applies
                // depends only on the code the adapter was built with.
                return "INSERT OR IGNORE INTO `support_messages` (`id`,`created_at`,`message`,`from_operator`,`read`,`uploading`,`upload_error`,`is_hello`,`file_id`,`file_name`,`file_size`,`file_content_type`,`file_downloading`,`file_download_error`,`file_uploaded`,`file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `support_messages` (`id`,`created_at`,`message`,`from_operator`,`read`,`uploading`,`upload_error`,`is_hello`,`file_id`,`file_name`,`file_size`,`file_content_type`,`file_downloading`,`file_download_error`,`file_uploaded`,`file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `taxi_records` (`uuid`,`destination`,`number`,`status`,`created_at`,`delivery_at`,`creator_phone`,`sz`,`purpose`,`not_grouped`,`auto`,`auto_number`,`driver`,`driver_phone`,`auto_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                // nullif(?, 0) turns an id of 0 into NULL before it reaches the row, so an item
                // whose id is still 0 is written without an explicit id. If id is the table's
                // integer primary key, SQLite then picks one. Any non-zero id is written as given
                // and replaces a stored row with that id.
                return "INSERT OR REPLACE INTO `taxi_route_items` (`id`,`address`,`lat`,`lon`,`position`,`record_uuid`,`comment`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 23:
                // Same nullif(?, 0) rule for passenger ids: 0 is written as NULL and any other id
                // is written unchanged.
                return "INSERT OR REPLACE INTO `taxi_passengers` (`id`,`uuid`,`name`,`phone`,`position`,`record_uuid`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `taxi_addresses_history` (`address`,`lat`,`lon`,`kladr`,`comment`) VALUES (?,?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `taxi_draft` (`destination`,`sz_number`,`sz_name`,`purpose`,`non_grouped`,`datetime`,`uuid`) VALUES (?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `recent_stops` (`station_uuid`,`station_name`,`route_uuid`,`route_name`,`time_direction_uuid`,`delivery_zone_uuid`) VALUES (?,?,?,?,?,?)";
            case 27:
                // Twenty-six placeholders, bound in order by parameters 1 to 26 of the transport
                // branch of bind(); station and delivery-zone coordinates sit at positions 9, 10,
                // 19 and 20.
                return "INSERT OR REPLACE INTO `transport_records` (`uuid`,`status`,`date`,`route_uuid`,`route_name`,`station_uuid`,`station_name`,`station_time`,`station_lat`,`station_lon`,`station_time_changed`,`time_direction_uuid`,`time_direction_name`,`time_direction_time`,`time_direction_type`,`direction`,`delivery_zone_uuid`,`delivery_zone_name`,`delivery_zone_lat`,`delivery_zone_lon`,`transport_numbers`,`conductor_candidate`,`conductor_on_bus`,`payback_available`,`payback_sent`,`additional_message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `support_members` (`id`,`name`,`description`,`phone`,`email`,`tags`,`tg_link`) VALUES (?,?,?,?,?,?,?)";
            case 30:
                // The warehouse shifts records (app.calsazo.CalsaZoRecord): CalsaZoRepository's shiftSync.
                return "INSERT OR REPLACE INTO `wh_shifts_records` (`id`,`date`,`type`,`status`,`created_at`) VALUES (?,?,?,?,?)";
            case 31:
                // The employee directory (app.employers.Employee): EmployersRepository's loader.
                return "INSERT OR REPLACE INTO `employers` (`id`,`group_id`,`name`,`position`,`manager_id`,`manager_name`,`barcode`,`birthday`,`internal_phones`,`business_phones`,`private_phones`,`emails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 32:
                // The directory's groups (app.employers.EmployersGroup): EmployerGroupsRepository's loader.
                return "INSERT OR REPLACE INTO `employee_groups` (`id`,`parent_id`,`name`) VALUES (?,?,?)";
            default:
                // Reached for 29 and for any code outside 0 to 32, matching the default branch of
                // bind(), which casts to User.
                return "INSERT OR REPLACE INTO `users` (`id`,`name`,`avatar`,`is_notify`,`diseases`,`roles`) VALUES (?,?,?,?,?,?)";
        }
    }

    // Binds the entity's fields to the insert statement in column order.
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement sqliteStatement, Object obj) {
        // Every index below is set on the object that t6.c_2.wrap returns, never on
        // sqliteStatement directly.
        t6.c_2 statement = t6.c_2.wrap(sqliteStatement);
        // These locals are defaults for the enum switches below, and a switch that leaves one
        // unchanged writes its default. nameOrUnknown serves codes 0, 8 and 21, nameOrCreated
        // serves 2 and 27, and nameOrConfirmed serves 4. diseasesText stays null unless the users
        // branch fills it. All four are fresh on each call, so no value carries over from one row
        // to the next.
        String nameOrUnknown = "UNKNOWN";
        String nameOrCreated = "CREATED";
        String nameOrConfirmed = "CONFIRMED";
        String diseasesText = null;
        // Exactly one branch runs per call. Each branch ends in a return on every path, so none
        // falls through into the next case.
        switch (this.entityType) {
            case 0:
                // In every branch the parameter indices follow the column order of the matching
                // statement in createQuery(). Renumbering one side without the other shifts values into the
                // wrong columns.
                GreetingCard greetingCard = (GreetingCard) obj;
                statement.h(1, greetingCard.greetingId);
                // deliveryDate must be non-null: toString() is called on it before the null test,
                // so a null date throws NullPointerException here instead of reaching index 2's
                // null path.
                String greetingDeliveryDate = greetingCard.deliveryDate.toString();
                if (greetingDeliveryDate == null) {
                    statement.l(2);
                } else {
                    statement.H(2, greetingDeliveryDate);
                }
                GreetingCardTheme theme = greetingCard.theme;
                // Switching on a null theme throws NullPointerException. UNKNOWN keeps the
                // "UNKNOWN" default, and each other listed constant writes its own name, so
                // BIRTHDAY stores "BIRTHDAY". The default branch is reached only by a
                // GreetingCardTheme constant missing from this list.
                switch (theme) {
                    case VALENTINE:
                        nameOrUnknown = "VALENTINE";
                        break;
                    case DEFENDERS:
                        nameOrUnknown = "DEFENDERS";
                        break;
                    case WOMEN_DAY:
                        nameOrUnknown = "WOMEN_DAY";
                        break;
                    case WIN_DAY:
                        nameOrUnknown = "WIN_DAY";
                        break;
                    case BIRTHDAY:
                        nameOrUnknown = "BIRTHDAY";
                        break;
                    case GENERAL:
                        nameOrUnknown = "GENERAL";
                        break;
                    case PRIVATE:
                        nameOrUnknown = "PRIVATE";
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.H(3, nameOrUnknown);
                // Image uuid, text and sender uuid go straight to indices 4 to 6 with no null
                // test. The sender name at index 7 has a separate null path.
                statement.H(4, greetingCard.imageUuid);
                statement.H(5, greetingCard.text);
                statement.H(6, greetingCard.fromUserUuid);
                String fromUserName = greetingCard.fromUserName;
                if (fromUserName == null) {
                    statement.l(7);
                    return;
                } else {
                    statement.H(7, fromUserName);
                    return;
                }
            case 1:
                GymRecord gymRecord = (GymRecord) obj;
                statement.H(1, gymRecord.getId());
                statement.h(2, gymRecord.getGymId());
                // Index 3 gets whatever AppHelpers.formatDate returns for the record's date. If
                // that result is null, index 3 takes the one-argument call instead of the text.
                String gymDate = AppHelpers.formatDate(gymRecord.getDate());
                if (gymDate == null) {
                    statement.l(3);
                } else {
                    statement.H(3, gymDate);
                }
                // Booleans are written as 1 or 0 throughout bind(), so a gym record with
                // notification on stores 1 at index 4.
                statement.h(4, gymRecord.isNotification() ? 1L : 0L);
                // Index 5 gets the intervals as the text that ListConverters.serializeList
                // returns; only a null result takes the one-argument path.
                String gymIntervals = ListConverters.serializeList(gymRecord.getIntervals());
                if (gymIntervals == null) {
                    statement.l(5);
                    return;
                } else {
                    statement.H(5, gymIntervals);
                    return;
                }
            case 2:
                HealthyFoodRecord healthyFoodRecordEntity = (HealthyFoodRecord) obj;
                statement.h(1, healthyFoodRecordEntity.getId());
                // Status is mapped by ordinal, not by name. Ordinal 0 writes "PROCESS", ordinal 1
                // keeps the "CREATED" default, and any other ordinal throws
                // NoWhenBranchMatchedException. Reordering the status enum's constants therefore
                // changes what is stored, and a null status throws NullPointerException at
                // ordinal().
                int statusOrdinal = healthyFoodRecordEntity.getStatus().ordinal();
                if (statusOrdinal != 0) {
                    if (statusOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    nameOrCreated = "PROCESS";
                }
                statement.H(2, nameOrCreated);
                String lunchDate = AppHelpers.formatDate(healthyFoodRecordEntity.getDate());
                if (lunchDate == null) {
                    statement.l(3);
                } else {
                    statement.H(3, lunchDate);
                }
                // The creation instant goes through FlagValue.formatInstant, the same helper the
                // shift branch uses for its created_at column, so both columns share one text
                // form.
                String foodCreatedAt = FlagValue.formatInstant(healthyFoodRecordEntity.getCreatedAt());
                if (foodCreatedAt == null) {
                    statement.l(4);
                } else {
                    statement.H(4, foodCreatedAt);
                }
                statement.H(5, healthyFoodRecordEntity.getPlace());
                // getMenus() must not return null, since isEmpty() is called on it. An empty list
                // writes the literal "[]", which is also what an org.json JSONArray with no
                // elements prints, so column 6 gets JSON array text in both cases.
                List menu = healthyFoodRecordEntity.getMenus();
                String menusJson;
                if (menu.isEmpty()) {
                    menusJson = "[]";
                } else {
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = menu.iterator();
                    while (it.hasNext()) {
                        HealthyFoodRecord.Menu item = (HealthyFoodRecord.Menu) it.next();
                        // Each menu item becomes one JSON object built from the map that xi.x_2.N
                        // returns for the id, name, price and amount pairs. Items are appended in
                        // list order, so a list of two items yields an array of two objects in the
                        // same order.
                        Map itemMap = xi.x_2.N(new Pair("id", item.getId()), new Pair("name", item.getName()), new Pair("price", item.getPrice()), new Pair("amount", item.getAmount()));
                        jSONArray.put(new JSONObject(itemMap));
                    }
                    menusJson = jSONArray.toString();
                }
                statement.H(6, menusJson);
                return;
            case 3:
                MeetingRecord meetingRecord = (MeetingRecord) obj;
                statement.h(1, meetingRecord.getId());
                statement.H(2, meetingRecord.getName());
                statement.H(3, meetingRecord.getCreatorUuid());
                statement.H(4, meetingRecord.getCreatorName());
                statement.h(5, meetingRecord.getRoomId());
                statement.H(6, meetingRecord.getRoomName());
                statement.h(7, meetingRecord.isRoomVirtual() ? 1L : 0L);
                // Start and end instants must be non-null, since toString() runs before each null
                // test; a null instant throws NullPointerException instead of reaching indices 8
                // or 9's null path.
                String meetingStartAt = meetingRecord.getStartInstant().toString();
                if (meetingStartAt == null) {
                    statement.l(8);
                } else {
                    statement.H(8, meetingStartAt);
                }
                String meetingEndAt = meetingRecord.getEndInstant().toString();
                if (meetingEndAt == null) {
                    statement.l(9);
                } else {
                    statement.H(9, meetingEndAt);
                }
                // The link is the one optional meeting field. A null link takes index 10's
                // one-argument path, and any other value is written as text.
                String meetingLink = meetingRecord.getLink();
                if (meetingLink == null) {
                    statement.l(10);
                } else {
                    statement.H(10, meetingLink);
                }
                // declineReasonRequired becomes 1 or 0 at index 11, the last of the eleven
                // meeting_records columns.
                statement.h(11, meetingRecord.getDeclineReasonRequired() ? 1L : 0L);
                return;
            case 4:
                MeetingParticipant meetingParticipant = (MeetingParticipant) obj;
                statement.h(1, meetingParticipant.getRecordId());
                statement.H(2, meetingParticipant.getUserId());
                statement.H(3, meetingParticipant.getUsername());
                statement.H(4, meetingParticipant.getBarcode());
                // CONFIRMED keeps the "CONFIRMED" default, while NO and DECLINED write their own
                // names. A null confirmation throws NullPointerException at the switch, and an
                // unlisted constant throws NoWhenBranchMatchedException.
                Confirmation confirmation = meetingParticipant.getConfirmation();
                switch (confirmation) {
                    case NO:
                        nameOrConfirmed = "NO";
                        break;
                    case CONFIRMED:
                        break;
                    case DECLINED:
                        nameOrConfirmed = "DECLINED";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.H(5, nameOrConfirmed);
                // A decline reason is optional: a participant who has not declined can carry null,
                // which takes index 6's one-argument path.
                String declineReason = meetingParticipant.getDeclineReason();
                if (declineReason == null) {
                    statement.l(6);
                    return;
                } else {
                    statement.H(6, declineReason);
                    return;
                }
            case 5:
                // Meeting groups have only two columns: the id at index 1 and the name at index 2,
                // neither null-checked.
                MeetingGroup meetingGroup = (MeetingGroup) obj;
                statement.h(1, meetingGroup.getId());
                statement.H(2, meetingGroup.getName());
                return;
            case 6:
                MeetingGroupMember meetingGroupMember = (MeetingGroupMember) obj;
                // A member row links a group id with a user uuid; both sit among the columns of
                // the insert, and the other two values are the member's name and barcode.
                statement.h(1, meetingGroupMember.getGroupId());
                statement.H(2, meetingGroupMember.getUserUuid());
                statement.H(3, meetingGroupMember.getUsername());
                statement.H(4, meetingGroupMember.getBarcode());
                return;
            case 7:
                Notification2 notification = (Notification2) obj;
                statement.h(1, notification.notificationId);
                statement.h(2, notification.groupId);
                // datetime must be non-null because toString() is called on it first. With the OR
                // IGNORE insert, these values are written only when no clashing notification row
                // exists.
                String notificationDatetime = notification.datetime.toString();
                if (notificationDatetime == null) {
                    statement.l(3);
                } else {
                    statement.H(3, notificationDatetime);
                }
                statement.H(4, notification.title);
                statement.H(5, notification.message);
                statement.h(6, notification.isRead ? 1L : 0L);
                return;
            case 8:
                NotificationsGroup notificationsGroup = (NotificationsGroup) obj;
                statement.h(1, notificationsGroup.getId());
                statement.H(2, notificationsGroup.getName());
                // UNKNOWN stores the "UNKNOWN" default set at the top of bind().
                GroupType groupType = notificationsGroup.getType();
                switch (groupType) {
                    case PUBLIC:
                        nameOrUnknown = "PUBLIC";
                        break;
                    case PRIVATE:
                        nameOrUnknown = "PRIVATE";
                        break;
                    case SERVICE:
                        nameOrUnknown = "SERVICE";
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.H(3, nameOrUnknown);
                // isRemoved becomes 1 or 0 at index 4, so a removed group stays as a row and is
                // marked rather than deleted by this insert.
                statement.h(4, notificationsGroup.isRemoved() ? 1L : 0L);
                return;
            case 9:
                Phone phone = (Phone) obj;
                // Number and name go straight to indices 1 and 2 with no null test.
                statement.H(1, phone.number);
                statement.H(2, phone.name);
                return;
            case 10:
                Profile profile = (Profile) obj;
                statement.H(1, profile.id);
                statement.H(2, profile.name);
                statement.H(3, profile.company);
                statement.H(4, profile.jobTitle);
                // hiredAt goes through the same AppHelpers.formatDate helper as the gym and
                // vaccine dates. A null result takes index 5's one-argument path.
                String hiredAt = AppHelpers.formatDate(profile.hiredAt);
                if (hiredAt == null) {
                    statement.l(5);
                } else {
                    statement.H(5, hiredAt);
                }
                statement.H(6, profile.departmentId);
                statement.H(7, profile.departmentName);
                // Both flags are written as 1 or 0: isManager at index 8 and canCallTaxi at index
                // 9.
                statement.h(8, profile.isManager ? 1L : 0L);
                statement.h(9, profile.canCallTaxi ? 1L : 0L);
                // The phone list at index 10 and the manager phones at index 15 both use
                // ListConverters.serializeList, so they share one text form.
                String profilePhones = ListConverters.serializeList(profile.phones);
                if (profilePhones == null) {
                    statement.l(10);
                } else {
                    statement.H(10, profilePhones);
                }
                Map addressParts = profile.addressParts;
                // A non-null address map is written as org.json's JSON object text, so a map
                // holding key k with value v gives {"k":"v"}. A null map skips the conversion and
                // takes index 11's one-argument path.
                String addressPartsJson = addressParts != null ? new JSONObject(addressParts).toString() : null;
                if (addressPartsJson == null) {
                    statement.l(11);
                } else {
                    statement.H(11, addressPartsJson);
                }
                // addressReg goes to index 12 directly, while the private email, manager name and
                // work shift around it each have their own null path.
                statement.H(12, profile.addressReg);
                String privateEmail = profile.privateEmail;
                if (privateEmail == null) {
                    statement.l(13);
                } else {
                    statement.H(13, privateEmail);
                }
                String managerName = profile.managerName;
                if (managerName == null) {
                    statement.l(14);
                } else {
                    statement.H(14, managerName);
                }
                String managerPhones = ListConverters.serializeList(profile.managerPhones);
                if (managerPhones == null) {
                    statement.l(15);
                } else {
                    statement.H(15, managerPhones);
                }
                // hasSalaryCard becomes 1 or 0 at index 16, just before the optional work shift
                // closes the seventeen columns.
                statement.h(16, profile.hasSalaryCard ? 1L : 0L);
                String workShift = profile.workShift;
                if (workShift == null) {
                    statement.l(17);
                    return;
                } else {
                    statement.H(17, workShift);
                    return;
                }
            case 11:
                Vaccine vaccine = (Vaccine) obj;
                statement.H(1, vaccine.uuid);
                statement.H(2, vaccine.name);
                // Both vaccine dates, at indices 3 and 4, use AppHelpers.formatDate, and each has
                // its own null path, so a vaccine with no expiry date can still be stored.
                String vaccineDate = AppHelpers.formatDate(vaccine.date);
                if (vaccineDate == null) {
                    statement.l(3);
                } else {
                    statement.H(3, vaccineDate);
                }
                String vaccineExpDate = AppHelpers.formatDate(vaccine.expDate);
                if (vaccineExpDate == null) {
                    statement.l(4);
                } else {
                    statement.H(4, vaccineExpDate);
                }
                // order is written as a number at index 5, the backquoted order column of the SQL.
                statement.h(5, vaccine.order);
                return;
            case 12:
                Quiz quiz = (Quiz) obj;
                statement.H(1, quiz.id);
                statement.H(2, quiz.title);
                statement.H(3, quiz.message);
                // expireAt must be non-null, since toString() is called before the null test.
                String quizExpireAt = quiz.expireAt.toString();
                if (quizExpireAt == null) {
                    statement.l(4);
                } else {
                    statement.H(4, quizExpireAt);
                }
                statement.h(5, quiz.order);
                return;
            case 13:
                QuizQuestion quizQuestion = (QuizQuestion) obj;
                // A question carries its quiz id, and a button carries both its question id and
                // its quiz id, so buttons can be found from either parent.
                statement.H(1, quizQuestion.id);
                statement.H(2, quizQuestion.quizId);
                statement.H(3, quizQuestion.text);
                statement.h(4, quizQuestion.order);
                return;
            case 14:
                QuizButton quizButton = (QuizButton) obj;
                statement.H(1, quizButton.id);
                statement.H(2, quizButton.questionId);
                statement.H(3, quizButton.quizId);
                statement.H(4, quizButton.text);
                statement.h(5, quizButton.order);
                return;
            case 15:
                RestaurantMenuEntity restaurantMenuEntity = (RestaurantMenuEntity) obj;
                statement.H(1, restaurantMenuEntity.id);
                statement.H(2, restaurantMenuEntity.name);
                // sort is written as a number at index 3. Only blockMessage at index 4 has a null
                // path.
                statement.h(3, restaurantMenuEntity.sort);
                String blockMessage = restaurantMenuEntity.blockMessage;
                if (blockMessage == null) {
                    statement.l(4);
                    return;
                } else {
                    statement.H(4, blockMessage);
                    return;
                }
            case 16:
                RestaurantCartItem restaurantCartItem = (RestaurantCartItem) obj;
                statement.H(1, restaurantCartItem.menuId);
                statement.H(2, restaurantCartItem.itemId);
                statement.H(3, restaurantCartItem.parentId);
                statement.h(4, restaurantCartItem.quantity);
                Map itemIngredients = restaurantCartItem.ingredients;
                // Cart item ingredients follow the same rule as the profile's address map: a
                // non-null map becomes JSON object text, and null takes index 5's one-argument
                // path.
                String itemIngredientsJson = itemIngredients != null ? new JSONObject(itemIngredients).toString() : null;
                if (itemIngredientsJson == null) {
                    statement.l(5);
                    return;
                } else {
                    statement.H(5, itemIngredientsJson);
                    return;
                }
            case 17:
                RestaurantCartSettings restaurantCartSettings = (RestaurantCartSettings) obj;
                statement.H(1, restaurantCartSettings.menuId);
                Boolean onPlace = restaurantCartSettings.onPlace;
                // onPlace is a nullable Boolean that becomes Integer 1 or 0, or stays null.
                // Boolean.FALSE writes 0 at index 2, and null takes the one-argument path, so
                // three states survive the write.
                Integer onPlaceValue = onPlace != null ? Integer.valueOf(onPlace.booleanValue() ? 1 : 0) : null;
                if (onPlaceValue == null) {
                    statement.l(2);
                } else {
                    statement.h(2, onPlaceValue.intValue());
                }
                // The pre_paid column at index 3 is filled from the isSalary field, with the same
                // three-state rule as onPlace.
                Boolean prePaid = restaurantCartSettings.isSalary;
                Integer prePaidValue = prePaid != null ? Integer.valueOf(prePaid.booleanValue() ? 1 : 0) : null;
                if (prePaidValue == null) {
                    statement.l(3);
                } else {
                    statement.h(3, prePaidValue.intValue());
                }
                String comment = restaurantCartSettings.comment;
                if (comment == null) {
                    statement.l(4);
                } else {
                    statement.H(4, comment);
                }
                Map settingsIngredients = restaurantCartSettings.ingredients;
                // Settings ingredients use the same map-to-JSON step as the cart items, written at
                // index 5.
                String settingsIngredientsJson = settingsIngredients != null ? new JSONObject(settingsIngredients).toString() : null;
                if (settingsIngredientsJson == null) {
                    statement.l(5);
                    return;
                } else {
                    statement.H(5, settingsIngredientsJson);
                    return;
                }
            case 18:
                ReviewRecord reviewRecord = (ReviewRecord) obj;
                statement.H(1, reviewRecord.recordId);
                // target is not written as is: index 2 gets the value
                // ReviewRepository.toDatabaseValue returns for it, and estimate is written as a
                // number at index 3.
                statement.H(2, ReviewRepository.toDatabaseValue(reviewRecord.target));
                statement.h(3, reviewRecord.estimate);
                return;
            case 19:
                SupportMessage supportMessage = (SupportMessage) obj;
                statement.H(1, supportMessage.id);
                // createdAt must be non-null, while message may be null.
                String messageCreatedAt = new InstantConverter().instantToString(supportMessage.createdAt);
                if (messageCreatedAt == null) {
                    statement.l(2);
                } else {
                    statement.H(2, messageCreatedAt);
                }
                String messageText = supportMessage.message;
                if (messageText == null) {
                    statement.l(3);
                } else {
                    statement.H(3, messageText);
                }
                // The five message flags fill indices 4 to 8 as 1 or 0, in the column order
                // from_operator, read, uploading, upload_error, is_hello.
                statement.h(4, supportMessage.fromOperator ? 1L : 0L);
                statement.h(5, supportMessage.read ? 1L : 0L);
                statement.h(6, supportMessage.uploading ? 1L : 0L);
                statement.h(7, supportMessage.uploadError ? 1L : 0L);
                statement.h(8, supportMessage.isHello ? 1L : 0L);
                // With a file, indices 9 to 15 come from it, and only the uri at index 16 may
                // still take the one-argument path. Without a file, all eight indices 9 to 16 take
                // that path, so no file column keeps a value from a replaced row.
                FileData fileData = supportMessage.file;
                if (fileData != null) {
                    statement.H(9, fileData.id);
                    statement.H(10, fileData.name);
                    // The file size is written as a number at index 11, and the three file flags
                    // fill indices 13 to 15 as 1 or 0.
                    statement.h(11, fileData.size);
                    statement.H(12, fileData.contentType);
                    statement.h(13, fileData.downloading ? 1L : 0L);
                    statement.h(14, fileData.downloadError ? 1L : 0L);
                    statement.h(15, fileData.uploaded ? 1L : 0L);
                    String fileUri = fileData.uri;
                    if (fileUri == null) {
                        statement.l(16);
                        return;
                    } else {
                        statement.H(16, fileUri);
                        return;
                    }
                }
                statement.l(9);
                statement.l(10);
                statement.l(11);
                statement.l(12);
                statement.l(13);
                statement.l(14);
                statement.l(15);
                statement.l(16);
                return;
            case 20:
                // Step for step the same binding as code 19, since only the SQL's conflict policy
                // differs; a change to one branch has to be copied to the other.
                SupportMessage supportMessage2 = (SupportMessage) obj;
                statement.H(1, supportMessage2.id);
                String messageCreatedAt2 = new InstantConverter().instantToString(supportMessage2.createdAt);
                if (messageCreatedAt2 == null) {
                    statement.l(2);
                } else {
                    statement.H(2, messageCreatedAt2);
                }
                String messageText2 = supportMessage2.message;
                if (messageText2 == null) {
                    statement.l(3);
                } else {
                    statement.H(3, messageText2);
                }
                statement.h(4, supportMessage2.fromOperator ? 1L : 0L);
                statement.h(5, supportMessage2.read ? 1L : 0L);
                statement.h(6, supportMessage2.uploading ? 1L : 0L);
                statement.h(7, supportMessage2.uploadError ? 1L : 0L);
                statement.h(8, supportMessage2.isHello ? 1L : 0L);
                // As in code 19, the null-file path must cover all eight file indices, 9 to 16, to
                // match the file path.
                FileData fileData2 = supportMessage2.file;
                if (fileData2 != null) {
                    statement.H(9, fileData2.id);
                    statement.H(10, fileData2.name);
                    statement.h(11, fileData2.size);
                    statement.H(12, fileData2.contentType);
                    statement.h(13, fileData2.downloading ? 1L : 0L);
                    statement.h(14, fileData2.downloadError ? 1L : 0L);
                    statement.h(15, fileData2.uploaded ? 1L : 0L);
                    String fileUri2 = fileData2.uri;
                    if (fileUri2 == null) {
                        statement.l(16);
                        return;
                    } else {
                        statement.H(16, fileUri2);
                        return;
                    }
                }
                statement.l(9);
                statement.l(10);
                statement.l(11);
                statement.l(12);
                statement.l(13);
                statement.l(14);
                statement.l(15);
                statement.l(16);
                return;
            case 21:
                TaxiRecord taxiRecordEntity = (TaxiRecord) obj;
                statement.H(1, taxiRecordEntity.getUuid());
                // Destination has no UNKNOWN constant: WORK and OTHER write their names, anything
                // else throws NoWhenBranchMatchedException, and a null destination throws
                // NullPointerException at the switch.
                TaxiDestination taxiDestination = taxiRecordEntity.getDestination();
                String taxiDestinationName;
                switch (taxiDestination) {
                    case WORK:
                        taxiDestinationName = "WORK";
                        break;
                    case OTHER:
                        taxiDestinationName = "OTHER";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.H(2, taxiDestinationName);
                statement.H(3, taxiRecordEntity.getNumber());
                TaxiRecordStatus taxiStatus = taxiRecordEntity.getStatus();
                // UNKNOWN keeps the "UNKNOWN" default, and the five other listed statuses write
                // their names, so CANCELED stores "CANCELED".
                switch (taxiStatus) {
                    case CREATED:
                        nameOrUnknown = "CREATED";
                        break;
                    case CONFIRMED:
                        nameOrUnknown = "CONFIRMED";
                        break;
                    case COMPLETED:
                        nameOrUnknown = "COMPLETED";
                        break;
                    case REJECTED:
                        nameOrUnknown = "REJECTED";
                        break;
                    case CANCELED:
                        nameOrUnknown = "CANCELED";
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.H(4, nameOrUnknown);
                // Both createdAt and deliveryAt must be non-null, since toString() is called
                // before each null test.
                String taxiCreatedAt = taxiRecordEntity.getCreatedAt().toString();
                if (taxiCreatedAt == null) {
                    statement.l(5);
                } else {
                    statement.H(5, taxiCreatedAt);
                }
                String taxiDeliveryAt = taxiRecordEntity.getDeliveryAt().toString();
                if (taxiDeliveryAt == null) {
                    statement.l(6);
                } else {
                    statement.H(6, taxiDeliveryAt);
                }
                statement.H(7, taxiRecordEntity.getCreatorPhone());
                // The sz number goes to the sz column at index 8, and the nonGrouped flag to
                // not_grouped at index 10 as 1 or 0.
                statement.H(8, taxiRecordEntity.getSzNumber());
                statement.H(9, taxiRecordEntity.getPurpose());
                statement.h(10, taxiRecordEntity.getNonGrouped() ? 1L : 0L);
                // The car and driver fields at indices 11 to 15 each have a null path, so a record
                // with no car assigned yet is still stored.
                String auto = taxiRecordEntity.getAuto();
                if (auto == null) {
                    statement.l(11);
                } else {
                    statement.H(11, auto);
                }
                String autoNumber = taxiRecordEntity.getAutoNumber();
                if (autoNumber == null) {
                    statement.l(12);
                } else {
                    statement.H(12, autoNumber);
                }
                String driver = taxiRecordEntity.getDriver();
                if (driver == null) {
                    statement.l(13);
                } else {
                    statement.H(13, driver);
                }
                String driverPhone = taxiRecordEntity.getDriverPhone();
                if (driverPhone == null) {
                    statement.l(14);
                } else {
                    statement.H(14, driverPhone);
                }
                String autoType = taxiRecordEntity.getAutoType();
                if (autoType == null) {
                    statement.l(15);
                    return;
                } else {
                    statement.H(15, autoType);
                    return;
                }
            case 22:
                TaxiRouteItem indexedSuggestion = (TaxiRouteItem) obj;
                // The id at index 1 feeds nullif(?, 0) in the SQL, so an item with id 0 is written
                // without an explicit id.
                statement.h(1, indexedSuggestion.getId());
                statement.H(2, indexedSuggestion.getAddress());
                // j takes the value first and the index second, the reverse of h and H, so
                // latitude goes to index 3 and longitude to index 4.
                statement.j(indexedSuggestion.getLat(), 3);
                statement.j(indexedSuggestion.getLon(), 4);
                statement.h(5, indexedSuggestion.getPosition());
                statement.H(6, indexedSuggestion.getRecordUuid());
                statement.H(7, indexedSuggestion.getComment());
                return;
            case 23:
                TaxiPassenger taxiPassenger = (TaxiPassenger) obj;
                // The passenger id also feeds nullif(?, 0), and position at index 5 is written as
                // a number.
                statement.h(1, taxiPassenger.id);
                statement.H(2, taxiPassenger.uuid);
                statement.H(3, taxiPassenger.name);
                statement.H(4, taxiPassenger.phone);
                statement.h(5, taxiPassenger.position);
                statement.H(6, taxiPassenger.recordUuid);
                return;
            case 24:
                TaxiAddress taxiAddress = (TaxiAddress) obj;
                statement.H(1, taxiAddress.address);
                // Coordinates use the same value-then-index order of j. The kladr id at index 4 is
                // the only field here with a null path.
                statement.j(taxiAddress.latitude, 2);
                statement.j(taxiAddress.longitude, 3);
                String kladr = taxiAddress.kladrId;
                if (kladr == null) {
                    statement.l(4);
                } else {
                    statement.H(4, kladr);
                }
                statement.H(5, taxiAddress.comment);
                return;
            case 25:
                TaxiDraft taxiDraft = (TaxiDraft) obj;
                TaxiDestination draftDestination = taxiDraft.destination;
                // A draft may be partly filled. Every field except uuid has a null path, and
                // unlike code 21, destination is tested for null before the switch, so a draft
                // with no destination does not throw.
                if (draftDestination == null) {
                    statement.l(1);
                } else {
                    String draftDestinationName;
                    switch (draftDestination) {
                        case WORK:
                            draftDestinationName = "WORK";
                            break;
                        case OTHER:
                            draftDestinationName = "OTHER";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    statement.H(1, draftDestinationName);
                }
                String szNumber = taxiDraft.szNumber;
                if (szNumber == null) {
                    statement.l(2);
                } else {
                    statement.H(2, szNumber);
                }
                String szName = taxiDraft.szName;
                if (szName == null) {
                    statement.l(3);
                } else {
                    statement.H(3, szName);
                }
                String purpose = taxiDraft.purpose;
                if (purpose == null) {
                    statement.l(4);
                } else {
                    statement.H(4, purpose);
                }
                Boolean notGrouped = taxiDraft.notGrouped;
                // notGrouped is a nullable Boolean written to the non_grouped column as 1, 0 or
                // the one-argument path, the same three-state rule as the cart settings.
                Integer notGroupedValue = notGrouped != null ? Integer.valueOf(notGrouped.booleanValue() ? 1 : 0) : null;
                if (notGroupedValue == null) {
                    statement.l(5);
                } else {
                    statement.h(5, notGroupedValue.intValue());
                }
                // The draft datetime goes through IntArrayConverters.formatDateTime, a different
                // helper from the date and instant formatters used by the other branches.
                String draftDatetime = IntArrayConverters.formatDateTime(taxiDraft.datetime);
                if (draftDatetime == null) {
                    statement.l(6);
                } else {
                    statement.H(6, draftDatetime);
                }
                statement.H(7, taxiDraft.uuid);
                return;
            case 26:
                RecentStop recentStop = (RecentStop) obj;
                statement.H(1, recentStop.stationUuid);
                statement.H(2, recentStop.stationName);
                statement.H(3, recentStop.routeUuid);
                statement.H(4, recentStop.routeName);
                statement.H(5, recentStop.routeTimeUuid);
                statement.H(6, recentStop.deliveryZoneUuid);
                return;
            case 27:
                TransportRecord transportRecord = (TransportRecord) obj;
                statement.H(1, transportRecord.getUuid());
                // CREATED keeps the "CREATED" default, and PROCESSING, CONFIRMED and REJECTED
                // write their names. A null status throws NullPointerException at the switch.
                TransportRecordStatus transportStatus = transportRecord.getStatus();
                switch (transportStatus) {
                    case PROCESSING:
                        nameOrCreated = "PROCESSING";
                        break;
                    case CREATED:
                        break;
                    case CONFIRMED:
                        nameOrCreated = "CONFIRMED";
                        break;
                    case REJECTED:
                        nameOrCreated = "REJECTED";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.H(2, nameOrCreated);
                // getDate() must be non-null, since toString() is called before the null test.
                String transportDate = transportRecord.getDate().toString();
                if (transportDate == null) {
                    statement.l(3);
                } else {
                    statement.H(3, transportDate);
                }
                statement.H(4, transportRecord.getRouteUuid());
                statement.H(5, transportRecord.getRouteName());
                statement.H(6, transportRecord.getStationUuid());
                statement.H(7, transportRecord.getStationName());
                LocalTime stationTime = transportRecord.getStationTime();
                // Station time is an optional LocalTime written with toString(), which prints
                // 08:30 when seconds and nanoseconds are zero and 08:30:15 otherwise. A null time
                // takes index 8's one-argument path.
                String stationTimeText = stationTime != null ? stationTime.toString() : null;
                if (stationTimeText == null) {
                    statement.l(8);
                } else {
                    statement.H(8, stationTimeText);
                }
                // Station coordinates go to indices 9 and 10 in j's value-then-index order.
                // stationTimeChanged is read as a field and written as 1 or 0 at index 11.
                statement.j(transportRecord.getStationLat(), 9);
                statement.j(transportRecord.getStationLon(), 10);
                statement.h(11, transportRecord.stationTimeChanged ? 1L : 0L);
                statement.H(12, transportRecord.getTimeDirectionUuid());
                statement.H(13, transportRecord.getTimeDirectionName());
                LocalTime timeDirectionTime = transportRecord.getTimeDirectionTime();
                String timeDirectionTimeText = timeDirectionTime != null ? timeDirectionTime.toString() : null;
                if (timeDirectionTimeText == null) {
                    statement.l(14);
                } else {
                    statement.H(14, timeDirectionTimeText);
                }
                // The time-direction type is optional and is null-checked before its switch. The
                // direction below is not null-checked, so a null direction throws
                // NullPointerException.
                TimeDirectionType timeDirectionType = transportRecord.timeDirectionType;
                if (timeDirectionType == null) {
                    statement.l(15);
                } else {
                    String timeDirectionTypeName;
                    switch (timeDirectionType) {
                        case WEEKDAYS:
                            timeDirectionTypeName = "WEEKDAYS";
                            break;
                        case WEEKENDS:
                            timeDirectionTypeName = "WEEKENDS";
                            break;
                        case DAY:
                            timeDirectionTypeName = "DAY";
                            break;
                        case PERIOD:
                            timeDirectionTypeName = "PERIOD";
                            break;
                        case EVENT:
                            timeDirectionTypeName = "EVENT";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    statement.H(15, timeDirectionTypeName);
                }
                Direction direction = transportRecord.getDirection();
                String directionName;
                switch (direction) {
                    case ARRIVAL:
                        directionName = "ARRIVAL";
                        break;
                    case DEPARTURE:
                        directionName = "DEPARTURE";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.H(16, directionName);
                statement.H(17, transportRecord.getDeliveryZoneUuid());
                statement.H(18, transportRecord.deliveryZoneName);
                // Delivery-zone coordinates are read as fields and written at indices 19 and 20
                // with the same value-then-index order.
                statement.j(transportRecord.deliveryZoneLat, 19);
                statement.j(transportRecord.deliveryZoneLon, 20);
                // The transport numbers list uses ListConverters.serializeList, like the other
                // list columns; only a null result takes index 21's one-argument path.
                String transportNumbers = ListConverters.serializeList(transportRecord.getTransportNumbers());
                if (transportNumbers == null) {
                    statement.l(21);
                } else {
                    statement.H(21, transportNumbers);
                }
                statement.h(22, transportRecord.getConductorCandidate() ? 1L : 0L);
                String conductorOnBus = transportRecord.getConductorOnBus();
                if (conductorOnBus == null) {
                    statement.l(23);
                } else {
                    statement.H(23, conductorOnBus);
                }
                // The two payback flags fill indices 24 and 25 as 1 or 0, ahead of the optional
                // additional message that closes the twenty-six columns.
                statement.h(24, transportRecord.isPaybackAvailable() ? 1L : 0L);
                statement.h(25, transportRecord.isPaybackSent() ? 1L : 0L);
                String additionalMessage = transportRecord.getAdditionalMessage();
                if (additionalMessage == null) {
                    statement.l(26);
                    return;
                } else {
                    statement.H(26, additionalMessage);
                    return;
                }
            case 28:
                SupportMember supportMember = (SupportMember) obj;
                // Id, name and description go to indices 1 to 3 with no null test. Phone, email,
                // tags and the link each have their own null path.
                statement.H(1, supportMember.id);
                statement.H(2, supportMember.name);
                statement.H(3, supportMember.description);
                String memberPhone = supportMember.phone;
                if (memberPhone == null) {
                    statement.l(4);
                } else {
                    statement.H(4, memberPhone);
                }
                String email = supportMember.email;
                if (email == null) {
                    statement.l(5);
                } else {
                    statement.H(5, email);
                }
                // Tags use ListConverters.serializeList, the same helper as the phone lists.
                String tags = ListConverters.serializeList(supportMember.tags);
                if (tags == null) {
                    statement.l(6);
                } else {
                    statement.H(6, tags);
                }
                String tgLink = supportMember.tgLink;
                if (tgLink == null) {
                    statement.l(7);
                    return;
                } else {
                    statement.H(7, tgLink);
                    return;
                }
            case 30: {
                // As the Room DAO writes the row: the date and the creation time as the converters' text, the
                // type and status as their names.
                app.calsazo.CalsaZoRecord shift = (app.calsazo.CalsaZoRecord) obj;
                // The shift id is written as a number and the date as AppHelpers.formatDate's
                // text, with a null path at index 2.
                statement.h(1, shift.id);
                String shiftDate = AppHelpers.formatDate(shift.date);
                if (shiftDate == null) {
                    statement.l(2);
                } else {
                    statement.H(2, shiftDate);
                }
                // Type and status are written with name(), so both must be non-null, and renaming
                // an enum constant changes the stored text.
                statement.H(3, shift.type.name());
                statement.H(4, shift.status.name());
                // created_at uses FlagValue.formatInstant, the same form as the healthy-food
                // created_at.
                String shiftCreatedAt = FlagValue.formatInstant(shift.createdAt);
                if (shiftCreatedAt == null) {
                    statement.l(5);
                } else {
                    statement.H(5, shiftCreatedAt);
                }
                return;
            }
            case 31: {
                // As the Room DAO writes the row: the birthday as the date converter's text, each list as the
                // string-list converter's text; a null value stores NULL.
                app.employers.Employee employee = (app.employers.Employee) obj;
                // The first four employee values go to indices 1 to 4 directly, with no null test.
                statement.H(1, employee.getId());
                statement.H(2, employee.getGroupId());
                statement.H(3, employee.getName());
                statement.H(4, employee.getPosition());
                // The eight optional values are collected in SQL column order so one loop can bind
                // them all. Array index 0 (managerId) lands on parameter 5, manager_id, and index
                // 7 (emails) lands on parameter 12, emails.
                String[] employeeTexts = {employee.getManagerId(), employee.getManagerName(), employee.getBarcode(),
                        AppHelpers.formatDate(employee.getBirthday()), ListConverters.serializeList(employee.getInternalPhones()),
                        ListConverters.serializeList(employee.getBusinessPhones()), ListConverters.serializeList(employee.getPrivatePhones()),
                        ListConverters.serializeList(employee.getEmails())};
                // Each array entry goes to parameter index + 5, so the array has to keep the SQL
                // column order. Inserting a value anywhere in the array shifts every later column
                // by one.
                for (int index = 0; index < employeeTexts.length; index++) {
                    if (employeeTexts[index] == null) {
                        statement.l(index + 5);
                    } else {
                        statement.H(index + 5, employeeTexts[index]);
                    }
                }
                return;
            }
            case 32: {
                app.employers.EmployersGroup group = (app.employers.EmployersGroup) obj;
                // A group's id, parentId and name go to indices 1 to 3 with no null test.
                statement.H(1, group.id);
                statement.H(2, group.parentId);
                statement.H(3, group.name);
                return;
            }
            default:
                // Reached for code 29, negative codes and codes above 32, so for those codes obj
                // must be a User, and any other class throws ClassCastException here.
                User user = (User) obj;
                statement.H(1, user.id);
                statement.H(2, user.name);
                String avatar = user.avatar;
                if (avatar == null) {
                    statement.l(3);
                } else {
                    statement.H(3, avatar);
                }
                // isNotify becomes 1 or 0 at index 4.
                statement.h(4, user.isNotify ? 1L : 0L);
                List diseases = user.diseases;
                // A null or empty diseases list leaves diseasesText null, so index 5 takes the
                // one-argument path for both. Otherwise each Disease is replaced by its ordinal,
                // and reordering the Disease enum changes what stored values mean.
                if (diseases != null) {
                    // An empty list is stored as NULL.
                    List list = diseases.isEmpty() ? null : diseases;
                    if (list != null) {
                        ArrayList arrayList = new ArrayList(o_2.o0(list, 10));
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(Integer.valueOf(((Disease) it2.next()).ordinal()));
                        }
                        // The ordinal list and "," go to n_2.C0, and its result becomes the text
                        // written at index 5.
                        diseasesText = n_2.C0(arrayList, ",", null, null, null, 62);
                    }
                }
                if (diseasesText == null) {
                    statement.l(5);
                } else {
                    statement.H(5, diseasesText);
                }
                // Roles use ListConverters.serializeList on rolesStrings. A null result takes
                // index 6's one-argument path.
                String roles = ListConverters.serializeList(user.rolesStrings);
                if (roles == null) {
                    statement.l(6);
                    return;
                } else {
                    statement.H(6, roles);
                    return;
                }
        }
    }

    /** The merged adapters' list write (ConnectionFunction writes the healthy-food rows with it). */
    public final void F(androidx.sqlite.SQLiteConnection connection, Iterable entities) {
        // The inherited insert runs createQuery()'s SQL on the given connection and passes each
        // element to bind(). Every element must therefore match entityType's class, or its cast in
        // bind() throws ClassCastException.
        insert(connection, entities);
    }
}
