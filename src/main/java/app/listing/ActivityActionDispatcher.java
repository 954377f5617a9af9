/*
 * Runs a per-screen setup step once its activity's context becomes available, choosing the step by
 * an integer kind fixed at construction. Most kinds cast the held activity to one concrete screen
 * class and call its injectDependencies. Kind 3 installs the AppCompat view factory and restores
 * the delegate's state. Kinds 4 and 15 fill fields from the dependency graph, but only on the
 * first call. The kind must match the activity's real class, or the cast throws ClassCastException
 * when the listener fires.
 */
package app.listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.appcompat.app.AppCompatActivity;

import app.di2.AppComponent;
import app.di2.AppGraph;
import app.di2.Marker;

import app.storage.AppClock;

import app.base.ui.BaseActivity;


import ru.zalvevel.corpapp.LockActivity;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity;
import ru.zalvevel.corpapp.feature.auth_1c.Auth1cActivity;
import ru.zalvevel.corpapp.feature.authentication.OAuthActivity;
import ru.zalvevel.corpapp.feature.common.AccidentActivity;
import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;
import ru.zalvevel.corpapp.feature.election.ElectionActivity;
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementActivity;
import ru.zalvevel.corpapp.feature.events_records.create.CreateRecordActivity;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsActivity;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsActivity;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsActivity;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;
import ru.zalvevel.corpapp.feature.survey.SurveyActivity;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsActivity;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsActivity;
import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsActivity;
import ru.zalvevel.slp.helper.AppUpdater;
import ru.zalvevel.slp.helper.OAuthSessionManager;

// Runs the setup of the activity selected by kind once its context is available
public final class ActivityActionDispatcher implements OnContextAvailableListener {
    /**
     * Picks the switch case in onContextAvailable. Any value other than 1 to 23, including 0 and
     * negatives, selects the taxi record screen.
     */
    public final int kind;
    /**
     * Screen that every case casts and sets up. It is held for as long as this listener lives.
     */
    public final AppCompatActivity activity;

    /**
     * Nothing here checks that kind fits the activity's class, so a mismatch only surfaces later
     * as a ClassCastException inside onContextAvailable.
     */
    public ActivityActionDispatcher(AppCompatActivity context, int kind) {
        this.kind = kind;
        this.activity = context;
    }

    @Override
    public final void onContextAvailable(Context item) {
        // Every case acts only on this.activity. The context argument is never read.
        switch (this.kind) {
            // Every plain case follows this shape: cast to the screen class tied to the kind, then
            // call its injectDependencies.
            case 1:
                AppCompatActivity shiftsScreen = this.activity;
                ((CreateWhShiftsRecordsActivity) shiftsScreen).injectDependencies();
                return;
            case 2:
                AppCompatActivity meetingScreen = this.activity;
                ((CreateMeetingRecordActivity) meetingScreen).injectDependencies();
                return;
            // Sets up the AppCompat delegate instead of injecting anything, so the activity only
            // has to be an AppCompatActivity.
            case 3: {
                AppCompatActivity contextual = this.activity;
                AppCompatDelegate view = contextual.getDelegate();
                // The factory has to be in place before any layout is inflated so that AppCompat
                // can swap in its own views.
                view.installViewFactory();
                // The registry hands the bundle saved under this key out once and then drops it,
                // giving null on a fresh start, so the delegate's onCreate gets saved state only
                // when the screen is restored.
                view.onCreate(contextual.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }
            case 4: {
                AppCompatActivity contextual = this.activity;
                LockActivity activity = (LockActivity) contextual;
                // The flag makes the graph lookup happen once, so later context callbacks keep the
                // fields set the first time.
                if (!activity.initialized) {
                    activity.initialized = true;
                    // The generated component is cast through Marker to AppGraph. pendingWork gets
                    // a new sync repository, and currentDateWrapper is taken from userRepoProvider
                    // and cast to AppClock.
                    AppGraph graphRef = (AppGraph) (Marker) activity.generatedComponent();
                    activity.pendingWork = graphRef.component.createSyncRepository();
                    activity.currentDateWrapper = (AppClock) graphRef.component.userRepoProvider.get();
                }
                return;
            }
            case 5:
                AppCompatActivity mainScreen = this.activity;
                ((MainActivity) mainScreen).injectDependencies();
                return;
            case 6:
                AppCompatActivity contextual = this.activity;
                ((ComplaintBookActivity) contextual).injectDependencies();
                return;
            case 7:
                AppCompatActivity source = this.activity;
                ((CreateGreetingCardActivity) source).injectDependencies();
                return;
            case 8:
                AppCompatActivity receiver = this.activity;
                ((CreateMilaRexActivity) receiver).injectDependencies();
                return;
            case 9:
                AppCompatActivity log = this.activity;
                ((CreateTransportRecordsActivity) log).injectDependencies();
                return;
            case 10:
                AppCompatActivity packet = this.activity;
                ((CourseActivity) packet).injectDependencies();
                return;
            case 11:
                AppCompatActivity authScreen = this.activity;
                ((Auth1cActivity) authScreen).injectDependencies();
                return;
            case 12:
                AppCompatActivity model = this.activity;
                ((ElectionActivity) model).injectDependencies();
                return;
            case 13:
                AppCompatActivity error = this.activity;
                ((CreateBrileVelRecordsActivity) error).injectDependencies();
                return;
            case 14:
                AppCompatActivity message = this.activity;
                ((GreetingCardDetailsActivity) message).injectDependencies();
                return;
            case 15: {
                AppCompatActivity root = this.activity;
                OAuthActivity activity = (OAuthActivity) root;
                // The same one-time guard as kind 4, here keyed on OAuthActivity's own flag.
                if (!activity.initialized) {
                    activity.initialized = true;
                    // The injector here comes from getInjector rather than generatedComponent. The
                    // two providers supply the updater and the session manager, each cast to the
                    // field's type.
                    AppGraph graphRef = (AppGraph) activity.getInjector();
                    AppComponent component = graphRef.component;
                    activity.appUpdater = (AppUpdater) component.appUpdaterProvider.get();
                    activity.authenticator = (OAuthSessionManager) component.equipmentProvider.get();
                }
                return;
            }
            case 16:
                AppCompatActivity state = this.activity;
                ((CreateGymRecordsActivity) state).injectDependencies();
                return;
            case 17:
                AppCompatActivity data = this.activity;
                ((CreateMovementActivity) data).injectDependencies();
                return;
            case 18:
                AppCompatActivity node = this.activity;
                ((CreateHealthyFoodRecordsActivity) node).injectDependencies();
                return;
            case 19:
                AppCompatActivity status = this.activity;
                ((PasswordsActivity) status).injectDependencies();
                return;
            // The cast targets the shared BaseActivity type, so any subclass passes and its own
            // injectDependencies runs.
            case 20:
                AppCompatActivity snapshot = this.activity;
                ((BaseActivity) snapshot).injectDependencies();
                return;
            case 21:
                AppCompatActivity x = this.activity;
                ((SurveyActivity) x).injectDependencies();
                return;
            case 22:
                AppCompatActivity foodScreen = this.activity;
                ((CreateFoodRecordsActivity) foodScreen).injectDependencies();
                return;
            case 23:
                AppCompatActivity target = this.activity;
                ((AccidentActivity) target).injectDependencies();
                return;
            // Catches every kind not listed above, so a wrong number reaches this cast instead of
            // being ignored.
            default:
                AppCompatActivity provider = this.activity;
                ((CreateTaxiRecordActivity) provider).injectDependencies();
        }
    }
}
