/*
 * Holds the state of the support chat screen in LiveData and drives it with RxJava chains. The
 * constructor wires three long-lived subscriptions: a completable on the latest stored message, a
 * stream of chat items rebuilt from the support_messages table, and up to five issue updates that
 * set isLoading. It then calls observeMessages, whose success calls refreshMessages; that method
 * syncs with the server and may post an event. Sends and downloads start their own chains, and
 * every observer is added to disposables so that container can dispose them.
 */
package support4;

import actions.ActionLambda;

import equipment.ConsumerAdapter;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;

import bridges.CoroutineBridge;

import chat.ChatSender;

import completables.ActionOperator;
import completables.DefaultValueOperator;
import completables.ObservedCompletable;

import kotlin.coroutines.CoroutineContext;

import app.draberel.AppTask;
import app.draberel.LayoutUtilsKt;

import k6.u_2;
import database.DatabaseBlock;

import downloads.DownloadCallable;

import election2.ElectionResultHandlers;

import flowadapters.FlowWrapper;

import kotlinx.coroutines.flow.Flow;

import jobs.JobKey;

import io.reactivex.Scheduler;

import observables.ObservableCallbacks;
import observables.ObservableOperator;

import observers.CallbackObserver;

import prefs.SupportChatStorage;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import rxdefaults.Defaults;

import singles.DoOnNextOperator;
import singles.MapOperator;
import singles.ObservedSingle;

import sources.CallableSource;
import sources.DeferredSource;
import sources.SourceOperator;

import streams.StreamObserver;

import support.FileData;
import support.SupportMessage;
import support.SupportMessageMapper;
import support.SupportRepository;

import support2.NullChecks;

import app.support2.DateLabelFormatter;
import app.support2.SupportMessageRepository;

import util.ViewFinder;

public final class SupportChatViewModel extends BaseErrorHandler {
    public static final int INITIAL_STATE = 0;
    public final AppTask chatComponent;
    public final SupportChatRepository repository;
    public final ChatSender chatSender;
    public final SupportMessageRepository messageSender;
    public final DateLabelFormatter fileDownloader;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    /**
     * Set from the issue subject through SupportChatCallback kind 2; refreshMessages posts an
     * event only when this is FALSE.
     */
    public final MutableLiveData isLoading;
    /**
     * Set to TRUE through callback kind 6, and set to FALSE by SupportChatRunnable kind 0 after a
     * refresh and by callback kind 7 alongside sendError.
     */
    public final MutableLiveData isSending = new MutableLiveData();
    /**
     * Holds the list built from the table stream; SupportChatCallback kind 0 stores it.
     */
    public final MutableLiveData messages;
    public final MutableLiveData sendError;
    /**
     * Set to TRUE through callback kind 5 when a refresh fails.
     */
    public final MutableLiveData downloadError;
    /**
     * Receives notifyEvent from SupportChatRunnable when a refresh completes while isLoading is
     * FALSE.
     */
    public final MutableLiveData events;

