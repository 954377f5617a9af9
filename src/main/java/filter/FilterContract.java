package filter;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contract R8 merged under this name, as the compensation form builds it
 * (kind 1): GetContent, picking a document of the given MIME type (CompensationActionTask launches
 * it with "image/*") and giving its Uri, or null.
 */
public final class FilterContract extends ActivityResultContracts.GetContent {
    public final int kind;

    public FilterContract(int kind) {
        this.kind = kind;
    }
}
