/*
 * Lets the user compose a support issue: choose a subject in a dialog, type a description, attach
 * photos, videos or documents, then submit. Each user edit goes to SupportIssueViewModel, and the
 * screen is redrawn from its LiveData (subject, description, files, sendEnabled, events), so the
 * view model holds the state and the fragment mirrors it. Attachments come from a camera capture
 * after a CAMERA permission request, or from the system document picker. Each returns through
 * onActivityResult with request code 1, 2 or 3 and ends in viewModel.addFile with a path and a
 * display name. The binding exists only between onCreateView and onDestroyView, so getBinding is
 * valid only inside that window.
 */
package ru.zalvevel.corpapp.feature.supportchat.issue

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.createDialog
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.showListBottomSheet
import ru.zalvevel.corpapp.databinding.FragmentSupportIssueBinding
import ru.zalvevel.corpapp.databinding.ItemSupportIssueFileBinding
import ru.zalvevel.corpapp.feature.supportchat.openFile
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.compressAndRotateImage
import ru.zalvevel.slp.util.getMimeType
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class SupportIssueFragment : Hilt_SupportIssueFragment() {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var _binding: FragmentSupportIssueBinding? = null

    /**
     * The factory lambda runs when the lazy viewModel is first read, so "screen opened" is
     * reported once per fragment instance, not on each view recreation.
     */
    override val viewModel: SupportIssueViewModel by viewModels {
        analytics.reportMessage("screen opened", "SupportIssueFr")
        defaultViewModelProviderFactory
    }

    /**
     * Target of the camera's raw photo output; set in launchPhotoCapture and read back when result
     * code 1 arrives.
     */
    private var photoFile: File? = null

    /**
     * Recorded video target; each capture gets a fresh name, and this exact path is later handed
     * to the view model.
     */
    private var videoFile: File? = null

    /**
     * Kept so an item click and onDestroyView can both cancel the open subject dialog.
     */
    private var subjectMenuDialog: Dialog? = null

    /**
     * Produces names such as IMG_ plus local date and time, using dashes and an underscore so no
     * colons end up in file names.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss")
        .withZone(ZoneId.systemDefault())

    /**
     * Created with the fragment, not with the view, so it outlives view recreation; the listeners
     * are references to this fragment's methods.
     */
    private val filesAdapter: FilesAdapter = FilesAdapter(
        addClickListener = ::onAddFileClicked,
        deleteClickListener = ::onDeleteFileClicked,
        fileClickListener = ::onFileClicked
    )

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): FragmentSupportIssueBinding = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateLayout(R.layout.fragment_support_issue, container!!)
        _binding = FragmentSupportIssueBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared, because the dialog's item handlers call
        // getBinding and would fail once the view is gone.
        subjectMenuDialog?.cancel()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(getBinding()) {
            image.setOnClickListener(::onBackClicked)
            cardView.setOnClickListener(::onAttachClicked)

            // Every edit is pushed to the view model, and the description observer echoes it back;
            // showDescription skips setText when the text already matches, which stops the loop
            // after one round.
            etDescription.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = viewModel.setDescription(s?.toString() ?: "")

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            button.setOnClickListener(::onSubmitClicked)

            // Attachments are shown three per row.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            recyclerView.adapter = filesAdapter

            // Observers are tied to viewLifecycleOwner, so they stop with the view, and after
            // recreation LiveData delivers the latest values again, which restores subject,
            // description and files on screen.
            viewModel.subject.observe(viewLifecycleOwner) {
                showSubject(subject = it)
            }
            viewModel.description.observe(viewLifecycleOwner) {
                showDescription(description = it)
            }
            viewModel.files.observe(viewLifecycleOwner) {
                showFiles(files = it)
            }
            viewModel.sendEnabled.observe(viewLifecycleOwner) {
                updateCreateButton(enabled = it)
            }
            // Exit events go through EmptyEvent.runOnce before navigating back.
            viewModel.events.observe(viewLifecycleOwner) {
                handleExitEvent(event = it)
            }
        }
    }

    private fun showSubject(subject: IssueSubject) {
        Timber.tag("SupportIssueFr").i("subject showed: ${subject.name}")
        getBinding().text1.setText(subject.titleResId)
    }

    private fun showDescription(description: String) {
        // Skipping identical text keeps the cursor where it is and keeps the TextWatcher from
        // firing again for a value the view model already has.
        if (getBinding().etDescription.text.toString() != description) {
            getBinding().etDescription.setText(description)
        }
    }

    private fun showFiles(files: List<FileData>) {
        Timber.tag("SupportIssueFr").i("files showed: $files")
        filesAdapter.submitList(files)
    }

    private fun updateCreateButton(enabled: Boolean) {
        Timber.tag("SupportIssueFr").i("createBtn.isEnabled=$enabled")
        getBinding().button.isEnabled = enabled
    }

    private fun handleExitEvent(event: EmptyEvent) = event.runOnce(::onExitRequested)

    private fun onExitRequested() = navigateBack()

    private fun onBackClicked(view: View) {
        view.logClick("SupportIssueFr")
        navigateBack()
    }

    private fun onAttachClicked(view: View) {
        view.logClick("SupportIssueFr")

        showSubjectMenu()
    }

    private fun onAddFileClicked() {
        Timber.tag("SupportIssueFr").i("filesAdapter add clicked")

        showAttachmentMenu()
    }

    private fun onDeleteFileClicked(position: Int) {
        Timber.tag("SupportIssueFr").i("filesAdapter delete clicked: pos=$position")

        // The position is the holder's bindingAdapterPosition at click time and is passed on
        // unchanged as index.
        viewModel.showErrorDialog(index = position)
    }

    private fun onFileClicked(file: FileData) {
        Timber.tag("SupportIssueFr").i("filesAdapter file clicked: $file")

        requireActivity().openFile(file = file)
    }

    private fun onSubmitClicked(view: View) {
        view.logClick("SupportIssueFr")

        viewModel.submit()
    }

    /**
     * Both permission launchers are property initializers, so they are registered while the
     * fragment is being constructed, as registerForActivityResult requires.
     */
    private val photoPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        onPhotoPermissionResult(granted = granted)
    }

    private val videoPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        onVideoPermissionResult(granted = granted)
    }

    private fun launchPhotoCapture() {
        // A fixed name is enough here. Each capture overwrites the previous raw file, and only the
        // path returned by compressAndRotateImage is handed to the view model.
        photoFile = File(requireContext().externalCacheDir!!.path + File.separatorChar + "raw_temp_photo")
        // FileProvider gives the camera app a content URI for a private cache file; the authority
        // string must match a provider configured for this package, or getUriForFile throws.
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.file_provider",
            photoFile!!
        )
        // Request code 1 sends the result to the photo branch of onActivityResult.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri), 1)
    }

    private fun launchVideoCapture() {
        // A random UUID gives each recording its own file; unlike the photo, the raw video path
        // itself is stored, so a fixed name would let the next recording overwrite an attachment
        // that is already listed.
        videoFile = File(requireContext().externalCacheDir!!.path + File.separatorChar + UUID.randomUUID() + "_temp_video")
        val videoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.file_provider",
            videoFile!!
        )
        startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, videoUri), 2)
    }

    private fun onPhotoPermissionResult(granted: Boolean) {
        if (granted) launchPhotoCapture() else showRedToast(getString(R.string.error_camera_permission))
    }

    // Request codes: 1 - photo capture, 2 - video capture, 3 - document picker
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled capture or pick, adds nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // The compressed copy written into the cache directory, not the raw capture,
                    // becomes the attachment path.
                    val path = requireContext().compressAndRotateImage(
                        photoFile!!.absolutePath,
                        1500,
                        75,
                        requireContext().externalCacheDir!!
                    )
                    // The display name comes from the current time, not from the file, so two
                    // captures in the same second get the same name.
                    val name = "IMG_${dateFormatter.format(Instant.now())}.jpg"

                    Timber.tag("SupportIssueFr").i("photo taken: $name")
                    viewModel.addFile(path, name)
                }

                2 -> {
                    val name = "VIDEO_${dateFormatter.format(Instant.now())}.mp4"

                    Timber.tag("SupportIssueFr").i("video recorded: $name")
                    viewModel.addFile(videoFile!!.absolutePath, name)
                }

                3 -> {
                    // A picker result with no URI ends handling without adding anything.
                    val uri = data?.data ?: return
                    requireContext().contentResolver
                        .query(uri, null, null, null, null)!!
                        .use { cursor ->
                            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            cursor.moveToFirst()
                            val name = cursor.getString(index)!!
                            // If the MIME type that getMimeType reports for the name contains
                            // "image", a compressed copy in the cache is stored. Otherwise the
                            // content URI string itself is stored as the path. So a name that maps
                            // to a non-image type, such as a document, keeps its URI string, and
                            // addFile can receive either a file path or a content URI.
                            val path = if (name.getMimeType().contains("image")) {
                                requireContext().compressAndRotateImage(
                                    uri.toString(),
                                    1500,
                                    75,
                                    requireContext().externalCacheDir!!
                                )
                            } else uri.toString()

                            Timber.tag("SupportIssueFr").i("file selected: filename=$name")
                            viewModel.addFile(path, name)
                        }
                }
            }
        }
    }

    private fun onVideoPermissionResult(granted: Boolean) {
        if (granted) launchVideoCapture() else showRedToast(getString(R.string.error_camera_permission))
    }

    private fun showAttachmentMenu() {
        val menuItems = arrayListOf(
            getString(R.string.v_act_dialog_support_add_photo),
            getString(R.string.v_act_dialog_support_add_video),
            getString(R.string.v_act_dialog_support_add_document)
        )
        // The index follows menuItems order: 0 photo, 1 video, 2 document. Photo and video both
        // need CAMERA first.
        requireActivity().showListBottomSheet(items = menuItems) { index ->
            when (index) {
                0 -> photoPermissionLauncher.launch(Manifest.permission.CAMERA)
                1 -> videoPermissionLauncher.launch(Manifest.permission.CAMERA)
                2 -> pickFile()
            }
        }
    }

    private fun showSubjectMenu() {
        // A new dialog is inflated each time, and the field is overwritten with the newest one.
        val layout = View.inflate(requireContext(), R.layout.dialog_support_select_subject, null)
        val software: View = layout.findViewById(R.id.txt_software)
        val hardware: View = layout.findViewById(R.id.txt_hardware)
        val cancel: View = layout.findViewById(R.id.btn_cancel)
        software.setOnClickListener(::onSoftwareSubjectClicked)
        hardware.setOnClickListener(::onHardwareSubjectClicked)
        cancel.setOnClickListener(::onSubjectMenuCancelled)
        subjectMenuDialog = activity?.createDialog(layout)
        subjectMenuDialog?.show()
    }

    private fun onSoftwareSubjectClicked(view: View) {
        Timber.tag("SupportIssueFr").i("subjectMenu software clicked")

        val subject = IssueSubject.SOFTWARE
        // The label is set at once, and the subject observer sets the same resource again when the
        // view model publishes it.
        getBinding().text1.setText(subject.titleResId)
        viewModel.setSubject(subject)

        subjectMenuDialog?.cancel()
    }

    private fun onHardwareSubjectClicked(view: View) {
        Timber.tag("SupportIssueFr").i("subjectMenu hardware clicked")

        val subject = IssueSubject.HARDWARE
        getBinding().text1.setText(subject.titleResId)
        viewModel.setSubject(subject)

        subjectMenuDialog?.cancel()
    }

    private fun onSubjectMenuCancelled(view: View) {
        Timber.tag("SupportIssueFr").i("subjectMenu cancel clicked")

        subjectMenuDialog?.cancel()
    }

    private fun pickFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // Request code 3 sends the result to the document branch of onActivityResult.
        startActivityForResult(intent, 3)
    }

    private fun navigateBack() {
        Timber.tag("SupportIssueFr").i("navigateBack")

        findNavController().navigateUpIfCurrent(R.id.f_support_issue)
    }

    /**
     * Exposes the screen's view model as its base type.
     */
    fun provideViewModel(): AppBaseViewModel = viewModel

    /**
     * A ListAdapter that diffs each submitted list on a background thread. The three callbacks are
     * handed to every holder on each bind instead of being stored in the holder.
     */
    private class FilesAdapter(
        private val addClickListener: () -> Unit,
        private val deleteClickListener: (position: Int) -> Unit,
        private val fileClickListener: (file: FileData) -> Unit
    ) : ListAdapter<FileData, FilesAdapter.ViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            FilesAdapter.ViewHolder(inflateLayout(R.layout.item_support_issue_file, parent))

        override fun onBindViewHolder(holder: FilesAdapter.ViewHolder, position: Int) =
            holder.bind(
                supportFile = getItem(position),
                addClickListener = addClickListener,
                deleteClickListener = deleteClickListener,
                fileClickListener = fileClickListener
            )

        private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val binding = ItemSupportIssueFileBinding.bind(itemView)

            fun bind(
                supportFile: FileData,
                addClickListener: () -> Unit,
                deleteClickListener: (position: Int) -> Unit,
                fileClickListener: (file: FileData) -> Unit
            ) = with(binding) {
                // A FileData with an empty name is the "add" tile. Four cases follow. An
                // empty-name entry shows only ivAdd. A named FILE shows the attachment icon and
                // the filename, and the image slot is left invisible. An IMAGE shows the Glide
                // thumbnail and the delete icon. A VIDEO also shows the play icon.
                val isEmpty = supportFile.name.isEmpty()
                val isFile = supportFile.type == FileData.Type.FILE && !isEmpty
                val isVideo = supportFile.type == FileData.Type.VIDEO
                val isImage = supportFile.type == FileData.Type.IMAGE
                // isInvisible, unlike isGone, keeps the image slot's space, so tiles stay the same
                // size.
                ivImage.isInvisible = isEmpty || isFile
                ivAdd.isGone = !isEmpty
                ivDelete.isGone = isEmpty
                ivAttachment.isVisible = isFile
                ivPlay.isVisible = isVideo
                if (isFile) {
                    tvFilename.text = supportFile.name
                    tvFilename.isVisible = true
                } else {
                    tvFilename.isGone = true
                }
                // Glide loads only for images and videos; FILE and empty tiles keep the image view
                // hidden.
                if (isImage || isVideo) Glide.with(root).load(supportFile.uri).centerCrop().into(ivImage)


                ivImage.setOnClickListener { fileClickListener(supportFile) }
                ivAttachment.setOnClickListener { fileClickListener(supportFile) }
                ivAdd.setOnClickListener { addClickListener() }
                // The position is read when the click happens, not at bind time, so it stays
                // correct after items move; during a layout pass it can be
                // RecyclerView.NO_POSITION.
                ivDelete.setOnClickListener { deleteClickListener(bindingAdapterPosition) }
            }
        }

        private companion object {

            /**
             * Two entries count as the same item only when equals returns true, and their contents
             * are then compared by name alone. An entry that changed in any field equals compares
             * is diffed as a removal plus an insertion.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FileData>() {

                override fun areItemsTheSame(oldItem: FileData, newItem: FileData): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: FileData, newItem: FileData): Boolean =
                    oldItem.name == newItem.name
            }
        }
    }
}
