/*
 * Each method of SwitchingRunnable reads the receiver and argument fields and, in run and l, picks
 * its action by switchId. The constructor stores a library name and an extractor, and create reads
 * them back to build a VersionEntry. evaluate decides whether a ticket has finished within its
 * time window. a fills a Sentry baggage object from a scope and its options. run and l carry out
 * the per-kind side effects: a token store, an analytics line, restaurant state or equipment count
 * resets, and a Sentry scope callback.
 */
package app.core2;

import tickets.Ticket;
import di.StringsModule;
import io.sentry.t3_2;
import io.sentry.y5_2;
import io.sentry.protocol.w_2;
import ru.zalvevel.corpapp.feature.push_services.PushTokenUploader;
import ru.zalvevel.corpapp.feature.feedback.FeedbackSender;
import support2.FlagHolder;
import app.restaurant.cart.RestaurantViewModel;
import ru.zalvevel.slp.helper.OneShotValue;
import equipment.EquipmentViewModel;
import equipment3.EquipmentRepository;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import equipment.OfUserHeaderUiItem;
import equipment.OfDepartmentHeaderUiItem;
import equipment.EmployeeUiItem;
import equipment3.EquipmentCountReset;
import ru.zalvevel.slp.helper.StringResolver;

/**
 * The rest of SwitchingRunnable, library code no caller builds: evaluate
 * (Firebase datatransport's upload-window check: the renamed tickets.Ticket and TimeWindow's private
 * start/length) and create with its constructor (Firebase's library-version component: the private
 * FirebaseCommonRegistrar helpers and the renamed version extractor). They go back into SwitchingRunnable,
 * with conditions.Condition and components.ComponentCreator in its implements list again, once those
 * reads are settled.
 */
public final class SwitchingRunnable implements Condition, ComponentCreator, t3_2 {
    @Override
    public boolean evaluate() {
        Ticket ticket = (Ticket) this.receiver;
        TimeWindow window = (TimeWindow) this.argument;
        // A ticket that is already finished returns true at once and leaves the window untouched.
        // Otherwise the window's start is aligned to the ticket's offset and stored back, and the
        // ticket counts as finished when tryAdvance fails to reach start plus length.
        if (!ticket.finished) {
            ticket.prepare();
            long start = TimeWindow.align(ticket.offset, window.start);
            window.start = start;
            ticket.finished = !ticket.tryAdvance(ticket.position, start + window.length);
        }
        return ticket.finished;
    }

