/*
 * Holds the text, payload and button callbacks of one dialog as an immutable value with equality,
 * hashing and a readable string. The constructor takes a bit mask, and each set bit swaps the
 * matching argument for its default. Message has no mask bit and must be non-null. Equality and
 * hashing cover every stored field, including the three callbacks, so two instances match only
 * when their callbacks also compare equal.
 */
package app.flow2;

import callbacks.DefaultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DialogData {
    public final String message;
    public final String title;
    public final int code;
    public final Object data;
    public final String yesBtn;
    public final String noBtn;
    public final kotlin.jvm.functions.Function0 onYesClicked;
    public final kotlin.jvm.functions.Function0 onYesVariantClicked;
    public final kotlin.jvm.functions.Function0 onNoClicked;

    // Each set bit of mask makes the matching argument fall back to its default
    public DialogData(String message, String title, int code, Object data, String yesBtn, String noBtn, kotlin.jvm.functions.Function0 onYesClicked, kotlin.jvm.functions.Function0 onNoClicked, int mask) {
        // Bit 128 replaces onYesClicked and bit 512 replaces onNoClicked with a new
        // DefaultCallback(5). For example, mask 640 (128 + 512) replaces both.
        kotlin.jvm.functions.Function0 yesAction = (mask & 128) != 0 ? new DefaultCallback(5) : onYesClicked;
        // The yes-variant action has no constructor argument, so every instance gets its own new
        // DefaultCallback(5).
        DefaultCallback yesVariantAction = new DefaultCallback(5);
        kotlin.jvm.functions.Function0 noAction = (mask & 512) != 0 ? new DefaultCallback(5) : onNoClicked;
        // The defaults above are built before this check, but a null message still throws here
        // before any field is set.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        // Bits 2, 4, 8, 16 and 64 reset title, code, data, yesBtn and noBtn to null or 0. For
        // example, mask 6 clears both title and code.
        this.title = (mask & 2) != 0 ? null : title;
        this.code = (mask & 4) != 0 ? 0 : code;
        this.data = (mask & 8) != 0 ? null : data;
        this.yesBtn = (mask & 16) != 0 ? null : yesBtn;
        this.noBtn = (mask & 64) != 0 ? null : noBtn;
        this.onYesClicked = yesAction;
        this.onYesVariantClicked = yesVariantAction;
        this.onNoClicked = noAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogData)) {
            return false;
        }
        DialogData dialogData = (DialogData) other;
        // Strings and data use null-safe comparison, while the callbacks rely on their own equals,
        // so separately built callbacks decide whether two dialogs are equal.
        if (!Intrinsics.areEqual(this.message, dialogData.message) || !Intrinsics.areEqual(this.title, dialogData.title) || this.code != dialogData.code || !Intrinsics.areEqual(this.data, dialogData.data) || !Intrinsics.areEqual(this.yesBtn, dialogData.yesBtn) || !Intrinsics.areEqual(this.noBtn, dialogData.noBtn) || !this.onYesClicked.equals(dialogData.onYesClicked) || !this.onYesVariantClicked.equals(dialogData.onYesVariantClicked) || !this.onNoClicked.equals(dialogData.onNoClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, and a null field
        // contributes 0.
        int hashCode = this.message.hashCode() * 31;
        String title = this.title;
        int withCode = ((hashCode + (title == null ? 0 : title.hashCode())) * 31 + this.code) * 31;
        Object data = this.data;
        int withData = (withCode + (data == null ? 0 : data.hashCode())) * 31;
        String yesBtn = this.yesBtn;
        // The always-null yesVariantBtn adds 0, so two factors of 31 are applied at once
        int withYesBtn = (withData + (yesBtn == null ? 0 : yesBtn.hashCode())) * 961;
        String noBtn = this.noBtn;
        int withNoBtn = (withYesBtn + (noBtn != null ? noBtn.hashCode() : 0)) * 31;
        int withYes = (this.onYesClicked.hashCode() + withNoBtn) * 31;
        int withYesVariant = (this.onYesVariantClicked.hashCode() + withYes) * 31;
        return this.onNoClicked.hashCode() + withYesVariant;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DialogData(message=");
        sb.append(this.message);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", yesBtn=");
        sb.append(this.yesBtn);
        // No yesVariantBtn field exists, so the string always shows it as null, which matches the
        // zero it adds in hashCode.
        sb.append(", yesVariantBtn=null, noBtn=");
        sb.append(this.noBtn);
        sb.append(", onYesClicked=");
        sb.append(this.onYesClicked);
        sb.append(", onYesVariantClicked=");
        sb.append(this.onYesVariantClicked);
        sb.append(", onNoClicked=");
        sb.append(this.onNoClicked);
        sb.append(")");
        return sb.toString();
    }
}
