/*
 * Shows one employee's profile card, either as a destination in a navigation graph or as a modal
 * bottom sheet built by create. The navigation arguments pick the mode. With isModal the first
 * image becomes a close button and selection goes through a listener. Otherwise the hosting
 * activity decides what the select button does and where back navigation lands. The view model
 * supplies employee, group-name and birthday LiveData, and each observer fills in and reveals its
 * views. From the bound contacts and the loaded photo the user can also open the system
 * insert-contact screen.
 */
package ru.zalvevel.corpapp.feature.employers.employee

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentEmployeeBinding
import ru.zalvevel.corpapp.feature.employers.EmployeeContactItem
import ru.zalvevel.corpapp.feature.employers.bind
import ru.zalvevel.corpapp.feature.employers.buildContactItems
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementActivity
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementViewModel
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.EmployeeItem
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardViewModel
import ru.zalvevel.corpapp.feature.greeting_cards.create.ReceiverType
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionViewModel
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.SelectionItem
import ru.zalvevel.corpapp.feature.main.MainActivity
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity
import ru.zalvevel.slp.util.applyBottomInsets
import ru.zalvevel.slp.util.configureBottomSheetWithDefaults
import ru.zalvevel.slp.util.getThemeColor
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.makePartClickable
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

/**
 * The view model comes from an assisted factory keyed on the employee id in the arguments, so the
 * arguments must be set before viewModel is first read.
 */
@AndroidEntryPoint
class EmployeeFragment : Hilt_EmployeeFragment() {
    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentEmployeeBinding? = null

    @Inject
    lateinit var assistedFactory: EmployeeViewModel.AssistedFactory

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * This factory lambda runs only when the lazy view model is first created. The screen-opened
     * report is therefore sent once per fragment instance, not once per view.
     */
    override val viewModel: EmployeeViewModel by viewModels {
        analytics.reportMessage(
            "screen opened: " +
                "id=${navArgs.employeeId}; " +
                "fakeUser=${navArgs.fakeUser}; " +
                "isModal=${navArgs.isModal}; " +
                "withBirthdayReminder=${navArgs.withBirthdayReminder}",
            logTag
        )

        EmployeeViewModel.provideFactory(
            assistedFactory,
            navArgs.employeeId
        )
    }

    /**
     * create writes the same four keys (employeeId, fakeUser, isModal, withBirthdayReminder), so
     * modal instances and graph destinations parse alike.
     */
    private val navArgs by navArgs<EmployeeFragmentArgs>()

    /**
     * Holds the last bitmap Glide delivered in createTarget, and onLoadCleared resets it.
     * exportContact gets a picture only if this has loaded.
     */
    private var photo: Bitmap? = null

    /**
     * Throws if read outside the view lifecycle, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding: FragmentEmployeeBinding
        get() = _binding!!

    /**
     * Kept in a plain field, not in the arguments, so only the instance that create or setListener
     * configured has it.
     */
    private var listener: ((Employee) -> Unit)? = null

