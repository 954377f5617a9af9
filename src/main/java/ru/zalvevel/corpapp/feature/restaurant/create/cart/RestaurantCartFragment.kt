/*
 * Shows an order cart with its dishes, total, waiting time, place, payment and comment controls,
 * and forwards taps and updates between the views and two view models. onCreateView checks that
 * every required view exists and builds a DishItemBinding from the views used later. onViewCreated
 * attaches the dish list and the click listeners, then observes the activity-scoped cart model and
 * the fragment-scoped settings model. getViewModel and getErrorHandler both return the cart model.
 * pulseButtons starts an endless tint pulse on buttons. onDestroyView stops the two animator
 * fields and detaches the adapter before clearing the binding, and then calls super.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.cart

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.restaurant.cart.RestaurantCartAction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import app.restaurant.cart.ButtonTintUpdater
import app.restaurant.cart.CartClickListener
import app.restaurant.cart.CartDishAdapter
import app.restaurant.cart.CartEventHandler
import app.restaurant.cart.CartFragmentBase
import app.restaurant.cart.RestaurantCartObserver
import app.cart.RestaurantCartViewModel
import app.ui.holder.DishItemBinding
import com.google.android.material.button.MaterialButton
import app.base.ui.BaseErrorHandler
import app.flow2.BaseViewModel
import app.birthdays.selection.ViewModelFactory as RestaurantCartViewModelFactory
import handlers.BindingHandler
import app.restaurant.cart.RestaurantViewModel
import app.di2.ProfileRefHolder
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor
import ru.zalvevel.slp.util.withAlpha

class RestaurantCartFragment : CartFragmentBase() {

    lateinit var viewModelFactory: RestaurantCartViewModelFactory

    /** The holder the injector fills (CartFragmentBase), for the screen's assisted view model factory. */
    @JvmField
    var assistedFactory: ProfileRefHolder? = null

    /**
     * The place, payment and order of this screen, over the activity's cart (RestaurantCartAction 0
     * gives its factory).
     */
    val settingsViewModel: RestaurantViewModel by viewModels { RestaurantCartAction(this, 0).invoke() as ViewModelProvider.Factory }
    /**
     * The order's cart, which the activity holds for the menu, the dish and this screen
     * (CreateMilaRexActivity), so it outlives this fragment.
     */
    val cartViewModel: RestaurantCartViewModel by activityViewModels()

    /**
     * The four handlers are built once per fragment, and the same adapter instance is reattached
     * to each new list view in onViewCreated.
     */
    @JvmField
    val adapter = CartDishAdapter(
        CartEventHandler(this, 2),
        CartEventHandler(this, 4),
        CartEventHandler(this, 5),
        CartEventHandler(this, 6)
    )

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated's !! depends on that
     * order.
     */
    var binding: DishItemBinding? = null

    /**
     * Kept in fields so that onDestroyView can stop them; both are cancelled and set to null
     * there.
     */
    @JvmField
    var loadingAnimator: ValueAnimator? = null
    @JvmField
    var fadeAnimator: ValueAnimator? = null

    /**
     * Returns null and starts nothing unless every argument is a MaterialButton. An empty call
     * passes the all() check and starts an animator over an empty list.
     */
    fun pulseButtons(vararg buttons: View): ValueAnimator? {
        val buttons = buttons.toList().takeIf { btns -> btns.all { it is MaterialButton } }?.map { it as MaterialButton } ?: return null
        // The pulse runs from colorPrimary at alpha 0 to colorPrimary at alpha 0.15.
        val color = requireContext().resolveThemeColor(R.attr.colorPrimary)
        var valueAnimator = ValueAnimator.ofArgb(
            color.withAlpha(0f),
            color.withAlpha(0.15f),
        )
        // 600 ms each way, with REVERSE and INFINITE, gives 0 → 0.15 → 0 alpha every 1.2 s until
        // someone cancels the animator. The caller must keep the returned animator to stop it.
        valueAnimator.duration = 600
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.repeatMode = ValueAnimator.REVERSE

        // The updater gets its own ArrayList of the buttons along with the animator, and it runs
        // on every animation frame.
        valueAnimator.addUpdateListener(ButtonTintUpdater(ArrayList(buttons), valueAnimator))

        valueAnimator.start()
        return valueAnimator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {

        // Inflate the layout using view binding
        val root = inflater.inflate(R.layout.restaurant_fragment_cart, container, false)
        // Required views are checked in order; the first missing id is reported
        val missingId = run {
            // Lookups whose result is not stored are still required; if any of those views is
            // missing, the whole screen fails with the exception below.
            ViewBindings.findChildViewById<View>(root, R.id.bg_settings)
                ?: return@run R.id.bg_settings
            val btnComment = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_comment)
                ?: return@run R.id.btn_comment
            val btnCreate = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_create)
                ?: return@run R.id.btn_create
            val btnOnPlaceFalse = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_on_place_false)
                ?: return@run R.id.btn_on_place_false
            val btnOnPlaceTrue = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_on_place_true)
                ?: return@run R.id.btn_on_place_true
            val btnPaymentCash = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_payment_cash)
                ?: return@run R.id.btn_payment_cash
            val btnPaymentSalary = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_payment_salary)
                ?: return@run R.id.btn_payment_salary
            val btnRetry = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_retry)
                ?: return@run R.id.btn_retry
            val content = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.content)
                ?: return@run R.id.content
            val groupComment = ViewBindings.findChildViewById<Group>(root, R.id.group_comment)
                ?: return@run R.id.group_comment
            val groupError = ViewBindings.findChildViewById<Group>(root, R.id.group_error)
                ?: return@run R.id.group_error
            ViewBindings.findChildViewById<Guideline>(root, R.id.guide_center_vertical)
                ?: return@run R.id.guide_center_vertical
            val ivClose = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_close)
                ?: return@run R.id.iv_close
            val ivDeleteComment = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_delete_comment)
                ?: return@run R.id.iv_delete_comment
            val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
                ?: return@run R.id.progress
            val rvDishes = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_dishes)
                ?: return@run R.id.rv_dishes
            ViewBindings.findChildViewById<Space>(root, R.id.space_rv)
                ?: return@run R.id.space_rv
            ViewBindings.findChildViewById<Space>(root, R.id.space_status_bar)
                ?: return@run R.id.space_status_bar
            ViewBindings.findChildViewById<Space>(root, R.id.space_title)
                ?: return@run R.id.space_title
            ViewBindings.findChildViewById<View>(root, R.id.top_panel)
                ?: return@run R.id.top_panel
            val tvComment = ViewBindings.findChildViewById<TextView>(root, R.id.tv_comment)
                ?: return@run R.id.tv_comment
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_comment_label)
                ?: return@run R.id.tv_comment_label
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_error)
                ?: return@run R.id.tv_error
            val tvNotOnPlace = ViewBindings.findChildViewById<TextView>(root, R.id.tv_not_on_place)
                ?: return@run R.id.tv_not_on_place
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_payment_label)
                ?: return@run R.id.tv_payment_label
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_place_label)
                ?: return@run R.id.tv_place_label
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_settings)
                ?: return@run R.id.tv_settings
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
                ?: return@run R.id.tv_title
            val tvTotal = ViewBindings.findChildViewById<TextView>(root, R.id.tv_total)
                ?: return@run R.id.tv_total
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_total_label)
                ?: return@run R.id.tv_total_label
            val tvWaiting = ViewBindings.findChildViewById<TextView>(root, R.id.tv_waiting)
                ?: return@run R.id.tv_waiting
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_warning)
                ?: return@run R.id.tv_warning
            // The constructor is positional and takes only the eighteen views used later; swapping
            // two arguments of the same type would silently wire the wrong view.
            binding = DishItemBinding(
                btnComment,
                btnCreate,
                btnOnPlaceFalse,
                btnOnPlaceTrue,
                btnPaymentCash,
                btnPaymentSalary,
                btnRetry,
                content,
                groupComment,
                groupError,
                ivClose,
                ivDeleteComment,
                progress,
                rvDishes,
                tvComment,
                tvNotOnPlace,
                tvTotal,
                tvWaiting,
            )
            // Leaves onCreateView from inside run, so the throw is reached only when a lookup
            // returned a missing id.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel because cancel fires onAnimationCancel and
        // onAnimationEnd, which would otherwise run against a view that is being torn down.
        loadingAnimator?.removeAllListeners()
        loadingAnimator?.cancel()
        loadingAnimator = null
        fadeAnimator?.removeAllListeners()
        fadeAnimator?.cancel()
        fadeAnimator = null
        (binding!!.n as RecyclerView).adapter = null
        binding = null
        // super runs last, after this fragment's own animators and views have been released.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        // Relies on onCreateView having built the binding for this view.
        val binding = binding!!
        (binding.k as ImageView).setOnClickListener(CartClickListener(this, 8))
        (binding.n as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@RestaurantCartFragment.adapter
        }
        (binding.l as ImageView).setOnClickListener(CartClickListener(this, 0))
        (binding.a as MaterialButton).setOnClickListener(CartClickListener(this, 1))
        (binding.c as MaterialButton).setOnClickListener(CartClickListener(this, 2))
        (binding.d as MaterialButton).setOnClickListener(CartClickListener(this, 3))
        (binding.f as MaterialButton).setOnClickListener(CartClickListener(this, 4))
        (binding.e as MaterialButton).setOnClickListener(CartClickListener(this, 5))
        (binding.b as MaterialButton).setOnClickListener(CartClickListener(this, 6))
        (binding.g as MaterialButton).setOnClickListener(CartClickListener(this, 7))
        // Cart totals, waiting time and state come from the activity-scoped model. Each observer
        // holds this view's binding, and viewLifecycleOwner removes it with the view, so an old
        // binding is not updated after onDestroyView.
        cartViewModel.totalPriceLiveData.observe(viewLifecycleOwner, Observer(RestaurantCartObserver(binding, this, 0)::invoke))
        cartViewModel.waitingTimeLiveData.observe(viewLifecycleOwner, Observer(RestaurantCartObserver(binding, this, 1)::invoke))
        cartViewModel.stateLiveData.observe(viewLifecycleOwner, Observer(RestaurantCartObserver(binding, this, 2)::invoke))

        // The settings model's dishes, pending order, ready content, events and status are
        // observed with the same view lifecycle, so recreating the view does not stack observers.
        settingsViewModel.dishes.observe(viewLifecycleOwner, Observer(CartEventHandler(this, 7)::invoke))

        settingsViewModel.pendingOrder.observe(viewLifecycleOwner, Observer(RestaurantCartObserver(binding, this, 3)::invoke))
        settingsViewModel.readyContent.observe(viewLifecycleOwner, Observer(BindingHandler(27, binding)))
        settingsViewModel.eventData.observe(viewLifecycleOwner, Observer(CartEventHandler(this, 0)::invoke))
        settingsViewModel.statusData.observe(viewLifecycleOwner, Observer(CartEventHandler(this, 1)::invoke))
    }

    /**
     * The base class gets the activity-scoped cart model here, not settingsViewModel, for both its
     * view model and its error handling.
     */
    override fun getViewModel(): BaseViewModel = cartViewModel

    override fun getErrorHandler(): BaseErrorHandler = cartViewModel
}
