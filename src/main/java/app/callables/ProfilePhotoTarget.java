/*
 * Glide target for the employee photo that mirrors the load state onto the fragment and the image
 * view.
 */
package app.callables;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.birthdays.QuizButtonClickListener;
import app.images.ImageTarget;
import layouts.CacheFileType;

import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

public final class ProfilePhotoTarget extends ImageTarget {

    public final EmployeeFragment fragment;
    public final CacheFileType binding;
    public final String photoUrl;

    public ProfilePhotoTarget(final EmployeeFragment employeeFragment, CacheFileType fragmentEmployeeBinding, String str) {
        super();
        this.fragment = employeeFragment;
        this.binding = fragmentEmployeeBinding;
        this.photoUrl = str;
    }

    @Override
    public final void onResourceReady(Object obj) {

        final Bitmap bitmap = (Bitmap) obj;
        // The bitmap is kept on the fragment, and the tap listener, built with this URL, is set
        // only once a bitmap exists.
        fragment.photoBitmap = bitmap;

        ((ImageView) binding.ivPhoto).setImageBitmap(bitmap);
        ((ImageView) binding.ivPhoto).setOnClickListener(new QuizButtonClickListener(13, fragment, photoUrl));

    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

        // When Glide clears the load, the stored bitmap and the tap listener are dropped so that
        // neither refers to a released image.
        fragment.photoBitmap = null;
        ((ImageView) binding.ivPhoto).setOnClickListener(null);

    }

}
