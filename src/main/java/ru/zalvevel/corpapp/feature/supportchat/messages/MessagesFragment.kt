/*
 * Runs the support chat screen: it shows the conversation and lets the user send text, photos,
 * videos and picked files. Data flows in from the view model's LiveData streams, which drive the
 * message list, the input visibility, two retry dialogs and navigation. User actions flow back out
 * as view model calls. Camera capture first asks for the CAMERA permission, then writes into a
 * cache file, and the result comes back in onActivityResult keyed by request code, where images
 * are compressed before attachFile. A nested ListAdapter renders header and message rows in a
 * reversed list, so position 0 is the newest item at the bottom.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage
import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.base.ImeListener
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.showListBottomSheet
import ru.zalvevel.corpapp.databinding.FragmentSupportMessagesBinding
import ru.zalvevel.corpapp.databinding.ItemSupportMessageBinding
import ru.zalvevel.corpapp.feature.supportchat.openFile
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.compressAndRotateImage
import ru.zalvevel.slp.util.getMimeType
import ru.zalvevel.slp.util.hideKeyboard
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment() {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var _binding: FragmentSupportMessagesBinding? = null

    /**
     * Throws outside the view's lifetime, so callbacks that can fire later read _binding or a
     * captured binding instead of this getter.
     */
    private val binding: FragmentSupportMessagesBinding
        get() = _binding!!

    /**
     * The view model is scoped to this fragment; the factory lambda runs only when the lazy
     * delegate first creates the model on this instance, which is when the "screen opened" event
     * is reported.
     */
    override val viewModel: MessagesViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            analytics.reportMessage("screen opened", "MessagesFragment")
            defaultViewModelProviderFactory
        }
    )

    /**
     * Used only to build attachment file names; the pattern has no colons or spaces, giving names
     * like IMG_<date>_<time>.jpg that are valid file names.
     */
    private val timeFormatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd_HH-mm-ss")
        .withZone(ZoneId.systemDefault())

    /**
     * Created with the fragment rather than the view, so it survives view recreation;
     * onDestroyView detaches it from the RecyclerView.
     */
    private val messagesAdapter = MessagesAdapter(
        ::onFileClicked,
        ::onDownloadClicked,
        ::onUploadErrorClicked
    )

    /**
     * Registered as a property initializer because launchers must exist before the fragment is
     * started; a grant goes straight into photo capture and a denial only shows a toast.
     */
    private val photoPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchPhotoCapture()
        } else {
            showRedToast(getString(R.string.are_you_kidding))
        }
    }

    /**
     * Asks for the same CAMERA permission as the photo launcher but continues into video capture
     * on grant.
     */
    private val videoPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchVideoCapture()
        } else {
            showRedToast(getString(R.string.are_you_kidding))
        }
    }

    /**
     * Capture targets are kept in fields because the camera result arrives later in
     * onActivityResult, which reads the file back from here.
     */
    private var photoFile: File? = null
    private var videoFile: File? = null
    /**
     * Held so the dialogs can be cancelled when the observed error flag turns false, when a button
     * is pressed, or when the view is destroyed.
     */
    private var checkIssueErrorDialog: Dialog? = null
    private var updateErrorDialog: Dialog? = null

    override fun onCreateView(
        i: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateLayout(R.layout.fragment_support_messages, container!!).also {
        // The binding is attached to the freshly inflated root before onViewCreated reads it.
        _binding = FragmentSupportMessagesBinding.bind(it)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs are cancelled first so none stays on screen without the view it belongs to.
        checkIssueErrorDialog?.cancel()
        updateErrorDialog?.cancel()
        // Detaching the adapter lets the RecyclerView release it; this must happen before _binding
        // is nulled, since the getter throws afterwards.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {
            firstImage.setOnClickListener(::onBackClick)

            // reverseLayout draws position 0 at the bottom, so scrolling to 0 shows the newest
            // message; stackFromEnd keeps a short list pinned to the bottom instead of the top.
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                true
            ).apply { stackFromEnd = true }
            recyclerView.adapter = messagesAdapter
            // Typing swaps the controls: with text, send is shown, attach is removed and the
            // camera icon stays invisible but keeps its space. Whitespace-only text such as "  "
            // counts as empty and restores attach and camera.
            etMessage.doAfterTextChanged { text ->
                val isTextEntered = !text.isNullOrBlank()
                ivFile.isVisible = !isTextEntered
                ivSend.isInvisible = !isTextEntered
                ivTakePhoto.isInvisible = isTextEntered
            }
            ivTakePhoto.setOnClickListener(::onTakePhotoClick)
            ivFile.setOnClickListener(::onAttachClick)
            ivSend.setOnClickListener { onSendClick(it) }
            btnCreateIssue.setOnClickListener(::onCreateIssueClick)
        }

        // The listener lives on the activity and can outlive this view, so it reads the binding on
        // each call and does nothing once the view is gone
        (requireActivity() as AppBaseActivity).setImeListener(object : ImeListener {
            // The input is lifted by the keyboard height plus the 16dp base margin, and the list
            // jumps to position 0 so the newest message stays visible above the keyboard.
            override fun onImeInsetsChanged(insetsHeight: Int) {
                val viewBinding = _binding ?: return
                viewBinding.etMessage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insetsHeight + resources.getDimensionPixelSize(R.dimen.default_16)
                }
                viewBinding.recyclerView.scrollToPosition(0)
            }

            // Restores only the base margin once the keyboard is gone.
            override fun onImeHidden() {
                val viewBinding = _binding ?: return
                viewBinding.etMessage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = resources.getDimensionPixelSize(R.dimen.default_16)
                }
            }
        })

        // All observers use viewLifecycleOwner, so they stop delivering after onDestroyView and
        // can safely use the binding getter.
        viewModel.getMessages().observe(viewLifecycleOwner) { onMessagesChanged(it!!) }
        viewModel.getIssueLoading().observe(viewLifecycleOwner) { updateInputVisibility(it!!) }
        viewModel.getSendError().observe(viewLifecycleOwner) { onIssueErrorChanged(it!!) }
        viewModel.getUpdateError().observe(viewLifecycleOwner) { onUpdateErrorChanged(it!!) }
        viewModel.getNavigateEvent().observe(viewLifecycleOwner) { onNavigateEvent(it!!) }
    }

    /**
     * Request codes match the launch calls: 1 is photo capture, 2 is video capture, 3 is the
     * document picker. Any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The raw camera file is downscaled to at most 1500 and re-encoded at quality 75
                // into the external cache. The returned path is attached under a time-based name,
                // not the raw file's name.
                val compressedPhotoFilePath = requireContext().compressAndRotateImage(
                    photoFile!!.absolutePath,
                    maxImageSize = 1500,
                    imageQuality = 75,
                    outDir = requireContext().externalCacheDir!!
                )
                val filename = "IMG_${timeFormatter.format(Instant.now())}.jpg"
                Timber.tag("MessagesFragment").i("photo taken: $filename")
                viewModel.attachFile(compressedPhotoFilePath, filename)
            } else if (requestCode == 2) {
                // Video is attached straight from the temp file with no processing.
                val filename = "VIDEO_${timeFormatter.format(Instant.now())}.mp4"
                Timber.tag("MessagesFragment").i("video recorded: $filename")
                viewModel.attachFile(videoFile!!.absolutePath, filename)
            } else if (requestCode == 3) {
                val uri = data?.data
                if (uri != null) {
                    // The picker gives only a content URI, so the display name is read from the
                    // first row of a resolver query.
                    requireContext().contentResolver.query(uri, null, null, null, null)!!.use {
                        val displayNameColumn = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        it.moveToFirst()

                        val filename = it.getString(displayNameColumn)!!
                        // The MIME type is guessed from the display name. For example, "scan.png"
                        // is compressed like a camera photo from its URI string, while
                        // "report.pdf" is attached as the raw content URI string.
                        val filePath = if (filename.getMimeType().contains("image")) {
                            requireContext().compressAndRotateImage(
                                uri.toString(),
                                maxImageSize = 1500,
                                imageQuality = 75,
                                outDir = requireContext().externalCacheDir!!
                            )
                        } else {
                            uri.toString()
                        }

                        Timber.tag("MessagesFragment").i("file selected: filename=$filename")
                        viewModel.attachFile(filePath, filename)
                    }
                }
            }
        }
    }

    /**
     * Index 0 of the sheet is photo and index 1 is video; both go through a CAMERA permission
     * request before capture starts.
     */
    private fun showAttachChooser() {
        val options = listOf(
            getString(R.string.support_chat_chooser_photo),
            getString(R.string.support_chat_chooser_video)
        )
        requireActivity().showListBottomSheet(
            options,
            onItemClick = {
                when (it) {
                    0 -> photoPermissionLauncher.launch(Manifest.permission.CAMERA)
                    1 -> videoPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        )
    }

    private fun launchPhotoCapture() {
        // A fixed file name means each capture overwrites the previous raw photo in the cache.
        photoFile = File("${requireContext().externalCacheDir!!.path}${File.separatorChar}raw_temp_photo")
        // The authority has to match a FileProvider declared as packageName.file_provider, or
        // getUriForFile throws.
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.file_provider",
            photoFile!!
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
            it.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        startActivityForResult(intent, 1)
    }

    private fun launchVideoCapture() {
        // Like photo capture, a fixed cache name is reused for every recording.
        videoFile = File("${requireContext().externalCacheDir!!.path}${File.separatorChar}raw_temp_video")
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.file_provider",
            videoFile!!
        )
        Intent(MediaStore.ACTION_VIDEO_CAPTURE).also {
            it.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(it, 2)
        }
    }

    private fun openFilePicker() {
        // Any openable document type is allowed, including images, which onActivityResult then
        // compresses.
        Intent(Intent.ACTION_OPEN_DOCUMENT).also {
            it.addCategory(Intent.CATEGORY_OPENABLE)
            it.type = "*/*"
            startActivityForResult(it, 3)
        }
    }

    /**
     * The camera icon opens the photo/video chooser rather than starting capture directly.
     */
    private fun onTakePhotoClick(view: View) {
        view.logClick("MessagesFragment")
        showAttachChooser()
    }

    private fun onAttachClick(view: View) {
        view.logClick("MessagesFragment")
        openFilePicker()
    }

    /**
     * The text is trimmed before sending, then the field is cleared, which also makes the text
     * watcher hide the send button again.
     */
    private fun onSendClick(view: View) {
        view.logClick("MessagesFragment")
        viewModel.sendTextMessage(binding.etMessage.text.toString().trim())
        binding.etMessage.setText("")
        binding.etMessage.hideKeyboard()
    }

    /**
     * Navigation is not done here: the view model emits an event that comes back through
     * getNavigateEvent to onNavigateEvent.
     */
    private fun onCreateIssueClick(view: View) {
        view.logClick("MessagesFragment")
        viewModel.emitEmptyEvent()
    }

    /**
     * Wired only to ivImage and ivAttachment, which bind() shows only in the branch where the
     * message has a file.
     */
    private fun onFileClicked(message: SupportMessage) = with(message.file!!) {
        Timber.tag("MessagesFragment").i("file clicked: $this")
        requireActivity().openFile(this)
    }

    /**
     * Shared by the download icon and the download-error icon, so the same call starts a download
     * and retries a failed one.
     */
    private fun onDownloadClicked(message: SupportMessage) {
        Timber.tag("MessagesFragment").i("downloadFile clicked: $message")
        viewModel.downloadFile(message)
    }

    /**
     * Tapping the upload error marker resends the whole message.
     */
    private fun onUploadErrorClicked(message: SupportMessage) {
        Timber.tag("MessagesFragment").i("uploadError clicked: $message")
        viewModel.resendMessage(message)
    }

    /**
     * Scrolling happens only when the item count changes, so updates that change only a row's
     * content, like progress flags, leave the scroll position alone.
     */
    private fun onMessagesChanged(messages: List<ChatItem>) {
        Timber.tag("MessagesFragment").i("items showed: ${messages.size}")
        val oldItemCount = messagesAdapter.itemCount
        messagesAdapter.submitList(messages)
        if (oldItemCount != messages.size) {
            val currentBinding = binding
            // submitList diffs asynchronously, so the scroll is delayed 100ms to land after the
            // new rows exist. The binding is captured now so the delayed call does not go through
            // the throwing getter.
            currentBinding.recyclerView.postDelayed(
                { scrollToLatest(oldItemCount, currentBinding) },
                100
            )
        }
    }

    /**
     * On the first fill the list jumps to the newest item, while later growth animates. For
     * example, 0→20 items jumps and 20→21 scrolls smoothly.
     */
    private fun scrollToLatest(oldItemCount: Int, binding: FragmentSupportMessagesBinding) = with(binding) {
        if (oldItemCount == 0) {
            recyclerView.scrollToPosition(0)
        } else {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * With an open issue the text input and attach controls show; otherwise only the create-issue
     * button does.
     */
    private fun updateInputVisibility(hasOpenIssue: Boolean) {
        Timber.tag("MessagesFragment").i("hasOpenIssue=$hasOpenIssue")
        with(binding) {
            etMessage.isVisible = hasOpenIssue
            ivTakePhoto.isVisible = hasOpenIssue
            ivFile.isVisible = hasOpenIssue
            // Send is hidden here in both cases; it reappears only through the text watcher once
            // non-blank text is typed.
            ivSend.isInvisible = true
            btnCreateIssue.isVisible = !hasOpenIssue
        }
    }

    /**
     * The observed flag mirrors the dialog: true builds and shows a new dialog, false cancels
     * whichever one is held.
     */
    private fun onIssueErrorChanged(showDialog: Boolean) {
        Timber.tag("MessagesFragment").i("checkIssueErrorDialog showed: $showDialog")
        if (showDialog) {
            showIssueErrorDialog()
        } else {
            checkIssueErrorDialog?.cancel()
        }
    }

    private fun onUpdateErrorChanged(showDialog: Boolean) {
        Timber.tag("MessagesFragment").i("updateMessagesErrorDialog showed: $showDialog")
        if (showDialog) {
            showUpdateErrorDialog()
        } else {
            updateErrorDialog?.cancel()
        }
    }

    private fun onNavigateEvent(event: EmptyEvent) = event.runOnce {
        navigateToCreateIssue()
    }

    /**
     * Retry clears the send error in the view model and Cancel leaves the screen, so the dialog
     * does not just dismiss silently.
     */
    private fun showIssueErrorDialog() {
        checkIssueErrorDialog = createConfirmDialog(
            title = getString(R.string.app_please_wait),
            message = getString(R.string.support_chat_issue_check_error_text),
            noClickListener = ::onIssueErrorCancel,
            yesClickListener = ::onIssueErrorRetry,
            noBtnText = getString(R.string.app_cancel),
            yesBtnText = getString(R.string.app_retry)
        ).also { it.show() }
    }

    /**
     * Built the same way as the issue dialog, but Retry asks the view model to refresh the
     * messages.
     */
    private fun showUpdateErrorDialog() {
        updateErrorDialog = createConfirmDialog(
            title = getString(R.string.app_please_wait),
            message = getString(R.string.support_chat_messages_error_text),
            noClickListener = ::onUpdateErrorCancel,
            yesClickListener = ::onUpdateErrorRetry,
            noBtnText = getString(R.string.app_cancel),
            yesBtnText = getString(R.string.app_retry)
        ).also { it.show() }
    }

    /**
     * Cancel finishes the whole activity rather than popping this fragment.
     */
    private fun onIssueErrorCancel(positive: Int, value: Any?) {
        Timber.tag("MessagesFragment").i("checkIssueErrorDialog cancel clicked")
        checkIssueErrorDialog?.cancel()
        closeScreen()
    }

    private fun onUpdateErrorCancel(positive: Int, value: Any?) {
        Timber.tag("MessagesFragment").i("updateMessagesErrorDialog cancel clicked")
        updateErrorDialog?.cancel()
        closeScreen()
    }

    private fun closeScreen() {
        requireActivity().finish()
    }

    /**
     * Retry only dismisses the dialog and resets the error flag; any re-check is left to the view
     * model.
     */
    private fun onIssueErrorRetry(positive: Int, value: Any?) {
        Timber.tag("MessagesFragment").i("checkIssueErrorDialog retry clicked")
        checkIssueErrorDialog?.cancel()
        viewModel.resetSendError()
    }

    private fun onUpdateErrorRetry(positive: Int, value: Any?) {
        Timber.tag("MessagesFragment").i("updateMessagesErrorDialog retry clicked")
        updateErrorDialog?.cancel()
        viewModel.retryRefresh()
    }

    /**
     * The current destination id is passed along with the action so the helper can tie the
     * navigation to this screen.
     */
    private fun navigateToCreateIssue() {
        Timber.tag("MessagesFragment").i("navigate to create issue")
        findNavController().navigateIfCurrent(
            R.id.action_messagesFragment_to_createIssueFragment,
            R.id.messagesFragment
        )
    }

    private fun onBackClick(view: View) {
        view.logClick("MessagesFragment")
        closeScreen()
    }

    /**
     * Exposes the view model typed as the shared base class.
     */
    fun provideViewModel(): AppBaseViewModel = viewModel

    /**
     * The three callbacks are passed into each message holder on bind, so holders keep no
     * reference to the fragment.
     */
    private class MessagesAdapter(
        private val fileClickListener: (SupportMessage) -> Unit,
        private val downloadClickListener: (SupportMessage) -> Unit,
        private val uploadErrorClickListener: (SupportMessage) -> Unit,
    ) : ListAdapter<ChatItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatItem>() {

                // Messages match by id and headers by their text; a message and a header never
                // match, so a type change is treated as a remove plus an insert.
                override fun areItemsTheSame(
                    oldItem: ChatItem,
                    newItem: ChatItem
                ): Boolean {
                    if (oldItem is ChatItemMessage && newItem is ChatItemMessage) {
                        if (oldItem.message.id == newItem.message.id) return true
                    }
                    if (oldItem is ChatItemHeader && newItem is ChatItemHeader) {
                        if (oldItem.text == newItem.text) return true
                    }
                    return false
                }

                // Relies on ChatItem equality, so any field change, such as a download flag,
                // rebinds the row.
                override fun areContentsTheSame(
                    oldItem: ChatItem,
                    newItem: ChatItem
                ): Boolean = oldItem == newItem
            }
        }

        /**
         * The view type is the enum ordinal, and onCreateViewHolder maps it back with
         * values()[viewType]. Reordering ItemType changes both sides together.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ChatItemHeader -> ItemType.HEADER.ordinal
                is ChatItemMessage -> ItemType.MESSAGE.ordinal
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is ChatItemHeader -> (holder as HeaderViewHolder).bindHeader(item)
                is ChatItemMessage -> (holder as MessageViewHolder).bind(
                    item.message,
                    fileClickListener,
                    downloadClickListener,
                    uploadErrorClickListener
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (ItemType.values()[viewType]) {
                ItemType.HEADER -> HeaderViewHolder(inflateLayout(R.layout.item_support_chat_header, parent))
                ItemType.MESSAGE -> MessageViewHolder(inflateLayout(R.layout.item_support_message, parent))
            }
        }

        /**
         * Only the ordinal is used, as the view type id.
         */
        private enum class ItemType {
            HEADER,
            MESSAGE,
        }

        private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looked up once per holder and reused across binds.
             */
            private val textView: TextView = itemView.findViewById(R.id.header)

            fun bindHeader(item: ChatItemHeader) {
                textView.text = item.text
            }
        }

        private class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding: ItemSupportMessageBinding = ItemSupportMessageBinding.bind(itemView)

            fun bind(
                item: SupportMessage,
                fileClickListener: (SupportMessage) -> Unit,
                downloadClickListener: (SupportMessage) -> Unit,
                uploadErrorClickListener: (SupportMessage) -> Unit
            ) {
                // Operator messages get 8 start and 48 end, sitting on the start side with the
                // left bubble; the user's own messages are mirrored. Both branches set every
                // property because holders are recycled.
                val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                if (item.fromOperator) {
                    layoutParams.marginStart = itemView.resources.getDimension(R.dimen.default_8).toInt()
                    layoutParams.marginEnd = itemView.resources.getDimension(R.dimen.default_48).toInt()

                    binding.root.setBackgroundResource(R.drawable.support_message_bg_left)
                } else {
                    layoutParams.marginStart = itemView.resources.getDimension(R.dimen.default_48).toInt()
                    layoutParams.marginEnd = itemView.resources.getDimension(R.dimen.default_8).toInt()

                    binding.root.setBackgroundResource(R.drawable.support_message_bg_right)
                }

                // A null or blank text hides the text view, so a file-only message shows just its
                // card.
                if (!item.message.isNullOrBlank()) {
                    binding.tvMessage.text = item.message
                    binding.tvMessage.isVisible = true
                } else {
                    binding.tvMessage.isVisible = false
                }

                if (item.file != null) {
                    with(item.file!!) {
                        binding.cardFile.isVisible = true
                        // If the file has no uri and is neither downloading nor failed, only the
                        // download icon shows. With uri null, downloading false and downloadError
                        // true, only the error icon shows. While downloading, only the progress
                        // bar shows.
                        binding.ivDownload.isVisible =
                            uri == null && !downloading && !downloadError
                        binding.ivDownloadError.isVisible = downloadError && !downloading
                        binding.progressDownload.isVisible = downloading

                        // The name is shown for generic files and for any file that has not been
                        // downloaded yet.
                        if (type == FileData.Type.FILE || uri == null) {
                            binding.tvFilename.isVisible = true
                            binding.tvFilename.text = name
                        } else {
                            binding.tvFilename.isVisible = false
                        }
                        binding.ivAttachment.isVisible = type == FileData.Type.FILE && uri != null
                        // && binds tighter than ||, so an image thumbnail is shown whatever its
                        // uri, while a video thumbnail appears only once its uri is set.
                        if (type == FileData.Type.IMAGE || type == FileData.Type.VIDEO && uri != null) {
                            binding.ivImage.isVisible = true
                            Glide.with(itemView).load(uri).centerCrop().into(binding.ivImage)
                        } else {
                            binding.ivImage.isVisible = false
                        }
                        // The play overlay appears only on a video that has a local uri.
                        binding.ivPlay.isVisible = type == FileData.Type.VIDEO && uri != null
                    }
                } else {
                    binding.cardFile.isVisible = false
                }

                val defaultTimeZone = ZoneId.systemDefault()
                // The time is shown in the device zone with the H:mm pattern, for example 9:05.
                binding.thirdText.text = timeFormatter.format(item.createdAt.atZone(defaultTimeZone))

                // The upload error icon uses invisible rather than gone, so it keeps its space in
                // the row layout.
                binding.progressUpload.isVisible = item.uploading
                binding.ivUploadError.isInvisible = !item.uploadError

                // Listeners are reset on every bind so they capture the message currently shown by
                // this recycled holder.
                binding.ivImage.setOnClickListener { fileClickListener(item) }
                binding.ivAttachment.setOnClickListener { fileClickListener(item) }

                binding.ivDownload.setOnClickListener { downloadClickListener(item) }
                binding.ivDownloadError.setOnClickListener { downloadClickListener(item) }

                binding.ivUploadError.setOnClickListener { uploadErrorClickListener(item) }
            }

            companion object {
                /**
                 * One formatter is shared by all holders; DateTimeFormatter is immutable, so
                 * sharing it is fine.
                 */
                private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
            }
        }
    }
}
