/*
 * Fills in default URLs, and in one case a default request body, for SimaTeamApi calls, then
 * forwards to the interface. The bit for an argument is 1 shifted left by its position after the
 * receiver. So methods whose first argument is an id check bit 2 for url, and ids such as orderId,
 * courseId or categoryId are appended to the default path. Several bridge names differ from the
 * interface methods they call, such as getHealthyFoodMenu calling getMenus. A non-null handler
 * throws UnsupportedOperationException, and Single, Completable or coroutine results are returned
 * as the interface gives them.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import io.reactivex.Completable;

import java.util.List;


/**
 * Default-argument bridges for {@link SimaTeamApi}: each set bit in {@code mask}
 * replaces the matching argument with its default value.
 */
public abstract class SimaTeamApiDefaults {
    static {
        SimaTeamApi.Companion companion = SimaTeamApi.Companion;
    }

    /**
     * The bridge takes url first and checks bit 1, but the interface method receives the request
     * first and the url second, so the two arguments are swapped on the way through.
     */
    public static Single createHealthyFoodRecord(SimaTeamApi simaTeamApi, String url, CreateHealthyFoodRecordReq createHealthyFoodRecordReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createHealthyFoodRecord");
        }
        if ((mask & 1) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/healthy-food/order";
        }
        return simaTeamApi.createHealthyFoodRecord(createHealthyFoodRecordReq, url);
    }

    /**
     * Arguments are reordered here as well. With mask 1 the request goes to BASE_URL +
     * "v1/healthy-food/order-for-period".
     */
    public static Completable createHealthyRecordsForPeriod(SimaTeamApi simaTeamApi, String url, CreateHealthyFoodRecordsForPeriodReq createHealthyFoodRecordsForPeriodReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createHealthyRecordsForPeriod");
        }
        if ((mask & 1) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/healthy-food/order-for-period";
        }
        return simaTeamApi.createHealthyFoodRecordsForPeriod(createHealthyFoodRecordsForPeriodReq, url);
    }

    /**
     * Two arguments can be defaulted independently: bit 2 for url and bit 4 for body, while
     * orderId is always required. With orderId 42 and mask 6 the URL becomes BASE_URL +
     * "v1/healthy-food/order/42" and the body becomes the fixed JSON setting status_id to 3. With
     * mask 2 only the URL is built and the caller's body is kept.
     */
    public static Completable deleteHealthyFoodRecord(SimaTeamApi simaTeamApi, long orderId, String url, String body, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteHealthyFoodRecord");
        }
        if ((mask & 2) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/healthy-food/order/" + orderId;
        }
        if ((mask & 4) != 0) {
            body = "{\"status_id\":3}";
        }
        return simaTeamApi.deleteHealthyFoodRecord(orderId, url, body);
    }

    /**
     * id is concatenated into the path, so id "15" yields BASE_URL +
     * "settings/api/v1/birthday/15". A null id would appear as the text "null" in the URL, since
     * Java string concatenation renders null that way.
     */
    public static Single getBirthdaysSettings(SimaTeamApi simaTeamApi, String id, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBirthdaysSettings");
        }
        if ((mask & 2) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "settings/api/v1/birthday/" + id;
        }
        return simaTeamApi.getBirthdaysSettings(id, url);
    }

    /**
     * courseId sits between fixed segments, so courseId "a1" gives BASE_URL +
     * "v1/education/course/a1/profile".
     */
    public static Object getEducationCourse(SimaTeamApi simaTeamApi, String courseId, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEducationCourse");
        }
        if ((mask & 2) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/education/course/" + courseId + "/profile";
        }
        return simaTeamApi.getCourseDetails(courseId, url, continuation);
    }

    /**
     * The int curriculumId is appended in decimal, so 7 gives BASE_URL +
     * "v1/education/curriculum/7".
     */
    public static Object getEducationCurriculum(SimaTeamApi simaTeamApi, int curriculumId, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEducationCurriculum");
        }
        if ((mask & 2) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/education/curriculum/" + curriculumId;
        }
        return simaTeamApi.getCurriculum(curriculumId, url, continuation);
    }

    public static Object getEducationGroup(SimaTeamApi simaTeamApi, int categoryId, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEducationGroup");
        }
        if ((mask & 2) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/education/category/" + categoryId;
        }
        return simaTeamApi.getEducationGroup(categoryId, url, continuation);
    }

    /**
     * With no id argument, url is first and bit 1 selects BASE_URL + "v1/education/category".
     * getEducationGroup extends this same path with a category id.
     */
    public static Object getEducationRootGroups(SimaTeamApi simaTeamApi, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEducationRootGroups");
        }
        if ((mask & 1) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/education/category";
        }
        return simaTeamApi.getEducationGroups(url, continuation);
    }

    public static Single getHealthyFoodAvailableDates(SimaTeamApi simaTeamApi, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHealthyFoodAvailableDates");
        }
        if ((mask & 1) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/healthy-food/available-dates";
        }
        return simaTeamApi.getAvailableDates(url);
    }

    /**
     * Only url can default; the list is passed to getMenus unchanged, whatever it holds.
     */
    public static Single getHealthyFoodMenu(SimaTeamApi simaTeamApi, String url, List list, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHealthyFoodMenu");
        }
        if ((mask & 1) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/healthy-food/menus-by-available-dates";
        }
        return simaTeamApi.getMenus(url, list);
    }

    public static Single getHealthyFoodPlaces(SimaTeamApi simaTeamApi, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHealthyFoodPlaces");
        }
        if ((mask & 1) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/healthy-food/delivery-places";
        }
        return simaTeamApi.getPlaces(url);
    }

    public static Single getHealthyFoodRecords(SimaTeamApi simaTeamApi, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHealthyFoodRecords");
        }
        if ((mask & 1) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/healthy-food/my-orders";
        }
        return simaTeamApi.getHealthyFoodRecords(url);
    }

    /**
     * Bit 2 builds the URL from id as BASE_URL + "v1/auth/sima-life-authentication/" + id. value
     * is never defaulted and goes to getToken as the third argument.
     */
    public static Single getSimaTeamToken(SimaTeamApi simaTeamApi, String id, String url, String value, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSimaTeamToken");
        }
        if ((mask & 2) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "v1/auth/sima-life-authentication/" + id;
        }
        return simaTeamApi.getToken(id, url, value);
    }

    /**
     * settings is forwarded as the raw string. With mask 1 it goes to BASE_URL +
     * "settings/api/v1/birthday", the same path that getBirthdaysSettings reads with an id
     * appended.
     */
    public static Completable uploadBirthdaysSettings(SimaTeamApi simaTeamApi, String url, String settings, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadBirthdaysSettings");
        }
        if ((mask & 1) != 0) {
            url = SimaTeamApi.Companion.getBASE_URL() + "settings/api/v1/birthday";
        }
        return simaTeamApi.uploadBirthdaysSettings(url, settings);
    }
}
