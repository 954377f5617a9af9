/*
 * Runs one of several blocking jobs chosen by an integer type code, and each job casts target to
 * the class it needs. Most codes fetch the signed-in user's id or barcode from a view model's
 * userStorage and fail with a 401-coded error when it is absent. The other codes sync the
 * pass-card launcher shortcut, reuse or refresh an access token, read an attached file, merge
 * equipment lists, or prune followed birthdays. Several jobs wait on Rx streams or awaitable
 * wrappers inside call(), so the calling thread is blocked until they finish. A code with no case
 * returns target unchanged.
 */
package app.di;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.graphics.drawable.IconCompat;





import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import app.applications.workplace.WorkPlaceViewModel;
import app.applications4.CreateForTimeViewModel;
import app.brirofen.ApplicationsViewModel;
import app.auth.DelegatingCallback;
import app.auth.SimaTeamHolder;
import app.coroutines2.ResumableTask;
import app.equipment2.DepartmentItem;
import app.equipment2.EmployeeItem;
import app.equipment2.SelectTargetItem;
import app.lambda.MultiLambda;
import app.profile.AppDatabase;
import app.profile.Profile;
import app.scope.CompositeScope;
import kotlin.text.Charsets;
import app.text2.StringUtils;
import app.ui.base.CreateCarPassViewModel;
import app.viewholder.ComponentHolder;
import applications.CreateEmploymentHistoryViewModel;
import applications.averagesalary.CreateAverageSalaryViewModel;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.EmptyLists;
import converters.WorkTypeConverters;
import coroutines.FlowUtils;
import crash.CrashController;
import crash.CrashCore;
import equipment.MultiHolder;
import equipment2.SelectItemsViewModel;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import equipment3.EquipmentRepository;
import kotlin.io.FilesKt;
import prefs.AuthTokenStorage;
import ru.zalvevel.corpapp.R;
import tasks.CallableTask;
import rx.Flow;
import rx.RetryCall;
import shortcuts.ShortcutDetails;
import shortcuts.ShortcutRegistry;
import support.FileData;
import support.SupportMessage;
import support2.NullChecks;
import app.callables.MultiTaskCallable;
import app.employers.EmployersGroup;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import util.ErrorFactory;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallable implements Callable {
    /**
     * Selects the switch branch in call(); values without a case fall through to default.
     */
    public final int type;
    /**
     * Must be an instance of the class that the chosen branch casts to, otherwise call() throws
     * ClassCastException.
     */
    public final Object target;

    public TaskCallable(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    // Runs the task selected by type against the target object.
    @Override // java.util.concurrent.Callable
    public final Object call() throws UnknownHostException, JSONException {
        String currentUserId;
        switch (this.type) {
            case 0:
                // This is the same check that createOvertime inlines in
                // CreateApplicationViewModel, but it builds the error with ErrorFactory.httpError.
                currentUserId = ((CreateApplicationViewModel) this.target).userStorage.getUserId();
                if (currentUserId != null) {
                    return currentUserId;
                }
                // Failing with a 401-coded error rather than returning null lets callers handle a
                // missing id on their error path.
                throw ErrorFactory.httpError(401, 4, "userId == null");
            // Kind 1 (day, timed and range record keys; no caller builds it) waits in TaskCallable.2.java.
            case 2:
                // Cases 2, 7, 9, 12, 13 and 15 repeat this pattern for the barcode and differ only
                // in the view model they cast to and the error text.
                currentUserId = ((WorkPlaceViewModel) this.target).userStorage.getUserBarcode();
                if (currentUserId != null) {
                    return currentUserId;
                }
                throw ErrorFactory.httpError(401, 4, "barcode = null");
            case 3:
                // Adds or removes the pass card shortcut depending on the user's state.
                CompositeScope compositeScope = (CompositeScope) this.target;
                Context context = (Context) compositeScope.primary;
                List shortcuts = ShortcutRegistry.getShortcuts(context);
                NullChecks.checkExpression(shortcuts, "getShortcuts(...)");
                Object obj = null;
                // Blocks for a Boolean taken from the profile stream through Flow. A true value
                // here, or a stored main user id, means the pass-card shortcut should not exist.
                boolean profileValue = (Boolean) new Flow(0, ((AppDatabase) compositeScope.tertiary).observeProfile()).await();
                boolean hasMainUserId = ((prefs.UserStorage) compositeScope.secondary).hasMainUserId();
                // A pass-card shortcut counts as existing only if it targets MainActivity. One
                // with the same id but another activity leaves existingShortcut null, so a new one
                // is pushed.
                for (Object next : shortcuts) {
                    if (!NullChecks.areEqual(((ShortcutDetails) next).id, "SHORTCUT_PASS_CARD")) {
                        continue;
                    }
                    ComponentName componentName = ((ShortcutDetails) next).activity;
                    if (NullChecks.areEqual(componentName != null ? componentName.getClassName() : null, "ru.zalvevel.corpapp.MainActivity")) {
                        obj = next;
                        break;
                    }
                }
                ShortcutDetails existingShortcut = (ShortcutDetails) obj;
                // There are four outcomes. With the flag set, a present shortcut is removed and an
                // absent one is left alone. With the flag clear, an absent shortcut is pushed and
                // a present one is kept.
                if (profileValue || hasMainUserId) {
                    if (existingShortcut != null) {
                        ShortcutRegistry.removeShortcuts(context, WorkTypeConverters.singleList("SHORTCUT_PASS_CARD"));
                    }
                } else if (existingShortcut == null) {
                    // The intent opens MainActivity with the SHORTCUT_PASS_CARD extra set to true.
                    Intent addFlags = new Intent("android.intent.action.VIEW").setComponent(new ComponentName(context, "ru.zalvevel.corpapp.MainActivity")).putExtra("SHORTCUT_PASS_CARD", true).addFlags(32768);
                    NullChecks.checkExpression(addFlags, "addFlags(...)");
                    ShortcutDetails shortcutDetails = new ShortcutDetails();
                    shortcutDetails.context = context;
                    shortcutDetails.id = "SHORTCUT_PASS_CARD";
                    shortcutDetails.shortLabel = context.getString(R.string.pass_card_title);
                    shortcutDetails.longLabel = context.getString(R.string.pass_card_title);
                    PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
                    shortcutDetails.icon = IconCompat.createWithResource(context.getResources(), context.getPackageName(), R.drawable.fc_pass_card);
                    shortcutDetails.intents = new Intent[]{addFlags};
                    // The intents array was filled just above, so only an empty pass_card_title
                    // string can make these checks throw before pushShortcut.
                    if (TextUtils.isEmpty(shortcutDetails.shortLabel)) {
                        throw new IllegalArgumentException("Shortcut must have a non-empty label");
                    }
                    Intent[] intentArr = shortcutDetails.intents;
                    if (intentArr == null || intentArr.length == 0) {
                        throw new IllegalArgumentException("Shortcut must have an intent");
                    }
                    ShortcutRegistry.pushShortcut(context, shortcutDetails);
                }
                return Unit.INSTANCE;
            // Kinds 4 and 5 (Sentry's host-name cache, Crashlytics' crash marker; no caller builds
            // them) wait in TaskCallable.2.java.
            case 6:
                // Reuses the stored access token unless it expires within a minute.
                SimaTeamHolder simaTeamHolder = (SimaTeamHolder) this.target;
                AuthTokenStorage authTokenStorage = simaTeamHolder.tokensStorage;
                // A null stored token skips straight to the refresh below.
                String string = authTokenStorage.preferences.getString("ru.zalvevel.prefs_storage.SIMA_TEAM_ACCESS_TOKEN", null);
                if (string != null) {
                    // Takes the second dot-separated part, the JWT payload, and decodes it as
                    // URL-safe Base64 into UTF-8 JSON. A token with fewer parts throws from
                    // get(1), and bad JSON throws JSONException out of call().
                    String decodedAccessToken = new String(Base64.decode((String) StringUtils.split(string, new String[]{"."}, 6).get(1), 8), Charsets.UTF_8);
                    // exp is in seconds, so it is scaled to millis before now is subtracted. An
                    // exp 90 s ahead leaves 90000 and the token is reused; one 30 s ahead leaves
                    // 30000 and a refresh follows.
                    if ((new JSONObject(decodedAccessToken).getLong("exp") * 1000) - simaTeamHolder.currentDateWrapper.currentTimeMillis() >= 60000) {
                        return string;
                    }
                }
                // The refresh request is a Single built from a ResumableTask on the holder, and it
                // is awaited through RetryCall together with a callback that wraps the same
                // holder.
                io.reactivex.Single tokenRequest = FlowUtils.single(EmptyCoroutineContext.INSTANCE, new ResumableTask(simaTeamHolder, null, 12));
                DelegatingCallback retryCallback = new DelegatingCallback(1, new MultiLambda(25, simaTeamHolder));
                JSONObject jSONObject = new JSONObject((String) new RetryCall(tokenRequest, retryCallback, 0).await());
                // getString throws JSONException if the response has no token, and this happens
                // before anything is stored.
                String token = jSONObject.getString("token");
                // A missing content_token and a literal "null" value both become null, which
                // removes any content token already stored.
                String optString2 = jSONObject.optString("content_token", "null");
                String str2 = !NullChecks.areEqual(optString2, "null") ? optString2 : null;
                SharedPreferences.Editor editor = authTokenStorage.preferences.edit();
                if (str2 != null) {
                    editor.putString("ru.zalvevel.prefs_storage.SIMA_TEAM_CONTENT_TOKEN", str2);
                } else {
                    editor.remove("ru.zalvevel.prefs_storage.SIMA_TEAM_CONTENT_TOKEN");
                }
                // apply writes in the background. The new access token is then saved through the
                // storage's own setter and returned.
                editor.apply();
                authTokenStorage.setSimaTeamAccessToken(token);
                return token;
            case 7:
                currentUserId = ((ApplicationsViewModel) this.target).userStorage.getUserBarcode();
                if (currentUserId != null) {
                    return currentUserId;
                }
                throw ErrorFactory.httpError(401, 4, "barcode == null");
            case 8:
                // The attachment's uri string is used directly as a file path. A missing file or
                // uri fails the null checks, and read errors propagate from readBytes.
                FileData fileData = ((SupportMessage) this.target).file;
                NullChecks.checkNotNull(fileData);
                String str3 = fileData.uri;
                NullChecks.checkNotNull(str3);
                return FilesKt.readBytes(new File(str3));
            case 9:
                currentUserId = ((CreateAverageSalaryViewModel) this.target).userStorage.getUserBarcode();
                if (currentUserId != null) {
                    return currentUserId;
                }
                throw ErrorFactory.httpError(401, 4, "barcode == null");
            case 10:
                SelectItemsViewModel selectItemsViewModel = (SelectItemsViewModel) this.target;
                // The selected target decides how the employee and department lists are merged
                // below.
                SelectTargetItem selectTargetItem = (SelectTargetItem) selectItemsViewModel.repo.selectedTarget.d();
                // Blocks on the profile lookup; its department id is the key for both equipment
                // queries.
                String str4 = selectItemsViewModel.getProfileDao().findProfile().blockingGet().getDepartmentId();
                EquipmentRepository equipmentRepository = selectItemsViewModel.getEquipmentDao();
                Iterable<EquipmentItem> iterable = (Iterable) equipmentRepository.observeItemsByEmployee(str4).blockingFirst();
                // Each item gets its place resolved by id and its counted value set equal to its
                // count. A null place id throws here.
                for (EquipmentItem equipmentItem : iterable) {
                    String str5 = equipmentItem.getPlaceId();
                    NullChecks.checkNotNull(str5);
                    equipmentItem.setPlace(equipmentRepository.findPlaceById(str5));
                    equipmentItem.setCounted(equipmentItem.getCount());
                }
                ArrayList departmentItems = new ArrayList();
                boolean isDepartmentTarget = selectTargetItem instanceof DepartmentItem;
                // Department items are loaded only for a department target; for any other target
                // departmentItems stays empty.
                if (isDepartmentTarget) {
                    Iterable<EquipmentItem> iterable2 = (Iterable) equipmentRepository.observeItemsByDepartment(str4).blockingFirst();
                    for (EquipmentItem equipmentItem2 : iterable2) {
                        String str6 = equipmentItem2.getPlaceId();
                        NullChecks.checkNotNull(str6);
                        equipmentItem2.setPlace(equipmentRepository.findPlaceById(str6));
                        equipmentItem2.setCounted(equipmentItem2.getCount());
                    }
                    departmentItems.addAll((Collection) iterable2);
                }
                // The repository's current items are added to selectedItems before the lists are
                // merged.
                selectItemsViewModel.selectedItems.addAll(selectItemsViewModel.repo.items);
                ArrayList combined;
                // For an employee target, department items owned by that employee are left out.
                // For a department target, the first list drops items of that department, which
                // the department list already holds, so none appear twice.
                if (selectTargetItem instanceof EmployeeItem) {
                    ArrayList filtered = new ArrayList();
                    for (EquipmentItem equipmentItem3 : (List<EquipmentItem>) departmentItems) {
                        if (!NullChecks.areEqual(equipmentItem3.getEmployeeId(), ((EmployeeItem) selectTargetItem).employee.getId())) {
                            filtered.add(equipmentItem3);
                        }
                    }
                    combined = (ArrayList) CollectionUtils.plus((Collection) iterable, filtered);
                } else if (isDepartmentTarget) {
                    ArrayList filtered = new ArrayList();
                    for (EquipmentItem equipmentItem4 : iterable) {
                        if (!NullChecks.areEqual(equipmentItem4.getDepartmentId(), ((DepartmentItem) selectTargetItem).department.id)) {
                            filtered.add(equipmentItem4);
                        }
                    }
                    combined = (ArrayList) CollectionUtils.plus(filtered, departmentItems);
                } else {
                    combined = (ArrayList) CollectionUtils.plus((Collection) iterable, departmentItems);
                }
                // Returns the Boolean that addAll reports, not the list itself.
                return selectItemsViewModel.getAllItems().addAll(combined);
            // Kind 11 (a renamed stream decoder; no caller builds it) waits in TaskCallable.2.java.
            case 12:
                currentUserId = ((CreateCarPassViewModel) this.target).userStorage.getUserBarcode();
                if (currentUserId != null) {
                    return currentUserId;
                }
                throw ErrorFactory.httpError(401, 4, "barcode == null");
            case 13:
                currentUserId = ((CreateEmploymentHistoryViewModel) this.target).userStorage.getUserBarcode();
                if (currentUserId != null) {
                    return currentUserId;
                }
                throw ErrorFactory.httpError(401, 4, "barcode == null");
            // Kind 14 (Crashlytics' settings request: equipment/MultiHolder.then, which no caller builds as a
            // settings continuation) waits in TaskCallable.2.java.
            case 15:
                currentUserId = ((CreateForTimeViewModel) this.target).userStorage.getUserBarcode();
                if (currentUserId != null) {
                    return currentUserId;
                }
                throw ErrorFactory.httpError(401, 4, "barcode = null");
            case 16:
                // The birthdays form of the holder (app.viewholder.ComponentHolder kind 23: this version's
                // BirthdayDao, EmployersGroupDao, EmployeeDao, EmployeesStorage and the settings uploader);
                // the first commit's body on the decompiled DAOs waits in TaskCallable.2.java.
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                BirthdayDao birthdayDao = (BirthdayDao) componentHolder.first;
                // Nothing is synced unless contacts are available. The task still returns Unit.
                if ((Boolean) ((EmployeesStorage) componentHolder.fifth).observeContactsAvailable().blockingFirst()) {
                    // Only the first emitted list of birthday groups is processed.
                    for (BirthdaysGroup group : (List<BirthdaysGroup>) birthdayDao.getAllBirthdaysFlw().blockingFirst()) {
                        // A group still found is refreshed through task 17. A group not found has
                        // its birthdays cleared before the group itself is dropped.
                        ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup storedGroup = ((EmployersGroupDao) componentHolder.second).findById(group.getId()).blockingGet();
                        if (storedGroup != null) {
                            // Task 17 takes the decompiled group row, as the selection screen hands it.
                            EmployersGroup employersGroup = new EmployersGroup(storedGroup.getId(), storedGroup.getParentId(), storedGroup.getName());
                            // Each group that is found goes to task 17 together with the same
                            // holder, wrapped in CallableTask kind 2.
                            new CallableTask(2, new MultiTaskCallable(17, employersGroup, componentHolder)).complete();
                            continue;
                        }
                        birthdayDao.deleteByGroupId(group.getId()).blockingAwait();
                        birthdayDao.findBirthdaysByGroup(group.getId()).blockingGet();
                    }
                    // A followed employee's birthday is dropped when the employee is no longer stored.
                    for (Birthday birthdayItem : (List<Birthday>) birthdayDao.getAllBirthdays().blockingFirst(EmptyLists.INSTANCE)) {
                        // An employee counts as gone when the lookup by the birthday's id
                        // completes empty.
                        if (((EmployeeDao) componentHolder.fourth).findById(birthdayItem.getId()).isEmpty().blockingGet()) {
                            birthdayDao.findGroupById(birthdayItem.getId()).blockingGet();
                        }
                    }
                    ((BirthdaysSettingsUploader) componentHolder.third).upload();
                }
                return Unit.INSTANCE;
            default:
                // Unknown type codes return target itself rather than failing.
                return this.target;
        }
    }
}
