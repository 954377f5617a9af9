/*
 * Keeps the support chat issue flag both in SharedPreferences and in a BehaviorSubject.
 * Subscribers get the current value at once and every later change. The subject starts from the
 * stored value, true if none was stored.
 */
package prefs;

import android.content.SharedPreferences;

import app.draberel.LayoutUtilsKt;

import support2.NullChecks;

import io.reactivex.subjects.BehaviorSubject;

public final class SupportChatStorage {

    public final SharedPreferences preferences;
    public final BehaviorSubject supportChatIssueSubject;

    public SupportChatStorage(SharedPreferences prefs) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
        this.supportChatIssueSubject = BehaviorSubject.createDefault(prefs.getBoolean("ru.zalvevel.prefs_storage.KEY_SUPPORT_CHAT_ISSUE", true));
    }

    public final void setSupportChatIssue(boolean z) {
        LayoutUtilsKt.putBooleanPref(this.preferences, "ru.zalvevel.prefs_storage.KEY_SUPPORT_CHAT_ISSUE", z);
        // The preference is written before emitting, so a subscriber that reads preferences sees
        // the new value.
        this.supportChatIssueSubject.onNext(z);
    }
}
