/*
 * Shows a list of employee groups and employees from EmployersViewModel, either at the root,
 * inside one group (groupId), or opened from search (isFromSearch); these two arguments decide
 * which toolbar icons and the bottom navigation appear. Clicks in the adapter, toolbar, menu and
 * dialogs go to the view model, which answers through LiveData: plain values redraw the screen,
 * while ContentEvent and EmptyEvent values are handled here to navigate, dial a number or open
 * dialogs. The binding exists only between onCreateView and onDestroyView. Every navigation call
 * goes through an IfCurrent helper with employers_nav_host.
 */
package ru.zalvevel.corpapp.feature.employers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.CarNumberMask
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.util.createDialog
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.core.ui.util.showListBottomSheet
import ru.zalvevel.corpapp.databinding.FragmentEmployersBinding
import ru.zalvevel.corpapp.feature.main.MainActivity
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.dialPhone
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.showKeyboard
import timber.log.Timber

@AndroidEntryPoint
class EmployersFragment : AppBaseFragment() {

    companion object {
        private const val SCREEN_NAME = "EmployersFragment"
    }

    private val navArgs by navArgs<EmployersFragmentArgs>()

    /**
     * The pattern puts two spaces between the date and the time.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy  HH:mm")
    /**
     * The adapter is built once per fragment instance and outlives each view. Its callbacks are,
     * in order, group click, employee click and info click.
     */
    private val employersAdapter =
        EmployersAdapter(
            ::onEmployersGroupClicked,
            ::onEmployeeClicked,
            ::onEmployeeInfoClicked
        )

    /**
     * The factory lambda runs on the first access of viewModel in this fragment instance, so the
     * "screen opened" event is logged then. A null groupId means the root list.
     */
    override val viewModel: EmployersViewModel by viewModels {
        analytics.logEvent("screen opened", SCREEN_NAME)
        EmployersViewModel.provideFactory(assistedFactory, navArgs.groupId)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentEmployersBinding? = null

    /**
     * Kept so the car search dialog can be cancelled when view model state changes and dismissed
     * along with the view.
     */
    private var searchDialog: Dialog? = null

    @Inject
    lateinit var assistedFactory: EmployersViewModel.AssistedFactory

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): FragmentEmployersBinding =
        binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment is added without a container.
        val view = inflateLayout(R.layout.fragment_employers, container!!)
        binding = FragmentEmployersBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // The layout manager is detached and the dialog dismissed while the binding is still set;
        // the binding is cleared last, just before super.
        requireBinding().rvEmployers.layoutManager = null
        searchDialog?.dismiss()
        searchDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding()
        // True only for the root list that was not opened from search. For example, with any
        // groupId set, the bottom navigation, ivMore and ivPhone are all hidden.
        val showTitle = navArgs.groupId == null && !navArgs.isFromSearch
        setBottomNavVisible(showTitle)
        binding.spaceBottomInset.isVisible = showTitle
        (activity as MainActivity).onContactsSelected()

        binding.ivClose.setOnClickListener { onCloseClicked(it) }

        binding.ivMore.isVisible = navArgs.groupId == null && !navArgs.isFromSearch
        binding.ivMore.setOnClickListener { onMoreClicked(it) }

        binding.ivPhone.isVisible = navArgs.groupId == null && !navArgs.isFromSearch
        binding.ivPhone.setOnClickListener { onPhoneClicked(it) }

        // setNoDataVisible can later change this visibility again.
        binding.ivSearch.isVisible = !navArgs.isFromSearch
        binding.ivSearch.setOnClickListener { onSearchClicked(it) }

        binding.btnNoData.setOnClickListener { onNoDataClicked(it) }

