package ru.zalvevel.corpapp.core.network.api.user;

import coroutines.context.c_2;

import j$.time.LocalDate;

import java.util.List;

import app.draberel.j_2;

import wk.z_2;

import xh.e_2;
import xh.n_2;

/**
 * Bridges for UserApi calls made with omitted arguments. Bit value 1 << i marks parameter i after
 * userApi. Several of these take no continuation and return n_2, e_2 or xh.a_2 directly. Only the
 * methods that receive c_2 pass it on.
 */
public abstract class UserApiDefaults {
    /**
     * Only url has a default. login, code and getPasswordsReq are always passed through as given.
     */
    public static n_2 getPasswords$default(UserApi userApi, String url, String login, String code, GetPasswordsReq getPasswordsReq, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPasswords");
        }
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getUSERS_BASE_URL(), "getAccounts");
        }
        return userApi.getPasswords(url, login, code, getPasswordsReq);
    }

    public static e_2 getReceipts$default(UserApi userApi, String url, LocalDate dateFrom, LocalDate dateTo, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReceipts");
        }
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            // Receipts and balance default to BALANCE_BASE_URL, not USERS_BASE_URL.
            url = j_2.s(companion.getBALANCE_BASE_URL(), "check");
        }
        return userApi.getReceipts(url, dateFrom, dateTo);
    }

    public static xh.a_2 checkPasswordsAvailable$default(UserApi userApi, CheckPasswordsAvailableReq checkPasswordsAvailableReq, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkPasswordsAvailable");
        }
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getUSERS_BASE_URL(), "checkAccounts");
        }
        return userApi.checkPasswordsAvailable(checkPasswordsAvailableReq, url);
    }

    public static Object deletePushToken$default(UserApi userApi, String token, String url, c_2 continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deletePushToken");
        }
        // deletePushToken and sendPushToken default to the same "pushToken" path. They differ only
        // in the UserApi method called.
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getUSERS_BASE_URL(), "pushToken");
        }
        return userApi.deletePushToken(token, url, continuation);
    }

    public static xh.a_2 savePhoneNumber$default(UserApi userApi, String token, SavePhoneNumberReq savePhoneNumberReq, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: savePhoneNumber");
        }
        // token is parameter 0 and defaults to null, which is passed to savePhoneNumber as is. The
        // URL is parameter 2, so it uses bit 4. savePhoneNumberReq has no default.
        if ((mask & 1) != 0) {
            token = null;
        }
        if ((mask & 4) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getUSERS_BASE_URL(), "newContacts");
        }
        return userApi.savePhoneNumber(token, savePhoneNumberReq, url);
    }

    public static Object uploadBankAccount$default(UserApi userApi, String url, z_2 bankAccount, c_2 continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadBankAccount");
        }
        if ((mask & 1) != 0) {
            // The default is BANK_ACCOUNT_BASE_URL with nothing appended. uploadBankAccount and
            // downloadBankAccount share it.
            url = UserApi.Companion.getBANK_ACCOUNT_BASE_URL();
        }
        return userApi.uploadBankAccount(url, bankAccount, continuation);
    }

    public static xh.a_2 sendPushToken$default(UserApi userApi, SendPushTokenReq sendPushTokenReq, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPushToken");
        }
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getUSERS_BASE_URL(), "pushToken");
        }
        return userApi.sendPushToken(sendPushTokenReq, url);
    }

    public static Object downloadBankAccount$default(UserApi userApi, String url, c_2 continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadBankAccount");
        }
        if ((mask & 1) != 0) {
            url = UserApi.Companion.getBANK_ACCOUNT_BASE_URL();
        }
        return userApi.downloadBankAccount(url, continuation);
    }

    public static xh.a_2 setDisease$default(UserApi userApi, List diseases, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDisease");
        }
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getUSERS_BASE_URL(), "setDisease");
        }
        return userApi.setDisease(diseases, url);
    }

    public static e_2 getBalance$default(UserApi userApi, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBalance");
        }
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getBALANCE_BASE_URL(), "balance");
        }
        return userApi.getBalance(url);
    }

    public static n_2 getUser$default(UserApi userApi, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
        }
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            // Unlike the other user defaults, this one is built from USERS_BASE_URL and "/"
            // through tj.n_2.n0 rather than j_2.s.
            url = tj.n_2.n0(companion.getUSERS_BASE_URL(), "/");
        }
        return userApi.getUser(url);
    }

    public static xh.a_2 requestSmsCode$default(UserApi userApi, RequestSmsCodeReq requestSmsCodeReq, String url, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestSmsCode");
        }
        if ((mask & 2) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getUSERS_BASE_URL(), "checkPhone");
        }
        return userApi.requestSmsCode(requestSmsCodeReq, url);
    }

    public static Object findPhoneNumberByCarNumber$default(UserApi userApi, String url, String carNumber, c_2 continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPhoneNumberByCarNumber");
        }
        if ((mask & 1) != 0) {
            UserApi.Companion companion = UserApi.Companion;
            url = j_2.s(companion.getUSERS_BASE_URL(), "userPhoneByCar");
        }
        return userApi.findPhoneNumberByCarNumber(url, carNumber, continuation);
    }
}