    @Override
    public Object create(c1_2 container) {
        // The argument and receiver hold what the constructor below stored, and the extractor's a
        // field chooses how the version string is derived.
        String libraryName = (String) this.argument;
        com.huawei.hms.activity.a_2 extractor = (com.huawei.hms.activity.a_2) this.receiver;
        Context context = (Context) container.a(Context.class);
        String version;
        switch (extractor.a) {
            case 10:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Kind 10 gives the target SDK level as a decimal string, or an empty string when
                // there is no ApplicationInfo.
                version = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            case 11:
                version = FirebaseCommonRegistrar.a(context);
                break;
            case 12:
                // The checks run in a fixed order and the first match wins, so a device reporting
                // both television and watch features yields "tv". The embedded feature is checked
                // only on API 26 or later, and a device with none of the features gives an empty
                // string.
                int sdkInt = Build.VERSION.SDK_INT;
                String deviceType = "";
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    deviceType = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    deviceType = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    deviceType = "auto";
                } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    deviceType = "embedded";
                }
                version = deviceType;
                break;
            default:
                // getInstallerPackageName can return null, and then the version is empty rather
                // than passed to the helper.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                version = installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
                break;
        }
        // The version may be an empty string, and the entry is still returned.
        return new VersionEntry(libraryName, version);
    }

    public SwitchingRunnable(String libraryName, com.huawei.hms.activity.a_2 extractor) {
        // run and l switch on this same field, so a runnable built here reaches neither of their
        // listed kinds.
        this.switchId = 28;
        this.argument = libraryName;
        this.receiver = extractor;
    }


    // Sentry's propagation-context callback (io.sentry.t3_2, which left SwitchingRunnable's
    // implements list with it: nothing hands the class on as one) reads SentryOptions' internal retrieveParsedDsn.
    @Override
    public void a(j3_2 context) {
        w0_2 scope = (w0_2) this.receiver;
        y5_2 options = (y5_2) this.argument;
        io.sentry.c_2 baggage = (io.sentry.c_2) context.d;
        // Work happens only while the baggage's e flag is set, and the flag is cleared at the end,
        // so a second call on the same baggage adds nothing.
        if (baggage.e) {
            j3_2 propagationContext = scope.y();
            w_2 replayId = scope.x();
            String traceId = ((w_2) propagationContext.b).toString();
            baggage.b("sentry-trace_id", traceId);
            baggage.b("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.b("sentry-release", options.getRelease());
            baggage.b("sentry-environment", options.getEnvironment());
            // The replay id is written only when it differs from w_2.b.
            if (!w_2.b.equals(replayId)) {
                String replayIdStr = replayId.toString();
                baggage.b("sentry-replay_id", replayIdStr);
            }
            baggage.b("sentry-transaction", null);
            // The sentry-transaction and sentry-sampled entries are given null values, and c is
            // cleared only if e is still set at this point.
            if (baggage.e) {
                baggage.c = null;
            }
            baggage.b("sentry-sampled", null);
            baggage.e = false;
        }
    }

    /** run()'s kinds 3 and 4 (private fields of the built PushTokenUploader and FeedbackSender), 22 (another
     * version's restaurant view model: orderManager.recordState, errorState, toastEvent, createdState) and the
     * default (the equipment list's count reset over another version's UiItem rows); no caller builds them.
     * They go back at their places once joined; the default now throws. */
    public void run() {
        switch (this.switchId) {
            case 3:
                PushTokenUploader pushTokenUploader = (PushTokenUploader) this.receiver;
                String token = (String) this.argument;
                // Kind 3 stores the string argument as the FCM token in the uploader's token
                // storage.
                pushTokenUploader.tokensStorage.setFcmToken(token);
                return;
            case 4:
                FeedbackSender feedbackSender = (FeedbackSender) this.receiver;
                String message = (String) this.argument;
                // Kind 4 logs the message prefixed with "Sent: " under the FeedbackSender tag.
                AnalyticsTracker.log((AnalyticsTracker) feedbackSender.analytics, "Sent: " + message, "FeedbackSender", 4);
                return;
            case 22:
                FlagHolder flagHolder = (FlagHolder) this.receiver;
                RestaurantViewModel restaurantViewModel = (RestaurantViewModel) this.argument;
                // Kind 22 does nothing unless the flag is set. When recordState's d() is non-null,
                // the target is errorState. Otherwise a one-shot toast with the record-created
                // text is posted first, and the target is createdState. Either way the chosen
                // target goes to registerLifecycleHelper.
                if (flagHolder.value) {
                    i0_2 target;
                    if (restaurantViewModel.orderManager.recordState.d() != null) {
                        target = restaurantViewModel.errorState;
                    } else {
                        i0_2 toastEvent = restaurantViewModel.toastEvent;
                        StringResolver resolver = StringsModule.resolver;
                        String text = b4_2.C().a(R.string.restaurant_cart_record_created);
                        toastEvent.j(new OneShotValue(text));
                        target = restaurantViewModel.createdState;
                    }
                    LayoutUtilsKt.registerLifecycleHelper(target);
                }
                return;
            default:
                // The model's type is tested in this order, and a model of any other type throws
                // IllegalStateException.
                UiItem model = (UiItem) this.receiver;
                EquipmentViewModel equipmentViewModel = (EquipmentViewModel) this.argument;
                EquipmentRepository equipmentRepository = equipmentViewModel.equipmentDao;
                if (model instanceof EquipmentItem) {
                    // An equipment row saves a one-element list holding a copy of its record.
                    equipmentRepository.saveItems(WorkTypeConverters.singleList(equipment3.EquipmentItem.copy$default(((EquipmentItem) model).record, 0.0, null, 1900543)));
                    return;
                }
                if (model instanceof OfUserHeaderUiItem) {
                    Profile userProfile = equipmentViewModel.profile;
                    String employeeId = userProfile.id;
                    // The user header, department header and employee rows each run a blocking
                    // database call with an EquipmentCountReset. The user header and employee rows
                    // pass an employee id with 0, and the department header passes the department
                    // id with 1.
                    DBUtil.performBlocking(equipmentRepository.database, false, true, new EquipmentCountReset(employeeId, 0));
                    return;
                }
                if (model instanceof OfDepartmentHeaderUiItem) {
                    Profile departmentProfile = equipmentViewModel.profile;
                    String departmentId = departmentProfile.departmentId;
                    DBUtil.performBlocking(equipmentRepository.database, false, true, new EquipmentCountReset(departmentId, 1));
                    return;
                }
                if (!(model instanceof EmployeeUiItem)) {
                    throw new IllegalStateException();
                }
                String employeeId2 = ((EmployeeUiItem) model).employeeId;
                DBUtil.performBlocking(equipmentRepository.database, false, true, new EquipmentCountReset(employeeId2, 0));
                return;
        }
    }

    /** l()'s kind 11 (no caller builds it): Sentry's activity-lifecycle integration
     * running its scope callback through the renamed internal io.sentry.android.core.e_2, which exists nowhere.
     * It goes back into l()'s switch once that name is settled. */
    public void l(w0_2 scopes) {
        switch (this.switchId) {
            case 11:
                // Kind 11 hands scopes a callback built from the integration, the same scopes and
                // the activity. Any other kind leaves l without effect.
                ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) this.receiver;
                h1_2 activity = (h1_2) this.argument;
                scopes.L(new io.sentry.android.core.e_2(integration, scopes, activity));
                return;
        }
    }
}
