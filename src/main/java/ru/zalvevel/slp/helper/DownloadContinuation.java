/*
 * Holds the suspended state of AppUpdater.applyConfig. When resumed, r stores the result, sets the
 * sign bit of label to mark a resumed call, and calls applyConfig again with this object so it
 * continues where it stopped.
 */
package ru.zalvevel.slp.helper;

import org.json.JSONException;

public final class DownloadContinuation extends cj.c_2 {
    public AppUpdater L$0;
    public int label;
    public Object result;
    public final AppUpdater this$0;

    public DownloadContinuation(AppUpdater this$0, cj.c_2 $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object r(Object $result) throws JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AppUpdater.applyConfig(this.this$0, this);
    }
}
