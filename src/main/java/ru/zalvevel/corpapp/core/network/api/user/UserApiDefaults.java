/*
 * Static bridges for UserApi that put in default endpoint URLs, and in one case a null token, for
 * arguments the caller left out. They then call the same-named UserApi method. Defaults come from
 * three bases on UserApi.Companion: USERS_BASE_URL plus an action path, BALANCE_BASE_URL plus
 * "check" or "balance", and BANK_ACCOUNT_BASE_URL used bare. Every bridge first rejects a non-null
 * marker with UnsupportedOperationException.
 */
package ru.zalvevel.corpapp.core.network.api.user;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import io.reactivex.Completable;
import okhttp3.RequestBody;

import java.time.LocalDate;

import java.util.List;



/**
 * Bridges for UserApi calls made with omitted arguments. Bit value 1 << i marks parameter i after
 * userApi. Several of these take no continuation and return Single, Single or Completable directly. Only the
 * methods that receive Continuation pass it on.
 */
public abstract class UserApiDefaults {
    public static Single getPasswords$default(UserApi userApi, String url, String login, String code, GetPasswordsReq getPasswordsReq, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPasswords");
        }
        // url is parameter 0; login, code and the request body are never defaulted and go through
        // as given.
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = companion.getUSERS_BASE_URL() + "getAccounts";
        }
        // The Single from UserApi is returned unchanged; this bridge does not subscribe to it.
        return userApi.getPasswords(url, login, code, getPasswordsReq);
    }

    public static Single getReceipts$default(UserApi userApi, String url, LocalDate dateFrom, LocalDate dateTo, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReceipts");
        }
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            // Receipts and balance share BALANCE_BASE_URL and differ only in the suffix.
            url = companion.getBALANCE_BASE_URL() + "check";
        }
        return userApi.getReceipts(url, dateFrom, dateTo);
    }

    public static Completable checkPasswordsAvailable$default(UserApi userApi, CheckPasswordsAvailableReq checkPasswordsAvailableReq, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkPasswordsAvailable");
        }
        // The request object comes first, so url is keyed on bit 2.
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = companion.getUSERS_BASE_URL() + "checkAccounts";
        }
        return userApi.checkPasswordsAvailable(checkPasswordsAvailableReq, url);
    }

    public static Object deletePushToken$default(UserApi userApi, String token, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deletePushToken");
        }
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            // Same default address as sendPushToken; the two differ only in which UserApi method
            // is called and with what arguments.
            url = companion.getUSERS_BASE_URL() + "pushToken";
        }
        return userApi.deletePushToken(token, url, continuation);
    }

    public static Completable savePhoneNumber$default(UserApi userApi, String token, SavePhoneNumberReq savePhoneNumberReq, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: savePhoneNumber");
        }
        // Two separate defaults: bit 1 sets token to null and bit 4 sets url, while bit 2
        // (savePhoneNumberReq) is never checked. With mask 5 both token and url are replaced; with
        // mask 4 the caller's token is kept.
        if ((mask & 1) != 0) {
            token = null;
        }
        if ((mask & 4) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = companion.getUSERS_BASE_URL() + "newContacts";
        }
        return userApi.savePhoneNumber(token, savePhoneNumberReq, url);
    }

    public static Object uploadBankAccount$default(UserApi userApi, String url, RequestBody bankAccount, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadBankAccount");
        }
        if ((mask & 1) != 0) {
            // Upload and download of the bank account both use BANK_ACCOUNT_BASE_URL with no
            // suffix, so both reach the same address.
            url = UserApi.Companion.getBANK_ACCOUNT_BASE_URL();
        }
        return userApi.uploadBankAccount(url, bankAccount, continuation);
    }

    public static Completable sendPushToken$default(UserApi userApi, SendPushTokenReq sendPushTokenReq, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPushToken");
        }
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = companion.getUSERS_BASE_URL() + "pushToken";
        }
        return userApi.sendPushToken(sendPushTokenReq, url);
    }

    public static Object downloadBankAccount$default(UserApi userApi, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadBankAccount");
        }
        if ((mask & 1) != 0) {
            url = UserApi.Companion.getBANK_ACCOUNT_BASE_URL();
        }
        return userApi.downloadBankAccount(url, continuation);
    }

    public static Completable setDisease$default(UserApi userApi, List diseases, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDisease");
        }
        // diseases is parameter 0 and is passed through; only bit 2, for url, is checked.
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = companion.getUSERS_BASE_URL() + "setDisease";
        }
        return userApi.setDisease(diseases, url);
    }

    public static Single getBalance$default(UserApi userApi, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBalance");
        }
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = companion.getBALANCE_BASE_URL() + "balance";
        }
        return userApi.getBalance(url);
    }

    public static Single getUser$default(UserApi userApi, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
        }
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            // The default is USERS_BASE_URL plus a single slash, with no action name, unlike the
            // other USERS_BASE_URL defaults.
            url = companion.getUSERS_BASE_URL() + "/";
        }
        return userApi.getUser(url);
    }

    public static Completable requestSmsCode$default(UserApi userApi, RequestSmsCodeReq requestSmsCodeReq, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestSmsCode");
        }
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            // The default action path is "checkPhone"; the request body is forwarded unchanged.
            url = companion.getUSERS_BASE_URL() + "checkPhone";
        }
        return userApi.requestSmsCode(requestSmsCodeReq, url);
    }

    public static Object findPhoneNumberByCarNumber$default(UserApi userApi, String url, String carNumber, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPhoneNumberByCarNumber");
        }
        // carNumber is forwarded unchanged; only url is defaulted, from bit 1.
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = companion.getUSERS_BASE_URL() + "userPhoneByCar";
        }
        // The continuation is passed on, so the result may be the coroutine suspension marker
        // instead of the final value.
        return userApi.findPhoneNumberByCarNumber(url, carNumber, continuation);
    }
}