    public SupportChatViewModel(AppTask supportComponent, DateLabelFormatter supportRepository, SupportChatRepository repository, ChatSender chatSender, SupportMessageRepository messageSender, DateLabelFormatter fileDownloader, SupportRepository messagesDao, SupportChatStorage chatStorage, Scheduler ioScheduler, Scheduler mainScheduler) {
        super();
        NullChecks.checkNotNullParameter(messagesDao, "messagesDao");
        NullChecks.checkNotNullParameter(chatStorage, "chatStorage");
        this.chatComponent = supportComponent;
        this.repository = repository;
        this.chatSender = chatSender;
        this.messageSender = messageSender;
        this.fileDownloader = fileDownloader;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.isLoading = new MutableLiveData();
        this.messages = new MutableLiveData();
        this.sendError = new MutableLiveData();
        this.downloadError = new MutableLiveData();
        this.events = new MutableLiveData();
        // Runs on ioScheduler; its completion and error handlers take no reference to this view
        // model.
        Completable completableSubscribeOn = messagesDao.observeLatestMessage().subscribeOn(ioScheduler);
        ActionLambda onLatestComplete = new ActionLambda(10);
        ElectionResultHandlers latestErrorHandler = new ElectionResultHandlers(23);
        ConsumerAdapter onLatestError = new ConsumerAdapter(26, latestErrorHandler);
        CallbackObserver latestObserver = new CallbackObserver(0, onLatestError, onLatestComplete);
        completableSubscribeOn.subscribe(latestObserver);
        disposables.add(latestObserver);
        SupportRepository supportDao = supportRepository.messageDao;
        u_2 database = supportDao.database;
        // Watches the support_messages table and maps its rows with SupportMessageMapper kind 0.
        Flow tableFlow = ViewFinder.observeTables(database, new String[]{"support_messages"}, new SupportMessageMapper(supportDao, 0));
        FlowWrapper flowWrapper = new FlowWrapper(4, tableFlow);
        CoroutineContext databaseContext = database.getCoroutineContext();
        Observable messageUpdates = LayoutUtilsKt.toObservable(new CoroutineBridge(1, databaseContext, flowWrapper), 5);
        // Two ChatItemsBuilder stages, kinds 0 and 1, sit between the table stream and the screen;
        // the work runs on ioScheduler, and results reach callback kind 0 on mainScheduler.
        ChatItemsBuilder chatItemsBuilder = new ChatItemsBuilder(supportRepository, 0);
        ConsumerAdapter itemsAdapter = new ConsumerAdapter(14, chatItemsBuilder);
        ObservableOperator observableOperator = new ObservableOperator(messageUpdates, itemsAdapter, 1);
        ChatItemsBuilder chatItemsBuilder2 = new ChatItemsBuilder(supportRepository, 1);
        ConsumerAdapter itemsAdapter2 = new ConsumerAdapter(15, chatItemsBuilder2);
        Observable chatItems = new ObservableCallbacks(observableOperator, itemsAdapter2, Defaults.EMPTY_ACTION, Defaults.EMPTY_CONSUMER).subscribeOn(ioScheduler).observeOn(mainScheduler);
        SupportChatCallback supportChatCallback = new SupportChatCallback(this, 0);
        ConsumerAdapter onItems = new ConsumerAdapter(28, supportChatCallback);
        ElectionResultHandlers itemsErrorHandler = new ElectionResultHandlers(27);
        // Stream errors reach ElectionResultHandlers kind 27 through ForwardingConsumer case 7.
        ForwardingConsumer forwardingConsumer = new ForwardingConsumer(7, itemsErrorHandler);
        StreamObserver itemsObserver = new StreamObserver(onItems, forwardingConsumer);
        chatItems.subscribe(itemsObserver);
        disposables.add(itemsObserver);
        // take(5) stops after five issue values and then completes, so later values from the
        // subject are not seen.
        Observable issueUpdates = chatStorage.supportChatIssueSubject.take(5).observeOn(mainScheduler);
        SupportChatCallback supportChatCallback2 = new SupportChatCallback(this, 2);
        ConsumerAdapter onIssue = new ConsumerAdapter(27, supportChatCallback2);
        ElectionResultHandlers issueErrorHandler = new ElectionResultHandlers(24);
        ConsumerAdapter onIssueError = new ConsumerAdapter(29, issueErrorHandler);
        StreamObserver issueObserver = new StreamObserver(onIssue, onIssueError);
        issueUpdates.subscribe(issueObserver);
        disposables.add(issueObserver);
        // Called after every field is set, because its callbacks use repository and the LiveData
        // fields.
        observeMessages();
    }

    public final void observeMessages() {
        // Takes the dao from the component and builds a query that yields a Single, separate from
        // the table stream used in the constructor.
        AppTask component = this.chatComponent;
        SupportRepository dao = (SupportRepository) component.dao;
        u_2 database = dao.database;
        SupportMessageMapper mapper = new SupportMessageMapper(dao, 1);
        CoroutineContext databaseContext = database.getCoroutineContext();
        JobKey jobKey = JobKey.KEY;
        CoroutineContext context = databaseContext.minusKey(jobKey);
        DatabaseBlock databaseBlock = new DatabaseBlock(1, null, database, mapper);
        // The query may not run inside a job; the subscription controls its lifetime
        if (context.get(jobKey) != null) {
            String message = "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                    + context;
            throw new IllegalArgumentException(message.toString());
        }
        CoroutineBridge coroutineBridge = new CoroutineBridge(2, context, databaseBlock);
        DeferredSource deferredSource = new DeferredSource(0, coroutineBridge);
        // Three MessagesStepFunction stages, kinds 0 to 2 on the same component, run in order
        // after the deferred query: kind 0 through SourceOperator, kind 1 through DoOnNextOperator
        // and kind 2 through MapOperator.
        MessagesStepFunction messagesStepFunction = new MessagesStepFunction(component, 0);
        ConsumerAdapter stepAdapter = new ConsumerAdapter(18, messagesStepFunction);
        SourceOperator sourceOperator = new SourceOperator(deferredSource, stepAdapter, 2);
        Boolean defaultValue = Boolean.TRUE;
        DefaultValueOperator defaultValueOperator = new DefaultValueOperator(2, sourceOperator, defaultValue);
        MessagesStepFunction messagesStepFunction2 = new MessagesStepFunction(component, 1);
        ConsumerAdapter stepAdapter2 = new ConsumerAdapter(19, messagesStepFunction2);
        DoOnNextOperator doOnNextOperator = new DoOnNextOperator(defaultValueOperator, stepAdapter2, 0);
        MessagesStepFunction messagesStepFunction3 = new MessagesStepFunction(component, 2);
        ConsumerAdapter stepAdapter3 = new ConsumerAdapter(20, messagesStepFunction3);
        // The stages above run on ioScheduler; the stages and observer wired below get their
        // results on mainScheduler.
        ObservedSingle observedSingle = new MapOperator(doOnNextOperator, stepAdapter3, 2).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
        SupportChatCallback supportChatCallback = new SupportChatCallback(this, 6);
        // Two more stages follow: one built on callback kind 6, which sets isSending to TRUE, and
        // one on kind 7, which sets sendError to TRUE and isSending to FALSE.
        ForwardingConsumer forwardingConsumer = new ForwardingConsumer(9, supportChatCallback);
        MapOperator mapOperator = new MapOperator(observedSingle, forwardingConsumer, 1);
        SupportChatCallback supportChatCallback2 = new SupportChatCallback(this, 7);
        ConsumerAdapter errorAdapter = new ConsumerAdapter(23, supportChatCallback2);
        Single single = new MapOperator(mapOperator, errorAdapter, 0);
        SupportChatCallback supportChatCallback3 = new SupportChatCallback(this, 1);
        // A value passed to onSuccess starts refreshMessages through callback kind 1.
        ConsumerAdapter onSuccess = new ConsumerAdapter(24, supportChatCallback3);
        ElectionResultHandlers errorHandler = new ElectionResultHandlers(22);
        ConsumerAdapter onError = new ConsumerAdapter(25, errorHandler);
        CallbackObserver observer = new CallbackObserver(1, onSuccess, onError);
        single.subscribe(observer);
        disposables.add(observer);
    }

