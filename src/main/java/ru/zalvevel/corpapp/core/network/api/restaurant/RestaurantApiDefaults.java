/*
 * Fills in default restaurant endpoint URLs before forwarding to RestaurantApi. In every method
 * url is the first argument after the receiver, so bit 1 of the mask alone chooses between the
 * caller's url and BASE_URL plus a fixed path. Request objects, the string value and numeric
 * arguments are passed on unchanged. A non-null handler throws UnsupportedOperationException
 * instead of calling the API, and the Single or Completable from the interface is returned as is.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant;

import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * Default-argument bridges for {@link RestaurantApi}: each set bit in {@code mask}
 * replaces the matching argument with its default value.
 */
public abstract class RestaurantApiDefaults {
    static {
        RestaurantApi.Companion companion = RestaurantApi.Companion;
    }

    /**
     * With mask 1 the cart is checked against BASE_URL + "availableForOrder". With mask 0 the
     * given url is forwarded exactly as passed.
     */
    public static Single checkCart(RestaurantApi restaurantApi, String url, CheckCartReq checkCartReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkCart");
        }
        if ((mask & 1) != 0) {
            url = RestaurantApi.Companion.getBASE_URL() + "availableForOrder";
        }
        return restaurantApi.checkCart(url, checkCartReq);
    }

    public static Completable createRecord(RestaurantApi restaurantApi, String url, String value, CreateRecordReq createRecordReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createRecord");
        }
        if ((mask & 1) != 0) {
            url = RestaurantApi.Companion.getBASE_URL() + "order";
        }
        return restaurantApi.createRecord(url, value, createRecordReq);
    }

    public static Single getMenu(RestaurantApi restaurantApi, String url, GetMenuReq getMenuReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMenu");
        }
        if ((mask & 1) != 0) {
            url = RestaurantApi.Companion.getBASE_URL() + "getMenu";
        }
        return restaurantApi.getMenu(url, getMenuReq);
    }

    /**
     * getMenus has no other argument, so mask 1 yields getMenus(BASE_URL + "getMenuList") and mask
     * 0 forwards the caller's url.
     */
    public static Single getMenus(RestaurantApi restaurantApi, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMenus");
        }
        if ((mask & 1) != 0) {
            url = RestaurantApi.Companion.getBASE_URL() + "getMenuList";
        }
        return restaurantApi.getMenus(url);
    }

    /**
     * Higher mask bits such as 2 or 4 do not default value or number. For example, mask 3 with
     * number 10 still calls getRecords(BASE_URL + "records", value, 10).
     */
    public static Single getRecords(RestaurantApi restaurantApi, String url, String value, int number, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecords");
        }
        if ((mask & 1) != 0) {
            url = RestaurantApi.Companion.getBASE_URL() + "records";
        }
        return restaurantApi.getRecords(url, value, number);
    }

    /**
     * As in getRecords, only url may be replaced; value reaches getWaiting unchanged.
     */
    public static Single getWaiting(RestaurantApi restaurantApi, String url, String value, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWaiting");
        }
        if ((mask & 1) != 0) {
            url = RestaurantApi.Companion.getBASE_URL() + "waiting";
        }
        return restaurantApi.getWaiting(url, value);
    }
}
