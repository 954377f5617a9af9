/*
 * Contract for an object that stores and returns an Android Context.
 */
package app.context;

import android.content.Context;

public interface ContextHolder {

    void setContext(Context context);

    Context getContext();

}
