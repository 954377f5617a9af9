/*
 * Reacts to state and adapter events of the support issue screen, with one kind per event. Kind 0
 * shows the file list in filesAdapter. Kind 1 navigates back once per RunOnce event. Kind 2 turns
 * an index from the attachment options dialog into a camera permission request or a document
 * picker. Kind 3 asks the view model to show a delete confirmation. Any other kind opens the
 * clicked file.
 */
package app.attachments;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.draberel.LayoutUtilsKt;
import app.flow2.DialogData;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.jvm.functions.Function1;

import java.util.List;

import logging.LogProvider;
import logging.Logger;

import logtext.LogText;

import navigation.NavigationHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.support_chat.issue.SupportIssueFragment;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;

import support.FileData;

public final class SupportIssueEventHandler implements Function1 {
    public final int kind;
    public final SupportIssueFragment fragment;

    public SupportIssueEventHandler(SupportIssueFragment supportIssueFragment, int kind) {
        this.kind = kind;
        this.fragment = supportIssueFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        SupportIssueFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                List list = (List) p0;
                Logger logger = LogProvider.logger;
                logger.logMessage(LayoutUtilsKt.tagAndConcat(logger, "SupportIssueFr", "files showed: ", list));
                fragment.filesAdapter.submitList(list);
                return unit;
            }
            case 1: {
                RunOnce event = (RunOnce) p0;
                // Setting handled before navigating makes a repeated delivery of the same RunOnce
                // object do nothing, so the back stack is popped at most once per event.
                if (!event.handled) {
                    event.handled = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("SupportIssueFr");
                    logger.logMessage("navigateBack");
                    NavigationHelpers.popBackStack(com.bumptech.glide.e_2.k(fragment), R.id.supportIssueFragment);
                }
                return unit;
            }
            case 2: {
                // 0: take photo, 1: record video, 2: pick file
                int option = (Integer) p0;
                // The indexes follow the order of the options built in SupportIssueStartAction,
                // and values other than 0, 1 and 2 do nothing.
                if (option != 0) {
                    if (option != 1) {
                        if (option == 2) {
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType("*/*");
                            // Request code 3 marks a picked document, alongside 1 for the photo
                            // and 2 for the video that CameraPermissionCallback starts.
                            fragment.startActivityForResult(intent, 3);
                        }
                    } else {
                        fragment.videoPermissionLauncher.launch("android.permission.CAMERA");
                    }
                } else {
                    fragment.photoPermissionLauncher.launch("android.permission.CAMERA");
                }
                return unit;
            }
            case 3: {
                Integer position = (Integer) p0;
                int intValue = position;
                Logger logger = LogProvider.logger;
                logger.logMessage(LogText.tagAndConcat(logger, "SupportIssueFr", "filesAdapter delete clicked: pos=", intValue));
                MutableLiveData dialog = fragment.getIssueViewModel().confirmationDialog;
                String message = b4_2.C().a(R.string.support_chat_delete_file_confirmation_message);
                String confirm = b4_2.C().a(R.string.delete);
                String cancel = b4_2.C().a(R.string.dialog_cancel);
                // Nothing is deleted here. The boxed position goes into the DialogData next to the
                // delete and cancel labels, and the result is pushed into the view model's
                // confirmationDialog.
                dialog.j(new DialogData(message, null, 1, position, confirm, cancel, null, null, 930));
                return unit;
            }
            default: {
                FileData file = (FileData) p0;
                Logger logger = LogProvider.logger;
                logger.tag("SupportIssueFr");
                logger.logMessage("filesAdapter file clicked: " + file);
                NavigationHelpers.openFile(fragment.T(), file);
                return unit;
            }
        }
    }
}
