package sdkclient;

import features.ApiFeature;

/**
 * Stands for the Feature constant of the Play services service UiHelpers.initSdkClient calls (not identified, so its
 * name and version are unknown): the field is never set. Nothing calls initSdkClient.
 */
public final class SdkFeatures {
    public static ApiFeature FEATURE;

    private SdkFeatures() {
    }
}
