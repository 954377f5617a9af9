/*
 * Handles every click on the support issue screen, and kind chooses the action. Kind 4 opens the
 * subject picker dialog and wires its three buttons to new listeners of kinds 0, 1 and 2. These
 * pick software, pick hardware or just close, and each cancels the dialog kept in
 * fragment.subjectDialog. Kind 3 pops back from supportIssueFragment. Any other kind submits the
 * issue: it reads the description and files from the view model, nests the create, send, upload
 * and finish stages into one reactive chain, and subscribes to it.
 */
package app.attachments;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.callables.MultiTaskCallable;
import app.equipment2.SelectTargetDispatcher;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;
import app.viewholder.ComponentHolder;

import appcompat.CancelableDialog;

import callbacks.ViewModelCallback;

import dialogs.DialogHelpers;

import errorhandling.ErrorReporter;

import host.HostActivity;

import java.util.ArrayList;

import logging.LogProvider;
import logging.Logger;

import navigation.NavigationHelpers;

import repositories.SupportIssueRepository;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.support_chat.issue.SupportIssueFragment;

import rx.BaseCompletable;

import rxcore.ObserveOnOperation;
import rxcore.Operator;
import rxcore.PeekOperation;

import rxflat.FlatMapOperation;

import rxfunctions.EmptyFunctions;

import rxhelpers.ListSupplier;

import rxmap.MapOperation;

import rxobserver.CallbackObserver;

import rxsingle.DeferredSingle;

import support.FileData;

import supportapi.SupportApi;

public final class SupportIssueClickListener implements View.OnClickListener {
    /**
     * 0 picks the software subject, 1 picks the hardware subject, 2 closes the picker, 3 goes
     * back, 4 opens the picker, and any other value submits.
     */
    public final int kind;
    public final SupportIssueFragment fragment;

