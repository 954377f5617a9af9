/*
 * ListAdapter that shows attachment tiles for IssueFile items. On each bind it works out from the
 * name and file type which of the add, image, play, attachment, delete and filename views to show,
 * loads image and video previews with Glide, and wires clicks to the three callbacks given at
 * construction. Items are diffed with ChatItemDiffCallback type 0, so a tile's identity is its
 * file name.
 */
package app.attachments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import clicks.HolderClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import databinding.SupportChatItemIssueFileBinding;

import files.FileType;
import files.IssueFile;

import ru.zalvevel.corpapp.R;

import ui.CallbackClickListener;
import ui.ViewInflater;

public final class IssueFileAdapter extends ListAdapter {
    public static final ChatItemDiffCallback DIFF_CALLBACK = new ChatItemDiffCallback(0);
    public final AddClickCallback addClickListener;
    public final FileCallback deleteClickListener;
    public final FileCallback fileClickListener;

    public IssueFileAdapter(AddClickCallback addClickListener, FileCallback deleteClickListener,
            FileCallback fileClickListener) {
        super(DIFF_CALLBACK);
        this.addClickListener = addClickListener;
        this.deleteClickListener = deleteClickListener;
        this.fileClickListener = fileClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IssueFileViewHolder holder = (IssueFileViewHolder) viewHolder;
        IssueFile file = (IssueFile) getItem(position);
        SupportChatItemIssueFileBinding binding = holder.binding;
        String name = file.name;
        // An item without a name stands for the "add" button.
        boolean isAdd = name.length() == 0;
        // A file tile is a FILE-type item with a name, so an empty-named FILE item is shown as the
        // add tile rather than as a file.
        boolean isFile = file.getType() == FileType.FILE && !isAdd;
        boolean isVideo = file.getType() == FileType.VIDEO;
        boolean isImage = file.getType() == FileType.IMAGE;
        ImageView image = binding.ivImage;
        View attachment = binding.ivAttachment;
        View delete = binding.ivDelete;
        View add = binding.ivAdd;
        TextView filename = binding.tvFilename;
        // INVISIBLE rather than GONE keeps the image's layout space on add and file tiles, so
        // every tile keeps the same size.
        image.setVisibility(isAdd || isFile ? View.INVISIBLE : View.VISIBLE);
        add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        // The add tile is the only one without a delete button.
        delete.setVisibility(!isAdd ? View.VISIBLE : View.GONE);
        attachment.setVisibility(isFile ? View.VISIBLE : View.GONE);
        binding.ivPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isFile) {
            filename.setText(name);
            filename.setVisibility(View.VISIBLE);
        } else {
            filename.setVisibility(View.GONE);
        }
        // Previews are loaded only for images and videos; file and add tiles keep the image view
        // hidden.
        if (isImage || isVideo) {
            ((RequestBuilder) Glide.with(binding.rootView).load(file.source).b()).into(image);
        }
        // The image and attachment views both forward the file to fileClickListener; the trailing
        // int only selects a branch inside AttachmentClickListener.
        image.setOnClickListener(new AttachmentClickListener(fileClickListener, file, 0));
        attachment.setOnClickListener(new AttachmentClickListener(fileClickListener, file, 1));
        add.setOnClickListener(new CallbackClickListener(3, addClickListener));
        // Unlike the file clicks, delete also receives the holder along with the callback.
        delete.setOnClickListener(new HolderClickListener(3, deleteClickListener, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new IssueFileViewHolder(ViewInflater.inflate(R.layout.support_chat_item_issue_file, group));
    }
}
