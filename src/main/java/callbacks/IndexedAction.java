package callbacks;

import app.applications3.UploadFile;
import app.applications4.CreateForTimeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The confirm action of a dialog that acts on one list position. Kind 1 (the time application
 * form's delete-file dialog, CreateForTimeActionHandler 6): the photo at position leaves the
 * form's photos list, whose first entry is the add-photo tile.
 */
public final class IndexedAction implements kotlin.jvm.functions.Function0 {
    public final int position;
    public final int kind;
    public final Object target;

    public IndexedAction(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException(String.valueOf(kind));
        }
        CreateForTimeViewModel viewModel = (CreateForTimeViewModel) target;
        List<UploadFile> photos = new ArrayList<>(viewModel.photos.getValue());
        photos.remove(position);
        viewModel.photos.setValue(photos);
        return kotlin.Unit.INSTANCE;
    }
}
