/*
 * Holds one IssueFile and a one-argument callback, and hands the file to that callback whenever
 * the view it is attached to is clicked; IssueFileAdapter creates one per clickable view on each
 * bind.
 */
package app.attachments;

import android.view.View;

import files.IssueFile;

import kotlin.jvm.functions.Function1;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 callback;
    public final IssueFile file;

    public AttachmentClickListener(FileCallback callback, IssueFile file, int type) {
        this.type = type;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 and every other type both pass the file to the callback, so the type value does
        // not change what a click does.
        switch (type) {
            case 0:
                {
                    callback.invoke(file);
                    return;
                }
            default:
                {
                    callback.invoke(file);
                    return;
                }
        }
    }
}