    fun setListener(listener: ((Employee) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Used as the manager sheet's listener in onSelectClick only when this fragment has a
     * listener, so the assertion holds on that path.
     */
    private fun notifySelected(employee: Employee) {
        listener!!.invoke(employee)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeeBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Dropping the binding lets the view hierarchy be released while the fragment itself stays
     * alive.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A local copy, so the lambdas below capture this view's binding instead of reading the
        // property later.
        val binding = binding

        if (requireActivity() is MainActivity) {
            setBottomNavVisible(false)
        }

        // In modal mode a spacer absorbs the bottom system inset, and the first image shows a
        // close icon instead of its layout default.
        if (navArgs.isModal) {
            binding.spaceNavBar.applyBottomInsets(baseActivity?.decorView)
            binding.firstImage.setImageResource(R.drawable.ic_close)
        }

        binding.firstImage.setOnClickListener {
            onCloseClick(it)
        }
        // The reminder row and its switch listener exist only when the argument asks for them.
        binding.containerBirthdayReminder.isVisible = navArgs.withBirthdayReminder
        if (navArgs.withBirthdayReminder) {
            binding.swBirthday.setOnCheckedChangeListener { cb, checked ->
                onBirthdaySwitched(
                    cb,
                    checked
                )
            }
        }

        when {
            // Only the first matching branch runs, so the order sets priority: a modal sheet with
            // a listener, then each host activity, then fakeUser, then the department link. A
            // modal sheet without a listener matches no branch and keeps the select button hidden.
            navArgs.isModal && listener != null -> {
                binding.btnSelect.isVisible = true
                binding.spaceSelectBottom.isVisible = true
                binding.btnSelect.setOnClickListener { onSelectEmployee(it) }
            }

            !navArgs.isModal && activity is CreateMovementActivity -> {
                binding.btnSelect.isVisible = true
                binding.spaceSelectBottom.isVisible = true
                binding.btnSelect.setOnClickListener { onSelectForMovement(it) }
            }

            !navArgs.isModal && activity is CreateGreetingCardActivity -> {
                val createGreetingCardViewModel = ViewModelProvider(
                    requireActivity()
                )[CreateGreetingCardViewModel::class.java]

                // For a single receiver, the button is hidden when this employee is already the
                // chosen one.
                val selectedSingleTarget =
                    createGreetingCardViewModel.receiverType.value == ReceiverType.SINGLE &&
                        createGreetingCardViewModel.selectedEmployee?.id == navArgs.employeeId
                // selectedIds may return null, and the == true comparison turns that case into
                // false.
                val selectedFewTargets =
                    createGreetingCardViewModel.receiverType.value == ReceiverType.FEW &&
                        ReceiversSelectionViewModel.selectedIds()?.contains(navArgs.employeeId) == true

                // The select button is offered only while a receiver type is set and this employee isn't chosen yet
                if (createGreetingCardViewModel.receiverType.value != null &&
                    !selectedSingleTarget && !selectedFewTargets
                ) {
                    binding.btnSelect.isVisible = true
                    binding.spaceSelectBottom.isVisible = true
                    binding.btnSelect.setOnClickListener { onSelectForGreetingCard(createGreetingCardViewModel, it) }
                }
            }

            // For a fake user the select button requests a birthday instead of choosing the
            // employee.
            !navArgs.isModal && navArgs.fakeUser -> {
                binding.btnSelect.isVisible = true
                binding.spaceSelectBottom.isVisible = true
                binding.btnSelect.setOnClickListener { onBirthdayRequested(it) }
            }

            // The earlier branches already handle the two other known hosts, so in practice this
            // matches under MainActivity. getSelectButtonId throws for any other activity.
            !navArgs.isModal && getSelectButtonId() == R.id.employeesFragment -> {
                binding.tvDepartment.setTextColor(
                    binding.root.getThemeColor(R.attr.clickableTextColor)
                )
                binding.tvDepartment.setOnClickListener { openGroup(it) }
            }
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and do
        // not touch a null binding.
        viewModel.employee.observe(viewLifecycleOwner) { bindEmployee(binding, it) }
        viewModel.groupNames.observe(viewLifecycleOwner) { bindGroupNames(binding, it) }
        // Birthday is observed only when the reminder is shown, the user isn't fake and
        // userStorage reports no main user id. Otherwise bindBirthday never runs.
        if (navArgs.withBirthdayReminder && !navArgs.fakeUser && !userStorage.hasMainUserId()) {
            viewModel.birthday.observe(viewLifecycleOwner) { bindBirthday(binding, it) }
        }

        viewModel.restartEvent.observe(viewLifecycleOwner) { onRestartEvent(it) }
    }

    private fun onCloseClick(view: View) {
        view.logClick(logTag)
        dismissOrNavigateBack()
    }

    private fun onRestartEvent(event: EmptyEvent) {
        event.runOnce { restartApp() }
    }

    /**
     * Finishes the current activity and starts it again with the same intent that launched it.
     */
    private fun restartApp() {
        Timber.tag(logTag).i("restartApp")
        baseActivity?.reloadData()
        requireActivity().apply {
            finish()
            startActivity(intent)
        }
    }

    private fun onBirthdayRequested(view: View) {
        view.logClick(logTag)
        viewModel.requestBirthday()
    }

    /**
     * If the employee hasn't loaded yet, the listener is skipped but the sheet still closes.
     */
    private fun onSelectEmployee(view: View) {
        view.logClick(logTag)
        viewModel.employee.value?.let { listener?.invoke(it) }
        dismissOrNavigateBack()
    }

    /**
     * Asserts that the employee has loaded, hands it to the activity-scoped movement view model,
     * then pops back to the movement screen and keeps that screen (inclusive is false).
     */
    private fun onSelectForMovement(view: View) {
        view.logClick(logTag)
        val createMovementViewModel =
            ViewModelProvider(requireActivity())[CreateMovementViewModel::class.java]
        createMovementViewModel.selectTarget(EmployeeItem(viewModel.employee.value!!))
        findNavController().popBackStack(R.id.createMovementFragment, false)
    }

    private fun onSelectForGreetingCard(
        createGreetingCardViewModel: CreateGreetingCardViewModel,
        view: View
    ) {
        view.logClick(logTag)
        // receiverType can't be null here, because the button is wired only when it was set at
        // view creation.
        when (createGreetingCardViewModel.receiverType.value!!) {
            ReceiverType.SINGLE -> {
                createGreetingCardViewModel.selectedEmployee = viewModel.employee.value!!
                findNavController().popBackStack(R.id.greetingCardPreviewFragment, false)
            }

            // For several receivers, the employee is toggled in the shared selection if an
            // instance exists, and the fragment pops one step back to the list.
            ReceiverType.FEW -> {
                ReceiversSelectionViewModel.instance?.toggleSelection(
                    SelectionItem(
                        employee = viewModel.employee.value
                    )
                )
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Opens the manager's profile. It is reached only from the manager link, which bindEmployee
     * wires only when managerId is non-null, so that assertion holds. A modal sheet opens another
     * sheet tagged with the manager id and passes this sheet's listener through. Otherwise it
     * navigates to the host's destination, and any other host throws.
     */
    private fun onSelectClick(employee: Employee, view: View) {
        view.logClick(logTag)

        if (navArgs.isModal) {
            create(
                employee.managerId!!,
                navArgs.withBirthdayReminder,
                if (listener != null) this::notifySelected else null
            ).show(
                parentFragmentManager,
                "EmployeeFragment_${employee.managerId}"
            )
        } else {
            val destRes = when (requireActivity()) {
                is MainActivity -> R.id.employeeFragment
                is CreateMovementActivity -> R.id.selectMovementTargetFragment
                is CreateGreetingCardActivity -> R.id.selectGreetingCardReceiverFragment
                else -> throw IllegalStateException()
            }
            findNavController().navigate(
                destRes,
                bundleOf("employeeId" to employee.managerId)
            )
        }
    }

    private fun onBirthdaySwitched(button: CompoundButton, checked: Boolean) {
        Timber.tag(logTag).i("swBirthday switched: $checked")
        viewModel.setBirthdayEnabled(checked)
    }

    /**
     * Loads the photo as a bitmap. On success it stores the bitmap for export, shows it and makes
     * it open the gallery with that single url. When Glide clears the load, the bitmap and the
     * click handler are removed again.
     */
    private fun createTarget(url: String, binding: FragmentEmployeeBinding) {
        Glide
            .with(this)
            .asBitmap()
            .load(url)
            .placeholder(R.color.dark_grey)
            .d()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    photo = resource
                    binding.secondImage.setImageBitmap(resource)
                    binding.secondImage.setOnClickListener {
                        onPhotoClick(url, it)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    photo = null
                    binding.secondImage.setOnClickListener(null)
                }
            })
    }

    private fun onPhotoClick(url: String, view: View) {
        view.logClick(logTag)
        SlpPhotoGalleryActivity.show(
            requireActivity(),
            listOf(url)
        )
    }

    /**
     * Fills the views that start hidden and reveals each one only when its data is present.
     */
    private fun bindEmployee(binding: FragmentEmployeeBinding, employee: Employee) {
        Timber.tag(logTag).i("employee showed: $employee")

        employee.barcode?.let {
            // Example: barcode 123 gives baseUrl + "photo/123.jpg". Without a barcode no image is
            // requested.
            val url = EmployeesApi.baseUrl() + "photo/" + it + ".jpg"
            createTarget(url, binding)
        }

        binding.eleventhText.text = employee.name
        binding.twelfthText.text = employee.position

        employee.run {
            // The manager row is shown when both id and name exist. It is clickable only when the
            // manager object is present and the user isn't fake.
            if (managerId != null && managerName != null) {
                binding.tvManager.text = managerName
                if (employee.manager != null) {
                    if (!navArgs.fakeUser) {
                        binding.tvManager.setTextColor(
                            requireContext().resolveThemeColor(R.attr.clickableTextColor)
                        )
                        binding.tvManager.setOnClickListener { onSelectClick(employee, it) }
                    }
                }
                binding.tvManagerLabel.isVisible = true
                binding.tvManager.isVisible = true
            }
        }

        // The contacts label appears only when at least one item was built.
        buildContactItems(employee)
            .takeIf { it.isNotEmpty() }
            ?.let { it ->
                addContactItems(employee.name, employee.position, it)
                binding.tvContactsLabel.isVisible = true
            }

        employee.run {
            if (employee.birthday != null) {
                binding.tvBirthday.text = birthday!!.formatDate(context)
                binding.tvBirthday.isVisible = true
                binding.tvBirthdayLabel.isVisible = true
            }
        }
    }

    /**
     * Inflates one row per item into the container. Only rows of type ADD get a click handler, and
     * that handler exports the whole list.
     */
    private fun addContactItems(name: String, position: String, contacts: List<EmployeeContactItem>) {
        contacts.forEach { item ->
            inflateLayout(R.layout.item_employee_contact, binding.contactsContainer)
                .apply { bind(item, this) }
                .also { v ->
                    if (item.type == EmployeeContactItem.TYPE.ADD) {
                        v.setOnClickListener { onAddContactClick(contacts, position, name, it) }
                    }
                }
                .also { binding.contactsContainer.addView(it) }
        }
    }

    private fun onAddContactClick(
        contacts: List<EmployeeContactItem>,
        position: String,
        name: String,
        view: View
    ) {
        // Drops the ADD rows, so only real contact values reach the intent.
        val filtered = contacts.filter {
            it.type != EmployeeContactItem.TYPE.ADD
        }

        Timber.tag(logTag).i("add contacts clicked: $position, $name, $filtered")

        exportContact(name, position, filtered, photo)
    }

    private fun exportContact(
        name: String,
        position: String,
        filtered: List<EmployeeContactItem>,
        photo: Bitmap?
    ) {
        // Splits on single spaces. Exactly three parts move the first one to the end, for example
        // "A B C" becomes "B C A". Any other count leaves the name unchanged.
        var formatedName = name
        val spl = name.split(" ")
        if (spl.count() == 3) {
            formatedName = "${spl[1]} ${spl[2]} ${spl[0]}"
        }
        // The company field comes from a string resource, not from the employee.
        val company = getString(R.string.vstrecha_plus)

        // Opens the system contact editor prefilled with these extras. The user saves or discards
        // the contact there.
        val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, formatedName)
            putExtra(ContactsContract.Intents.Insert.COMPANY, company)
            putExtra(ContactsContract.Intents.Insert.JOB_TITLE, position)

            // Each phone type maps to one fixed extra key. A repeated type overwrites the same
            // key, so the last item of each type wins.
            filtered.forEach { item ->
                when (item.type) {
                    EmployeeContactItem.TYPE.PRIVATE -> {
                        putExtra(ContactsContract.Intents.Insert.PHONE, item.contact)
                        putExtra(
                            ContactsContract.Intents.Insert.PHONE_TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                        )
                    }

                    EmployeeContactItem.TYPE.BUSINESS -> {
                        putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, item.contact)
                        putExtra(
                            ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE
                        )
                    }

                    EmployeeContactItem.TYPE.INTERNAL -> {
                        putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, item.contact)
                        putExtra(
                            ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }

            val emails = filtered
                .filter { it.type == EmployeeContactItem.TYPE.EMAIL }
                .map { it.contact }

            // Up to three work emails fill the primary, secondary and tertiary slots in order.
            // With zero or more than three, the when has no matching branch and no email extra is
            // added.
            when (emails.count()) {
                1 -> {
                    putExtra(ContactsContract.Intents.Insert.EMAIL, emails[0])
                    putExtra(
                        ContactsContract.Intents.Insert.EMAIL_TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                }

                2 -> {
                    putExtra(ContactsContract.Intents.Insert.EMAIL, emails[0])
                    putExtra(
                        ContactsContract.Intents.Insert.EMAIL_TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                    putExtra(ContactsContract.Intents.Insert.SECONDARY_EMAIL, emails[1])
                    putExtra(
                        ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                }

                3 -> {
                    putExtra(ContactsContract.Intents.Insert.EMAIL, emails[0])
                    putExtra(
                        ContactsContract.Intents.Insert.EMAIL_TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                    putExtra(ContactsContract.Intents.Insert.SECONDARY_EMAIL, emails[1])
                    putExtra(
                        ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                    putExtra(ContactsContract.Intents.Insert.TERTIARY_EMAIL, emails[2])
                    putExtra(
                        ContactsContract.Intents.Insert.TERTIARY_EMAIL_TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                }
            }

            // The photo is JPEG-encoded at quality 75 and passed as one Photo data row in the DATA
            // extra. If no bitmap has loaded, the contact gets no picture.
            photo?.let {
                val out = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.JPEG, 75, out)
                val bs = out.toByteArray()

                val contentValues = ContentValues().apply {
                    put(ContactsContract.Data.DATA15, bs)
                    put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                }

                val list = arrayListOf(contentValues)
                putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, list)
            }
        }

        startActivity(intent)
    }

    /**
     * The last name becomes the department and the rest, joined by newlines, form the hierarchy.
     * For example ["A","B","C"] gives hierarchy "A\nB" and department "C". A single name leaves
     * the hierarchy text empty but still visible. An empty list returns early and leaves
     * everything hidden.
     */
    private fun bindGroupNames(binding: FragmentEmployeeBinding, groupNames: List<String>) {
        Timber.tag(logTag).i("groupNames showed: $groupNames")
        if (groupNames.isEmpty()) {
            return
        }
        groupNames.toMutableList().run {
            val last = removeAt(lastIndex)
            binding.tvGroupsNames.text = joinToString("\n")
            binding.tvDepartment.text = last
            binding.tvHierarchyLabel.isVisible = true
            binding.tvGroupsNames.isVisible = true
            binding.tvDepartmentLabel.isVisible = true
            binding.tvDepartment.isVisible = true
        }
    }

    /**
     * Does nothing until the employee has loaded with a groupId.
     */
    private fun openGroup(view: View) {
        viewModel.employee.value?.groupId?.let {
            findNavController().navigate(
                R.id.action_mainMenuFragment_to_personnelFragment,
                bundleOf("groupId" to it)
            )
        }
    }

    /**
     * There are three states. Null unchecks the switch. A birthday without a group checks it. A
     * birthday chosen through a group hides the switch and shows the group text instead.
     */
    private fun bindBirthday(binding: FragmentEmployeeBinding, birthday: Birthday?) {
        Timber.tag(logTag).i("birthday showed: $birthday")

        if (birthday == null) {
            binding.swBirthday.isChecked = false
            binding.tvBirthdaySelectedByGroup.isGone = true
        } else {
            if (birthday.selectedGroupName == null) {
                binding.swBirthday.isChecked = true
                binding.tvBirthdaySelectedByGroup.isGone = true
            } else {
                binding.swBirthday.isChecked = false
                binding.tvBirthdaySelectedByGroup.text = getString(
                    R.string.birthday_selected_by_group,
                    birthday.selectedGroupName
                )

                // The "view" part of the text is made clickable only on the non-modal main screen.
                if (!navArgs.isModal && requireActivity() is MainActivity) {
                    val textSelected = getString(R.string.view_)
                    binding.tvBirthdaySelectedByGroup.makePartClickable(
                        textSelected,
                        requireContext().resolveThemeColor(R.attr.clickableTextColor),
                        font = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
                    ) {
                        openSelectedByGroup()
                    }
                }

                binding.swBirthday.isGone = true
                binding.tvBirthdaySelectedByGroup.isVisible = true
            }
        }
    }

    private fun openSelectedByGroup() {
        Timber.tag(logTag).i("tvBirthdaySelectedByGroup clickable clicked")

        // Navigates only if the current destination is the employees fragment, which keeps a
        // repeated click from firing the action twice.
        findNavController().navigateIfCurrent(
            R.id.action_birthdaysReceiverFragment_to_groupBirthdaysFragment,
            R.id.employeesFragment
        )
    }

    /**
     * Used when the fragment is shown as a dialog by create.
     */
    override fun getTheme() = R.style.BottomSheetDialog

    /**
     * A modal sheet cancels its dialog. Otherwise it navigates up only if the current destination
     * matches the host's id.
     */
    private fun dismissOrNavigateBack() {
        if (navArgs.isModal) {
            dialog?.cancel()
        } else {
            findNavController().navigateUpIfCurrent(getSelectButtonId())
        }
    }

    /**
     * Maps the hosting activity to its destination id and throws IllegalStateException for any
     * other host.
     */
    private fun getSelectButtonId(): Int {
        return when (requireActivity()) {
            is MainActivity -> R.id.employeesFragment
            is CreateMovementActivity -> R.id.selectMovementTargetFragment_dest
            is CreateGreetingCardActivity -> R.id.selectGreetingCardReceiverFragment_dest
            else -> throw IllegalStateException()
        }
    }

    /**
     * Assumes the dialog from the bottom-sheet theme is a BottomSheetDialog, opens it expanded and
     * falls back to a top inset of 0 when none is known.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super
        .onCreateDialog(savedInstanceState)
        .apply {
            configureBottomSheetWithDefaults(
                this as BottomSheetDialog,
                isOpen = true,
                decorView = baseActivity?.decorView,
                topInset = topInset ?: 0
            )
        }

    companion object {
        /**
         * Always builds a modal sheet with fakeUser false, and sets the listener on the new
         * instance.
         */
        fun create(
            employeeId: String,
            withBirthdayReminder: Boolean = false,
            listener: ((Employee) -> Unit)? = null
        ) = EmployeeFragment().apply {
            arguments = bundleOf(
                "employeeId" to employeeId,
                "fakeUser" to false,
                "isModal" to true,
                "withBirthdayReminder" to withBirthdayReminder
            )
            setListener(listener)
        }
    }
}
