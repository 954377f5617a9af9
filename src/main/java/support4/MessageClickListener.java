/*
 * Click listener that passes its bound SupportMessage to a callback.
 */
package support4;

import android.view.View;

import kotlin.jvm.functions.Function1;
import support.SupportMessage;

public final class MessageClickListener implements View.OnClickListener {

    /**
     * Every branch of onClick makes the same call, so the kind value does not change what a click
     * does.
     */
    public final int kind;

    /**
     * Receives the message on each click; its return value is ignored.
     */
    public final Function1 callback;

    public final SupportMessage message;

    public MessageClickListener(Function1 callback, SupportMessage supportMessage, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.message = supportMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.message);
                break;
            case 1:
                this.callback.invoke(this.message);
                break;
            case 2:
                this.callback.invoke(this.message);
                break;
            case 3:
                this.callback.invoke(this.message);
                break;
            default:
                this.callback.invoke(this.message);
                break;
        }
    }
}
