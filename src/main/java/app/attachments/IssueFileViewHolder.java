/*
 * View holder that looks up each required child of an attachment tile by ID in a fixed order and
 * builds the binding only when all six are found. If any lookup fails, it throws
 * NullPointerException naming the resource of the first missing child.
 */
package app.attachments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import databinding.SupportChatItemIssueFileBinding;

import ru.zalvevel.corpapp.R;

public final class IssueFileViewHolder extends RecyclerView.ViewHolder {
    public final SupportChatItemIssueFileBinding binding;

    public IssueFileViewHolder(View view) {
        super(view);
        // The id variable tracks the child being looked up, so after a failed lookup it holds the
        // ID of the first missing view.
        int id = R.id.iv_add;
        ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_add);
        if (ivAdd != null) {
            id = R.id.iv_attachment;
            ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_attachment);
            if (ivAttachment != null) {
                id = R.id.iv_delete;
                ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
                if (ivDelete != null) {
                    id = R.id.iv_image;
                    ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (ivImage != null) {
                        id = R.id.iv_play;
                        ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play);
                        if (ivPlay != null) {
                            id = R.id.tv_filename;
                            TextView tvFilename = (TextView) ViewBindings.findChildViewById(view, R.id.tv_filename);
                            if (tvFilename != null) {
                                // The root view is cast to MaterialCardView, so a layout with a
                                // different root type throws ClassCastException here.
                                binding = new SupportChatItemIssueFileBinding((MaterialCardView) view, ivAdd,
                                        ivAttachment, ivDelete, ivImage, ivPlay, tvFilename);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; getResourceName gives the full
        // resource name used in the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