        binding.rvEmployers.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = employersAdapter
        }

        // Tied to viewLifecycleOwner, so it goes away with the view. It stays enabled, so system
        // back never pops directly: it calls emitRefresh, and the pop happens when refreshEvent
        // reaches onNavigateBackEvent, the same path the close icon takes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed(this)
        }

        viewModel.employees.observe(viewLifecycleOwner, ::onEmployersShown)
        viewModel.group.observe(
            viewLifecycleOwner
        ) { group -> updateSubTitle(binding, group) }
        viewModel.lastUpdateDate.observe(
            viewLifecycleOwner,
            {
                lastUpdateDate ->
                updateLastUpdated(
                    binding,
                    lastUpdateDate
                )
            }
        )
        viewModel.dataOutdated.observe(
            viewLifecycleOwner
        ) { isOutOfDate -> updateOutOfDateColor(binding, isOutOfDate) }
        // Employee taps come back as an event that opens the contacts dialog.
        viewModel.employeeClickEvent.observe(viewLifecycleOwner, ::onShowPhonesEvent)

        // A true value opens the car search dialog and a false value cancels it.
        viewModel.carSearchLoading.observe(viewLifecycleOwner, ::onSearchByCarDialogChanged)
        viewModel.refreshEvent.observe(viewLifecycleOwner, ::onNavigateBackEvent)
        viewModel.groupClickEvent.observe(viewLifecycleOwner, ::onGroupEvent)
        viewModel.closeSearchEvent.observe(viewLifecycleOwner, ::onSearchEmployersEvent)
        viewModel.employeeLongClickEvent.observe(viewLifecycleOwner, ::onEmployeeEvent)
        // A found car search result is dialled as a phone number.
        viewModel.carSearchResult.observe(viewLifecycleOwner, ::navigateToPhoneCall)
    }

    private fun navigateToPhoneCall(contentEvent: ContentEvent<String>) {
        // The lambda runs only when consume() returns a non-null number.
        contentEvent.consume()?.let { number ->
            Timber.tag(SCREEN_NAME).i("navigateToPhoneCall: phone=$number")
            requireActivity().dialPhone(number)
        }
    }

    private fun onCloseClicked(view: View) {
        view.logClick(SCREEN_NAME)
        viewModel.emitRefresh()
    }

    private fun onMoreClicked(view: View) {
        view.logClick(SCREEN_NAME)
        showMoreMenu()
    }

    private fun onPhoneClicked(view: View) {
        view.logClick(SCREEN_NAME)
        findNavController().navigateIfCurrent(
            R.id.action_employersFragment_to_phoneNumbersFragment,
            R.id.employers_nav_host
        )
    }

    private fun onSearchClicked(view: View) {
        view.logClick(SCREEN_NAME)
        viewModel.emitCloseSearch()
    }

    private fun onNoDataClicked(view: View) {
        view.logClick(SCREEN_NAME)
        viewModel.showRefreshDialog()
    }

    private fun showMoreMenu() {
        val items = listOf(
            getString(R.string.find_car),
            getString(R.string.refresh)
        )
        requireActivity().showListBottomSheet(
            items = items,
            onItemClicked = ::onMoreMenuItemClicked
        )
    }

    /**
     * Positions match the item order in showMoreMenu: 0 is find car and 1 is refresh. Other
     * positions do nothing, so reordering items needs this mapping changed too.
     */
    private fun onMoreMenuItemClicked(position: Int) {
        Timber.tag(SCREEN_NAME).i("moreMenuItemClicked: position=$position")
        when (position) {
            0 -> viewModel.showCarSearch()
            1 -> viewModel.showRefreshDialog()
        }
    }

    private fun updateSubTitle(binding: FragmentEmployersBinding, group: EmployersGroup?) {
        Timber.tag(SCREEN_NAME).i("subTitle updated: $group")
        // The close icon and subtitle show only while a group is set; a null group hides both.
        binding.ivClose.isVisible = group != null
        binding.tvSubTitle.isVisible = group != null
        binding.tvSubTitle.text = group?.name
    }

    private fun updateLastUpdated(
        binding: FragmentEmployersBinding,
        lastUpdateDate: LocalDateTime?
    ) {
        Timber.tag(SCREEN_NAME).i("lastUpdated showed: $lastUpdateDate")
        // The label is always shown. A null date shows the no_data string inside the same
        // update_date_colon text.
        binding.tvLastUpdate.isVisible = true
        val date = lastUpdateDate?.let(dateTimeFormatter::format) ?: getString(R.string.no_data)
        binding.tvLastUpdate.text = getString(R.string.update_date_colon, date)
    }

    private fun updateOutOfDateColor(binding: FragmentEmployersBinding, isOutOfDate: Boolean) {
        Timber.tag(SCREEN_NAME).i("isOutOfDate showed: $isOutOfDate")
        binding.tvLastUpdate.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isOutOfDate) R.color.text_red else R.color.text_dark
            )
        )
    }

    private fun onEmployersGroupClicked(employersGroup: EmployersGroup) {
        Timber.tag(SCREEN_NAME).i("onEmployersGroup clicked: $employersGroup")
        viewModel.onGroupClick(employersGroup)
    }

    private fun onEmployeeClicked(employee: Employee) {
        Timber.tag(SCREEN_NAME).i("onEmployee clicked: $employee")
        viewModel.onEmployeeClick(employee)
    }

    private fun onEmployeeInfoClicked(employee: Employee) {
        Timber.tag(SCREEN_NAME).i("on info clicked: $employee")
        // The info click goes through the long-click path, which ends in the employee screen
        // through employeeLongClickEvent.
        viewModel.onEmployeeLongClick(employee)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackPressed(callback: OnBackPressedCallback) {
        Timber.tag(SCREEN_NAME).i("system back button pressed")
        viewModel.emitRefresh()
    }

    private fun onEmployersShown(employees: List<EmployeeItem>) {
        Timber.tag(SCREEN_NAME).i("employers showed: ${employees.size}")
        employersAdapter.setItems(employees)
        // The empty state applies only at the root. Inside a group, an empty list just leaves the
        // list blank.
        if (navArgs.groupId == null) {
            setNoDataVisible(employees.isEmpty())
        }
    }

    private fun onShowPhonesEvent(event: ContentEvent<Employee>) {
        event.consume()?.let { employee ->
            Timber.tag(SCREEN_NAME).i("show phones: $employee")
            showContactsDialog(employee, requireActivity())
        }
    }

    private fun setNoDataVisible(visible: Boolean) {
        with(requireBinding()) {
            tvNoData.isVisible = visible

            btnNoData.isVisible = visible
            rvEmployers.isVisible = !visible

            // The search icon is shown only while the list has items, whatever isFromSearch set
            // earlier.
            ivSearch.isVisible = !visible
        }
    }

    private fun onSearchByCarDialogChanged(searchByCar: Boolean) {
        Timber.tag(SCREEN_NAME).i("searchByCarDialog=$searchByCar")
        // Each true value inflates and shows a new dialog. A false value cancels the current one
        // but leaves the field set.
        if (searchByCar) {
            showSearchByCarDialog()
        } else {
            searchDialog?.cancel()
        }
    }

    private fun showSearchByCarDialog() {
        val view = View.inflate(requireActivity(), R.layout.dialog_car_search, null)
        val editText = view.findViewById<EditText>(R.id.edit_text)
        val cancelButton = view.findViewById<Button>(R.id.bt_cancel)
        val searchButton = view.findViewById<Button>(R.id.bt_search)
        // The search button is enabled only while the masked text passed to the callback has at
        // least 11 characters.
        CarNumberMask { searchButton.setEnabled(it.length >= 11) }.bindEditText(editText)
        // Returning true consumes every editor action, not only DONE. Only DONE submits.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) submitCarNumberSearch(editText)
            true
        }
        cancelButton.setOnClickListener { onDialogCancelClicked(it) }
        searchButton.setOnClickListener { onDialogSearchClicked(it, editText) }
        // The keyboard is requested from the show listener, once the dialog is displayed.
        searchDialog = requireActivity().createDialog(view).apply {
            setOnShowListener { editText.showKeyboard() }
            show()
        }
    }

    private fun onDialogCancelClicked(view: View) {
        view.logClick(SCREEN_NAME)
        // The cancel button does not close the dialog here; it only reports to the view model.
        viewModel.hideCarSearch()
    }

    private fun onDialogSearchClicked(view: View, editText: EditText) {
        view.logClick(SCREEN_NAME)
        submitCarNumberSearch(editText)
    }

    private fun submitCarNumberSearch(editText: EditText) {
        // Spaces are removed before searching, and null text becomes an empty string.
        val number = editText.text?.toString()?.replace(" ", "") ?: ""
        viewModel.searchByCar(number)
    }

    /**
     * The search icon reaches this method through emitCloseSearch and closeSearchEvent, and
     * runOnce wraps the navigation.
     */
    private fun onSearchEmployersEvent(event: EmptyEvent) {
        event.runOnce { navigateToSearchEmployers() }
    }

    private fun navigateToSearchEmployers() {
        Timber.tag(SCREEN_NAME).i("navigate to SearchEmployers screen")
        findNavController().navigateIfCurrent(
            R.id.action_to_searchEmployersFragment,
            R.id.employers_nav_host
        )
    }

    private fun onNavigateBackEvent(event: EmptyEvent) {
        event.runOnce { navigateBack() }
    }

    private fun navigateBack() {
        Timber.tag(SCREEN_NAME).i("navigate to back")
        findNavController().navigateUpIfCurrent(R.id.employers_nav_host)
    }

    private fun onGroupEvent(event: ContentEvent<String>) {
        event.consume()?.let { groupId ->
            Timber.tag(SCREEN_NAME).i("navigate to group: $groupId")
            // Opens this same fragment for the chosen group, so nested groups stack up. Back or
            // close pops one level through the refresh path.
            findNavController().navigateWithDirectionsIfCurrent(
                EmployersFragmentDirections.actionEmployersFragmentSelf(
                    groupId
                ),
                R.id.employers_nav_host
            )
        }
    }

    private fun onEmployeeEvent(event: ContentEvent<Employee>) {
        event.consume()?.let { employee ->
            Timber.tag(SCREEN_NAME).i("navigate to employee screen: $employee")
            // fromEmployer = true tells the employee screen it was opened from this list.
            findNavController().navigateWithDirectionsIfCurrent(
                EmployersFragmentDirections.actionToEmployeeFragment(
                    employeeId = employee.id,
                    fromEmployer = true
                ),
                R.id.employers_nav_host
            )
        }
    }
}
