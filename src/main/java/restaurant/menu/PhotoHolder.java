/*
 * View holder for a single photo. It keeps the image view, the adapter given at creation, and the
 * URL that ImageLoadListener mode 1 records after a successful load.
 */
package restaurant.menu;

import android.view.View;
import android.widget.ImageView;

import app.employees.MultiTypeAdapter;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class PhotoHolder extends ViewHolderBase {

    public final ImageView photo;

    public final MultiTypeAdapter loader;
    public String photoUrl;

    public PhotoHolder(MultiTypeAdapter loader, View view) {
        super(view);
        this.loader = loader;

        View findViewById1 = view.findViewById(R.id.iv_photo);
        this.photo = (ImageView) findViewById1;
    }
}
