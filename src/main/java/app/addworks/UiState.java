/*
 * Immutable snapshot of the add-work screen: load state, search query, visible work types,
 * selected type, entered comment, and three flags for comment input, scanner and back navigation.
 * Every change elsewhere builds a new instance with copy. equals and hashCode cover all eight
 * fields, which matters because MutableStateFlow compares values with equals.
 */
package app.addworks;

import app.work2.AddWorkType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.slp.network.LoadState;

public final class UiState {
    public final LoadState loadState;
    public final String query;
    public final List workTypes;
    public final AddWorkType selectedWorkType;
    public final String enteredComment;
    public final boolean commentInput;
    public final boolean showCameraScanner;
    public final boolean navigateBack;

    /**
     * Callers must pass a non-null query, because hashCode dereferences it and copy rejects null.
     */
    public UiState(LoadState loadState, String query, List workTypes, AddWorkType selectedWorkType, String enteredComment, boolean commentInput, boolean showCameraScanner, boolean navigateBack) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Intrinsics.checkNotNullParameter(workTypes, "workTypes");
        this.loadState = loadState;
        this.query = query;
        this.workTypes = workTypes;
        this.selectedWorkType = selectedWorkType;
        this.enteredComment = enteredComment;
        this.commentInput = commentInput;
        this.showCameraScanner = showCameraScanner;
        this.navigateBack = navigateBack;
    }

    // A set bit in mask keeps the current value of that field; navigateBack becomes true when its bit is clear
    public static UiState copy(UiState uiState, LoadState loadState, String query, List workTypes, AddWorkType selectedWorkType, String enteredComment, boolean commentInput, boolean showCameraScanner, int mask) {
        // Worked example with mask 215 = 128+64+16+4+2+1: bits 8 and 32 are clear, so
        // selectedWorkType and commentInput come from the arguments and the other six fields,
        // navigateBack included, are kept. Mask 127 clears only bit 128, so every other argument
        // is ignored and navigateBack becomes true.
        LoadState newLoadState = (mask & 1) != 0 ? uiState.loadState : loadState;
        String newQuery = (mask & 2) != 0 ? uiState.query : query;
        List newWorkTypes = (mask & 4) != 0 ? uiState.workTypes : workTypes;
        AddWorkType newSelectedWorkType = (mask & 8) != 0 ? uiState.selectedWorkType : selectedWorkType;
        String newEnteredComment = (mask & 16) != 0 ? uiState.enteredComment : enteredComment;
        boolean newCommentInput = (mask & 32) != 0 ? uiState.commentInput : commentInput;
        boolean newShowCameraScanner = (mask & 64) != 0 ? uiState.showCameraScanner : showCameraScanner;
        boolean newNavigateBack = (mask & 128) != 0 ? uiState.navigateBack : true;
        // The checks run after the choice, so null arguments are fine for fields whose bit is set,
        // and only a null that reaches loadState, query or workTypes is rejected.
        Intrinsics.checkNotNullParameter(newLoadState, "loadState");
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newWorkTypes, "workTypes");
        return new UiState(newLoadState, newQuery, newWorkTypes, newSelectedWorkType, newEnteredComment, newCommentInput, newShowCameraScanner, newNavigateBack);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // loadState is compared by reference, while the other objects go through
        // Intrinsics.areEqual, which accepts nulls.
        if (this.loadState != uiState.loadState || !Intrinsics.areEqual(this.query, uiState.query) || !Intrinsics.areEqual(this.workTypes, uiState.workTypes) || !Intrinsics.areEqual(this.selectedWorkType, uiState.selectedWorkType) || !Intrinsics.areEqual(this.enteredComment, uiState.enteredComment) || this.commentInput != uiState.commentInput || this.showCameraScanner != uiState.showCameraScanner || this.navigateBack != uiState.navigateBack) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields that equals uses. A null selectedWorkType or
        // enteredComment adds 0, and each boolean adds 1231 for true or 1237 for false, matching
        // Boolean.hashCode.
        int result = (((this.loadState.hashCode() * 31 + this.query.hashCode()) * 31) + this.workTypes.hashCode()) * 31;
        AddWorkType addWorkType = this.selectedWorkType;
        int iHashCode = (result + (addWorkType == null ? 0 : addWorkType.hashCode())) * 31;
        String str = this.enteredComment;
        return ((((((iHashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.commentInput ? 1231 : 1237)) * 31) + (this.showCameraScanner ? 1231 : 1237)) * 31) + (this.navigateBack ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UiState(loadState=");
        sb.append(this.loadState);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", workTypes=");
        sb.append(this.workTypes);
        sb.append(", selectedWorkType=");
        sb.append(this.selectedWorkType);
        sb.append(", enteredComment=");
        sb.append(this.enteredComment);
        sb.append(", commentInput=");
        sb.append(this.commentInput);
        sb.append(", showCameraScanner=");
        sb.append(this.showCameraScanner);
        sb.append(", navigateBack=");
        sb.append(this.navigateBack);
        sb.append(")");
        return sb.toString();
    }
}
