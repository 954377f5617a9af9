/*
 * Runs one of two actions for MovementFragment when invoked, chosen by action. Action 0 shows a
 * full-height bottom sheet for picking a place and returns Unit. To build it, the code inflates
 * the layout, checks the required views, wires up search, back, clear and the list, and feeds
 * viewModel.items into the list. Any other action logs a screen-opened event and returns a
 * SelectMapViewModelFactory built from the fragment's session holder and navigation arguments.
 */
package app.movement.ui

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.birthdays.selection.InputTextWatcher
import binding.PlaceSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragmentArgs
import selectmap.SelectMapViewModelFactory
import ru.zalvevel.slp.core.util.displaySize

class MovementFragmentProvider(val fragment: MovementFragment, val action: Int) : () -> Any {
    // region places selection
    private fun showPlacesSelection() {
        val logger = qv.c_2.a
        logger.i("MovementFragment")
        logger.e("showPlacesSelection")

        var dialog: bc.o_2? = null
        val view = View.inflate(fragment.V(), R.layout.equ_fragment_place_selection, null)

        // Builds the exception without throwing it, so each lookup below can throw it with the
        // resource name of the view that was not found.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val etSearch = ul.g_2.l(view, R.id.et_search) as EditText? ?: throw missingView(R.id.et_search)
        val ivBack = ul.g_2.l(view, R.id.iv_back) as ImageView? ?: throw missingView(R.id.iv_back)
        val ivCancel = ul.g_2.l(view, R.id.iv_cancel) as ImageView? ?: throw missingView(R.id.iv_cancel)
        val rvPlaces = ul.g_2.l(view, R.id.rv_places) as RecyclerView? ?: throw missingView(R.id.rv_places)
        // These three lookups only check that the views exist; their results are discarded.
        ul.g_2.l(view, R.id.search_panel) ?: throw missingView(R.id.search_panel)
        ul.g_2.l(view, R.id.space_search) as Space? ?: throw missingView(R.id.space_search)
        ul.g_2.l(view, R.id.top_panel) ?: throw missingView(R.id.top_panel)
        // the root of the layout has to be a ConstraintLayout
        view as ConstraintLayout

        val binding = PlaceSelectionBinding(etSearch, ivBack, ivCancel, rvPlaces)
        // Choosing a place passes it to viewModel.selectPlace and then closes the sheet through
        // dialog, which holds the sheet once it has been shown.
        val adapter = PlaceListAdapter(
            {
                fragment.viewModel.selectPlace(it)
                dialog?.dismiss()
            }
        )

        ivBack.setOnClickListener { dialog?.dismiss() }
        // Clearing the field also fires the text watcher added below, the same as any other text
        // change.
        ivCancel.setOnClickListener { binding.etSearch.setText("") }

        etSearch.addTextChangedListener(InputTextWatcher(13, fragment, binding))

        rvPlaces.layoutManager = LinearLayoutManager(fragment.k())
        rvPlaces.adapter = adapter

        // Observed with fragment.q() as owner; each emitted list is submitted to the adapter and
        // replaces its contents.
        fragment.viewModel.items.observe(fragment.q()) {
            adapter.submitList(it as List<Any?>?)
        }

        val bottomSheetDialog = bc.o_2(fragment.T(), R.style.TransparentBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(view)
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val layoutParams = bottomSheet.layoutParams!!
        val windowManager = bottomSheetDialog.window!!.windowManager
        // The sheet and its peek height both take the display height, for example 2400 px on a
        // 2400 px display. With isHideable off, the sheet cannot be dragged to hidden.
        val height = windowManager.displaySize.height
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams

        // the sheet takes the full screen height and opens expanded
        BottomSheetBehavior.from(bottomSheet).apply {
            isHideable = false
            peekHeight = height
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetDialog.show()
        dialog = bottomSheetDialog
    }
    // endregion

    override fun invoke(): Any = when (action) {
        0 -> {
            showPlacesSelection()
            Unit
        }

        else -> {
            fragment.analytics.logEvent("screen opened", "MovementFragment")
            // args.value is cast to MovementFragmentArgs separately for movementId and for
            // isLeader; a value of any other type would throw.
            SelectMapViewModelFactory(1, fragment.sessionRefHolder, (fragment.args.value as MovementFragmentArgs).movementId, (fragment.args.value as MovementFragmentArgs).isLeader)
        }
    }
}
