/*
 * Maps each consent category to the AppComponent values it covers, as a fixed array.
 */
package app.config;

public enum ConsentType {
    STORAGE(AppComponent.AD_STORAGE, AppComponent.ANALYTICS_STORAGE),
    DMA(AppComponent.AD_USER_DATA);

    public final AppComponent[] types;

    ConsentType(AppComponent... types) {
        this.types = types;
    }
}
