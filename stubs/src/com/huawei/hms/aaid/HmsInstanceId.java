// Stand-in for Huawei push tokens (HMS Core), which no public registry serves: without HMS Core
// no token can be issued, so getToken fails as the real one does on such a device.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("HMS Core is not available");
    }

    public void deleteToken(String appId, String scope) throws Exception {
    }
}
