package app.tasks;

import coroutines.ContextKeys;
import disposables.DisposableRef;
import disposables.Disposer;
import lambdas.StringIndexedTask;
import storage.BlockingCalls;
import storage.LocalDatabase;
import coroutines.SuspendContinuation;
import futures.CompleterBlock;
import appinfo.AppHandle;
import shared.IntentDispatcher;
import shared.TokenRecord;
import tokens.TokenCache;

/**
 * The rest of DispatchTask (lead's decision B, 16:50), library code no caller builds. Kind 5, WorkManager's
 * launchFuture (a suspend block completing a CallbackToFutureAdapter future): its constructor and
 * attachCompleter read renamed static library helpers that can't be identified (futures.CompleterBlock,
 * BlockingRunner.startAsync/scopeOf). onSuccess, Firebase Messaging's token-saving continuation, reads
 * private members of FirebaseMessaging (its context, metadata, token store). run()'s kind 9 (the
 * restaurant cart's clear after an order: renamed Rx and coroutine helpers and an unidentified Room block,
 * lambdas.StringIndexedTask) goes back into run()'s switch at its number. They go back into DispatchTask,
 * with CallbackToFutureAdapter.Resolver and asynctask.SuccessStep in its implements list again, once
 * those reads are settled.
 */
public final class DispatchTask implements CallbackToFutureAdapter.Resolver, SuccessStep {
    /**
     * block is cast to SuspendContinuation here, so a wrong type fails at construction rather than
     * when attachCompleter runs.
     */
    public DispatchTask(TaskContext context, CoroutineStart scope, ComposableFunction2 block)
    {
        kind = 5;

        primary = context;
        secondary = scope;
        tertiary = (SuspendContinuation) block;
    }

    /**
     * The cancellation listener is attached to the future before the block starts and runs on the
     * calling thread. When the future is null no listener is added.
     */
    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer)
    {
        final TaskContext context = (TaskContext) primary;
        final CoroutineStart scope = (CoroutineStart) secondary;
        final SuspendContinuation block = (SuspendContinuation) tertiary;
        final DeferredTask job;
        job=(DeferredTask)context.get(ContextKeys.JOB);
        final m0_2 cancellation = new m0_2(25, job);
        final ImmediateExecutor executor = ImmediateExecutor.INSTANCE;
        completer.addCancellationListener(cancellation, executor);
        return BlockingRunner.startAsync(BlockingRunner.scopeOf(context), null, scope, new CompleterBlock((ComposableFunction2) block, completer, null), 1);
    }

    /**
     * The new token is saved under the token cache's lock, with commit so the write finishes
     * before the lock is released. When encode returns null nothing is written.
     */
    @Override
    public PendingTask onSuccess(final Object token)
    {
        final FirebaseMessaging messaging = (FirebaseMessaging) primary;
        final String subtype = (String) secondary;
        final TokenRecord previous = (TokenRecord) tertiary;
        final String s = (String) token;
        final TokenCache iid = FirebaseMessaging.c(messaging.b);
        final String log = messaging.d();
        final String id = messaging.h.b();
        synchronized (iid)
        {
            final String substring;
            substring = TokenRecord.encode(System.currentTimeMillis(), s, id);
            if(substring != null)
            {
                final SharedPreferences.Editor edit;
                edit = ((SharedPreferences) iid.prefs).edit();
                edit.putString(TokenCache.tokenKey(log, subtype), substring);
                edit.commit();
            }
        }
        // The NEW_TOKEN intent is sent only when the token differs from the previous one, or there
        // was none, and only for the app named "[DEFAULT]". Level 3 is Log.DEBUG.
        if(previous == null || !s.equals(previous.token))
        {
            final AppHandle firebaseApp = messaging.a;
            firebaseApp.ensureAlive();
            if("[DEFAULT]".equals(firebaseApp.name))
            {
                if(Log.isLoggable("FirebaseMessaging", 3))
                {
                    firebaseApp.ensureAlive();
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("Invoking onNewToken for app: ");
                    sb2.append(firebaseApp.name);
                    Log.d("FirebaseMessaging", sb2.toString());
                }
                final Intent intent;
                intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", s);
                new IntentDispatcher(messaging.b).dispatch(intent);
            }
        }
        return com.bumptech.glide.e_2.m(s);
    }

    public void run()
    {
        switch (kind){
            case 9: {
                final FlagHolder flag = (FlagHolder) primary;
                final RestaurantViewModel vc = (RestaurantViewModel) secondary;
                final CreateRecordReq rec = (CreateRecordReq) tertiary;
                // Nothing happens unless the flag is set. Any earlier disposable is disposed
                // first. The cart is then cleared in the database and the call waits for that
                // before the comment, place and salary settings are reset and saved.
                if (flag.value) {
                    final DisposableRef d1 = vc.disposable;
                    final RestaurantRepository repo = vc.restaurantDao;
                    final i0_2 order = vc.pendingOrder;
                    if  (d1 != null){
                        Disposer.dispose(d1);
                    }
                    final String id = vc.restaurantStorage.getSelectedMenuId();
                    final LocalDatabase database = repo.database;
                    final StringIndexedTask task = new StringIndexedTask(id, 10);
                    // The query context is used without its JOB element, and await blocks until
                    // the transaction block returns.
                    BlockingCalls.runIn(database.getQueryContext().without(ContextKeys.JOB), new TransactionBlock(0, null, database, task)).await();

                    ((RestaurantCartSettings) order.d()).comment = null;
                    ((RestaurantCartSettings) order.d()).onPlace = null;
                    ((RestaurantCartSettings) order.d()).isSalary = null;

                    repo.saveCartSettings((RestaurantCartSettings) order.d()).c();
                    AnalyticsTracker.log(vc.getAnalytics(), "MilaRex created: " + rec, "RestCartVM", 4);

                }
                return;
            }
        }
    }
}