    public final void downloadFile(String url, String filename) {
        // url is not checked and goes to DownloadCallable as it is.
        NullChecks.checkNotNullParameter(filename, "filename");
        DateLabelFormatter downloader = this.fileDownloader;
        // Only subscribeOn is applied, so unlike the other chains its results are not moved to
        // mainScheduler.
        Single singleSubscribeOn = new CallableSource(4, new DownloadCallable(url, downloader, filename)).subscribeOn(this.ioScheduler);
        // A result goes through callback kind 4, which casts it to SupportMessage, rejects null
        // and then calls sendMessage with it.
        SupportChatCallback supportChatCallback = new SupportChatCallback(this, 4);
        ForwardingConsumer onSuccess = new ForwardingConsumer(2, supportChatCallback);
        ElectionResultHandlers errorHandler = new ElectionResultHandlers(26);
        ForwardingConsumer onError = new ForwardingConsumer(3, errorHandler);
        CallbackObserver observer = new CallbackObserver(1, onSuccess, onError);
        singleSubscribeOn.subscribe(observer);
        disposables.add(observer);
    }

    public final void refreshMessages() {
        // syncMessages builds its request at once, so the since time is read here, before
        // subscription.
        ObservedCompletable sync = this.repository.syncMessages().subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
        SupportChatRunnable onFinally = new SupportChatRunnable(this, 0);
        // ActionOperator kind 1 runs SupportChatRunnable kind 0, which clears isSending.
        Completable completable = new ActionOperator(1, sync, onFinally);
        SupportChatCallback supportChatCallback = new SupportChatCallback(this, 5);
        // A failure sets downloadError to TRUE through callback kind 5 and is then passed on to
        // ElectionResultHandlers kind 28.
        Completable completableDoOnError = completable.doOnError(new ForwardingConsumer(4, supportChatCallback));
        // On completion, SupportChatRunnable kind 1 posts an event if isLoading is FALSE.
        SupportChatRunnable onComplete = new SupportChatRunnable(this, 1);
        ElectionResultHandlers errorHandler = new ElectionResultHandlers(28);
        ForwardingConsumer onError = new ForwardingConsumer(5, errorHandler);
        CallbackObserver observer = new CallbackObserver(0, onError, onComplete);
        completableDoOnError.subscribe(observer);
        disposables.add(observer);
    }

    public final void sendMessage(SupportMessage message) {
        FileData file = message.file;
        // The message and, when present, its file are copied before sending; a message without a
        // file keeps a null file.
        SupportMessage supportMessageCopy = SupportMessage.copy(message, null, file != null ? FileData.copy(file, null, null, null, 255) : null, 255);
        Completable completableSubscribeOn = this.messageSender.send(supportMessageCopy).subscribeOn(this.ioScheduler);
        ActionLambda onComplete = new ActionLambda(10);
        ChatMapper chatMapper = new ChatMapper(0);
        // Send errors reach ChatMapper kind 0 through ForwardingConsumer case 8 and are only
        // logged; no LiveData changes on this path.
        ForwardingConsumer onError = new ForwardingConsumer(8, chatMapper);
        CallbackObserver observer = new CallbackObserver(0, onError, onComplete);
        completableSubscribeOn.subscribe(observer);
        disposables.add(observer);
    }
}
