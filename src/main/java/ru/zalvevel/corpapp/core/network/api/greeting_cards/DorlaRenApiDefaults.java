/*
 * Supplies default URLs for the DorlaRenApi calls, and for image upload also default values for
 * the resize flag and the access text, then forwards each call to the given DorlaRenApi instance.
 * Each method throws on a non-null marker first and then replaces only the parameters whose mask
 * bits are set. It returns the API call's Object result, with the Continuation passed through
 * untouched. Mask bit values follow parameter position after the receiver, so methods whose url
 * comes second test bit 2. Paths are built from DorlaRenApi.Companion's BASE_URL, and some of them
 * contain values the caller passes in.
 */
package ru.zalvevel.corpapp.core.network.api.greeting_cards;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;


/**
 * Default-argument bridges for {@link DorlaRenApi}: bits set in {@code mask} select the default value.
 */
public abstract class DorlaRenApiDefaults {

    static {
        // Reading Companion makes DorlaRenApi initialise together with this class. The local
        // itself is never read.
        DorlaRenApi.Companion companion = DorlaRenApi.Companion;
    }

    public static Object createGreetingCard$default(
            DorlaRenApi dorlaRenApi,
            String url,
            CreateGreetingCardReq createGreetingCardReq,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGreetingCard");
        }
        if ((mask & 1) != 0) {
            url = DorlaRenApi.Companion.getBASE_URL() + "card";
        }
        return dorlaRenApi.createGreetingCard(url, createGreetingCardReq, continuation);
    }

    public static Object deleteGreetingCard$default(
            DorlaRenApi dorlaRenApi,
            int cardId,
            String url,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteGreetingCard");
        }
        // url comes second here, after cardId, so bit 2 selects its default.
        if ((mask & 2) != 0) {
            // With cardId 7 the default becomes BASE_URL + "card/7/hide". The int is written in
            // decimal, so a negative id would put a minus sign in the path.
            url = DorlaRenApi.Companion.getBASE_URL() + "card/" + cardId + "/hide";
        }
        return dorlaRenApi.deleteGreetingCard(cardId, url, continuation);
    }

    public static Object deleteGreetingCardImage$default(
            DorlaRenApi dorlaRenApi,
            String imageName,
            String url,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteGreetingCardImage");
        }
        if ((mask & 2) != 0) {
            // imageName goes into the path as given, with no encoding: "a b.png" yields BASE_URL +
            // "image/a b.png".
            url = DorlaRenApi.Companion.getBASE_URL() + "image/" + imageName;
        }
        return dorlaRenApi.deleteGreetingCardImage(imageName, url, continuation);
    }

    public static Object getDorlaRenImages$default(
            DorlaRenApi dorlaRenApi,
            String url,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDorlaRenImages");
        }
        if ((mask & 1) != 0) {
            // Listing, uploading and deleting images all use the image path; deletion adds
            // /imageName to it.
            url = DorlaRenApi.Companion.getBASE_URL() + "image";
        }
        return dorlaRenApi.getDorlaRenImages(url, continuation);
    }

    public static Object getIncomingDorlaRen$default(
            DorlaRenApi dorlaRenApi,
            String url,
            String dateFrom,
            String dateTo,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIncomingDorlaRen");
        }
        // dateFrom and dateTo are forwarded as given, whatever the mask is.
        if ((mask & 1) != 0) {
            url = DorlaRenApi.Companion.getBASE_URL() + "card/in";
        }
        return dorlaRenApi.getIncomingDorlaRen(url, dateFrom, dateTo, continuation);
    }

    public static Object uploadGreetingCardImage$default(
            DorlaRenApi dorlaRenApi,
            String url,
            RequestBody imagePart,
            String fileName,
            boolean resize,
            String access,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadGreetingCardImage");
        }
        // The defaults are applied inline, and only bits 1, 8 and 16 are tested, choosing url,
        // resize and access, so imagePart and fileName always pass through. For mask 25 (1+8+16)
        // the call gets the default url, resize true and access "private". For mask 8 only resize
        // is forced to true.
        return dorlaRenApi.uploadGreetingCardImage(
                (mask & 1) != 0 ? DorlaRenApi.Companion.getBASE_URL() + "image" : url,
                imagePart,
                fileName,
                (mask & 8) != 0 ? true : resize,
                (mask & 16) != 0 ? "private" : access,
                continuation
        );
    }
}