    public SupportIssueClickListener(SupportIssueFragment supportIssueFragment, int kind) {
        this.kind = kind;
        this.fragment = supportIssueFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Logger logger = LogProvider.logger;
                logger.tag("SupportIssueFr");
                logger.logMessage("subjectMenu software clicked");
                IssueSubject subject = IssueSubject.SOFTWARE;
                SupportIssueFragment fragment = this.fragment;
                // The subject label is set straight from its string resource, before the view
                // model's subject data is touched.
                ComponentHolder binding = fragment.binding;
                ((TextView) binding.subjectText).setText(R.string.support_chat_issue_subject_software);
                MutableLiveData subjectData = fragment.getIssueViewModel().subject;
                // The enum constant is compared by identity, and j is called only when d() returns
                // a different one, so picking the current subject again pushes nothing.
                if (subjectData.d() != subject) {
                    subjectData.j(subject);
                }
                // subjectDialog stays null when the picker was opened without a host activity, and
                // the null check keeps the click from throwing.
                Dialog dialog = fragment.subjectDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 1: {
                Logger logger = LogProvider.logger;
                logger.tag("SupportIssueFr");
                logger.logMessage("subjectMenu hardware clicked");
                IssueSubject subject = IssueSubject.HARDWARE;
                SupportIssueFragment fragment = this.fragment;
                ComponentHolder binding = fragment.binding;
                ((TextView) binding.subjectText).setText(R.string.support_chat_issue_subject_hardware);
                MutableLiveData subjectData = fragment.getIssueViewModel().subject;
                if (subjectData.d() != subject) {
                    subjectData.j(subject);
                }
                Dialog dialog = fragment.subjectDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 2: {
                Logger logger = LogProvider.logger;
                logger.tag("SupportIssueFr");
                logger.logMessage("subjectMenu cancel clicked");
                Dialog dialog = this.fragment.subjectDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 3: {
                UiHelpers.logClick(view, "SupportIssueFr");
                Logger logger = LogProvider.logger;
                logger.tag("SupportIssueFr");
                logger.logMessage("navigateBack");
                // The back stack is popped against the supportIssueFragment destination id, the
                // same call SupportIssueEventHandler kind 1 makes for its one-shot event.
                NavigationHelpers.popBackStack(com.bumptech.glide.e_2.k(this.fragment), R.id.supportIssueFragment);
                return;
            }
            case 4: {
                UiHelpers.logClick(view, "SupportIssueFr");
                SupportIssueFragment fragment = this.fragment;
                Context context = fragment.V();
                CancelableDialog dialog = null;
                // The layout is inflated with no parent, and the dialog created from it becomes
                // its container.
                View dialogView = View.inflate(context, R.layout.support_chat_dialog_select_issue_subject, null);
                View softwareButton = dialogView.findViewById(R.id.btn_software);
                View hardwareButton = dialogView.findViewById(R.id.btn_hardware);
                View cancelButton = dialogView.findViewById(R.id.btn_cancel);
                // Each button gets a fresh listener bound to the same fragment, so the picker's
                // clicks arrive at kinds 0 to 2 of this class.
                softwareButton.setOnClickListener(new SupportIssueClickListener(fragment, 0));
                hardwareButton.setOnClickListener(new SupportIssueClickListener(fragment, 1));
                cancelButton.setOnClickListener(new SupportIssueClickListener(fragment, 2));
                HostActivity activity = fragment.i();
                if (activity != null) {
                    dialog = DialogHelpers.createDialog(activity, dialogView);
                }
                // The field is assigned even when dialog is null, which replaces any reference
                // left from an earlier opening.
                fragment.subjectDialog = dialog;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            default: {
                UiHelpers.logClick(view, "SupportIssueFr");
                SupportIssueViewModel viewModel = this.fragment.getIssueViewModel();
                Object descriptionValue = viewModel.description.d();
                String description = (String) descriptionValue;
                SupportIssueRepository repository = viewModel.repository;
                // The trimmed text, not the raw LiveData value, is what MultiTaskCallable receives
                // to create the issue.
                String trimmedDescription = StringUtils.trim(description).toString();
                Object filesValue = viewModel.files.d();
                Iterable files = (Iterable) filesValue;
                ArrayList uploadableFiles = new ArrayList<>();
                // Only FileData entries whose path is not null go into uploadableFiles. The rest
                // stay in the view model's list but never enter the chain.
                for (Object file : files) {
                    if (((FileData) file).path != null) {
                        uploadableFiles.add(file);
                    }
                }
                SupportApi api = (SupportApi) repository.api;
                // Each stage below wraps the one before it. Issue creation is followed by the kind
                // 0 factory through dispatcher 16, then by the flat map over uploadableFiles, then
                // the kind 1 upload factory through dispatcher 17, and finally the kind 2 factory
                // through dispatcher 18.
                DeferredSingle createIssue = new DeferredSingle(4, new MultiTaskCallable(11, api, trimmedDescription));
                FileRequestFactory sendFactory = new FileRequestFactory(repository, 0);
                SelectTargetDispatcher sendDispatcher = new SelectTargetDispatcher(16, sendFactory);
                Operator sendOperation = new Operator(6, createIssue, sendDispatcher);
                ListSupplier filesSupplier = new ListSupplier(2, uploadableFiles);
                FlatMapOperation filesOperation = new FlatMapOperation(0, sendOperation, filesSupplier);
                FileRequestFactory uploadFactory = new FileRequestFactory(repository, 1);
                SelectTargetDispatcher uploadDispatcher = new SelectTargetDispatcher(17, uploadFactory);
                MapOperation uploadOperation = new MapOperation(filesOperation, uploadDispatcher, 0);
                FileRequestFactory finishFactory = new FileRequestFactory(repository, 2);
                SelectTargetDispatcher finishDispatcher = new SelectTargetDispatcher(18, finishFactory);
                // The repository callback is attached before subscribeOn and observeOn. By Rx
                // convention, the work up to this point subscribes on ioScheduler, while the
                // stages wrapped around it below, including the observer, receive events on
                // mainScheduler.
                ObserveOnOperation source = new Operator(5, uploadOperation, finishDispatcher).withCallback(new SelectTargetDispatcher(19, repository)).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.mainScheduler);
                ViewModelCallback subscribeCallback = new ViewModelCallback(21, viewModel);
                SelectTargetDispatcher onSubscribe = new SelectTargetDispatcher(20, subscribeCallback);
                // The subscribe hook hands control to a ViewModelCallback on the view model, and
                // the other two hooks are empty functions.
                PeekOperation peek = new PeekOperation(source, onSubscribe, EmptyFunctions.emptyAction, EmptyFunctions.emptyConsumer);
                SelectTargetDispatcher finallyDispatcher = new SelectTargetDispatcher(21, viewModel);
                // The dispatcher wrapping the view model itself is placed outermost, around the
                // subscribe hook.
                BaseCompletable completable = new Operator(1, peek, finallyDispatcher);
                IssueCompleteAction completeAction = new IssueCompleteAction(0);
                ErrorReporter errorReporter = new ErrorReporter(7);
                SelectTargetDispatcher onError = new SelectTargetDispatcher(22, errorReporter);
                // Errors go to ErrorReporter through dispatcher 22 and completion goes to
                // IssueCompleteAction. Nothing runs until subscribe is called below.
                CallbackObserver observer = new CallbackObserver(0, onError, completeAction);
                completable.subscribe(observer);
                // The observer is kept in the view model's disposables; the listener holds no
                // reference to it after this click.
                viewModel.disposables.a(observer);
                return;
            }
        }
    }
}
