/*
 * Builds a greeting card's image address by joining DorlaRenApi's base URL, the fixed segment
 * "image/" and the card's imageUuid. The card is passed to a null check first.
 */
package dorlaren;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import app.records.GreetingCard;

import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;

public abstract class GreetingCardImageUrls {
   public static final String buildImageUrl(GreetingCard $this$buildImageUrl) {
      NullChecks.checkParameter($this$buildImageUrl, "<this>");
      return LayoutUtilsKt.concat3(DorlaRenApi.Companion.getBASE_URL(), "image/", $this$buildImageUrl.imageUuid);
   }
}
