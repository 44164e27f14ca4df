/*
 * Runs the order editing screen: a title bar fragment in top_fl, a content area in
 * frameLayoutOrder, and a row of image buttons that switch the content screen. onCreate reads the
 * order type and an optional stored order from the intent. When the type differs from the one
 * already in App.orderType it resets the shared brochure data first, and only then loads the
 * stored order. The view model holds the navigation state (current fragment and its OrderFragment
 * value, the title bar fragment, the upload message flag) so that it outlives the activity
 * instance. Order data itself lives in the BrochureIntermediateData singleton, reached through
 * bid.
 */
package com.zennelio.tubar.activities

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.databinding.ActivityOrderBinding
import com.zennelio.tubar.enums.OrderFragment
import com.zennelio.tubar.fragments.BackToMainFragment
import com.zennelio.tubar.fragments.ComanderoFragment
import com.zennelio.tubar.fragments.ConfigurationFragment
import com.zennelio.tubar.fragments.DrinksFoodsFragment
import com.zennelio.tubar.fragments.FragmentSaveableContract
import com.zennelio.tubar.fragments.PennantBrandsFragment
import com.zennelio.tubar.fragments.PennantsFragment
import com.zennelio.tubar.fragments.PricesFragment
import com.zennelio.tubar.fragments.ProductsFragment
import com.zennelio.tubar.fragments.PromotionListFragment
import com.zennelio.tubar.fragments.SendFragment
import com.zennelio.tubar.fragments.StyleFragment
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.StyleType
import com.zennelio.tubar.requests.StoredOrder
import com.zennelio.tubar.viewmodels.activities.OrderActivityViewModel

class OrderActivity : AppCompatActivity() {

    private val viewModel: OrderActivityViewModel by viewModels()
    private lateinit var binding : ActivityOrderBinding
    /**
     * A getter, not a stored field, so every use of bid calls getInstance() again instead of
     * keeping a reference.
     */
    private val bid : BrochureIntermediateData
        get() = BrochureIntermediateData.getInstance()

    /**
     * Built on first use, which is buttonsActivation in onCreate after setContentView. Building it
     * also hides the containers of disabled features, so it must not be touched before binding is
     * set. Feature flags are read only that once; later changes in App.infoApp do not add or
     * remove buttons.
     */
    private val buttonList: List<ImageView> by lazy {
        binding.run {
            buildList {

                add(imageViewNewOrder)
                add(imageViewConfiguration)
                add(imageViewStyle)
                add(imageViewStyleOnline)

                //Promociones
                if(App.infoApp.getWithPromotion())
                    // A disabled feature's button stays out of the list, so it gets no click
                    // listener and is never tinted by setActivatedButtonColor.
                    add(imageViewPromotion)
                else
                    linearLayoutPromotion.visibility = View.GONE

                //Ver más productos / Ver Precios
                addAll(listOf(imageViewProducts, imageViewPrices))

                //Bebidas y alimentos extra
                if(App.infoApp.getShowOtherDrink())
                    add(imageViewDrinksFoods)
                else
                    linearLayoutDrinks.visibility = View.GONE

                //Comandero
                if(App.infoApp.getWithComandero())
                    add(imageViewStyleComandero)
                else
                    linearLayoutStyleComandero.visibility = View.GONE

                //Banderines
                if(App.infoApp.getWithPennants())
                    add(imageViewPennants)
                else
                    linearLayoutPennants.visibility = View.GONE

                //Marcas de banderines
                if(App.infoApp.getWithPennantBrands())
                    add(imageViewPennantBrands)
                else
                    linearLayoutPennantBrands.visibility = View.GONE

                add(imageViewSend)
            }.toList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // From API 33 the typed overload is used; older versions cast with as?, so a missing or
        // wrongly typed extra yields null rather than throwing.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(EXTRA_TYPE, OrderType::class.java) else intent.getSerializableExtra(EXTRA_TYPE) as? OrderType
        val storedOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(EXTRA_STORED_ORDER, StoredOrder::class.java) else intent.getSerializableExtra(EXTRA_STORED_ORDER) as? StoredOrder

        // Resets only when a previous type exists and differs. Example: PIZARRA then DIGITAL
        // resets; DIGITAL then DIGITAL keeps the data; a first launch with App.orderType null
        // never resets, and a null type after PIZARRA does reset.
        if(App.orderType != null && App.orderType != type) {
            Log.d("OrderActivity", "Order type changed from ${App.orderType} to $type")
            bid.resetToInitialBrandsAndProducts()
        }

        // Stored even when null; setStyleButtonText then falls to its else branch.
        App.orderType = type

        // Loaded after the possible reset, so the reset cannot wipe the stored order's data.
        // Only on a fresh start, so a recreation keeps the edits made since.
        if (savedInstanceState == null) storedOrder?.let {
            bid.loadOrderInformation(storedOrder = storedOrder)
        }

        // On recreation the FragmentManager has already restored the title bar fragment, so the
        // existing one is looked up and kept instead of a second one being added. The content
        // fragment is likewise left as restored.
        if (savedInstanceState == null) {
            viewModel.backToMainFragment = BackToMainFragment.newInstance(getString(R.string.Configuracion))
            supportFragmentManager.beginTransaction().replace(R.id.top_fl, viewModel.backToMainFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
            loadFragment(ConfigurationFragment.newInstance(), OrderFragment.CONFIGURATION_FRAGMENT)
        } else {
            (supportFragmentManager.findFragmentById(R.id.top_fl) as? BackToMainFragment)?.let {
                viewModel.backToMainFragment = it
            }
        }

        // Shown only while the view model flag is true, and the flag is cleared after showing, so
        // rotations do not show the dialog again.
        showOptionUploadMenuMessage()

        setStyleButtonText()
        buttonsActivation()

        BackPressedActivity.onBackPressedDispatcher(this@OrderActivity)
    }

    private fun showOptionUploadMenuMessage() {
        val brochureType = App.infoApp.getSelectedBrochureType()
        val option = brochureType?.parametros

        // Both the option and a non-null message are needed; with a null message nothing is shown
        // and the flag stays true, so a later check can still show it.
        if(option?.with_option_upload_menu == true && viewModel.showUploadMenuMessage) {
            option.message_option_upload_menu?.let {
                CustomAlertDialog(
                    context = this,
                    title = getString(R.string.carta_menu_completa),
                    textOrHint = it
                ).show()
                viewModel.showUploadMenuMessage = false
            }
        }
    }

    /**
     * Any type not listed, including null, shows the paper label.
     */
    private fun setStyleButtonText() = with(binding) {

        textViewStyle.text = when(App.orderType) {

            OrderType.PIZARRA -> getString(R.string.pizarra)
            OrderType.PLAN_AMSTEL -> getString(R.string.plan_amstel)
            OrderType.VIDEO_CARTA -> getString(R.string.video)
            OrderType.MANTELERIA -> getString(R.string.mantel)
            OrderType.DIGITAL -> getString(R.string.online)
            else -> getString(R.string.papel)
        }
    }

    private fun buttonsActivation() {
        buttonList.forEach {
            // One shared handler for all buttons; it tells them apart by view id.
            it.setOnClickListener(::imageViewOnClick)
        }
    }

    /**
     * Runs only when the user accepts the new order dialog. Unlike the configuration button, it
     * reloads the configuration screen even when that screen is already current, so the form is
     * rebuilt after the reset.
     */
    private fun cleanOrder() {
        bid.reset()

        // Called before loadFragment replaces that fragment. Screens that save nothing on leaving
        // (the promotion grid and form) do not implement FragmentSaveableContract.
        (viewModel.currentFragment as? FragmentSaveableContract)?.setSaveBeforeLeave(false)

        setTitleTextView(getString(R.string.orderActivityConfigurationTitle))
        loadFragment(ConfigurationFragment.newInstance(), OrderFragment.CONFIGURATION_FRAGMENT)

    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_STORED_ORDER = "stored_order"
    }

    /**
     * Writes through to the title bar fragment held in the view model, which onCreate sets on a
     * fresh start and reassigns after recreation.
     */
    fun setTitleTextView(title: String) {

        viewModel.backToMainFragment.title = title
    }

    /**
     * Each branch does nothing when its screen is already current, so tapping the active button
     * does not replace the screen with a new instance.
     */
    private fun imageViewOnClick(v: View) {

        when(v.id) {

            binding.imageViewNewOrder.id -> {
                CustomAlertDialog(
                    context = this,
                    title = getString(R.string.Atencion),
                    textOrHint = getString(R.string.desea_borrar_carta),
                    onAcceptCallBack = ::cleanOrder,
                    onCancelCallBack = {}
                ).show()
            }
            binding.imageViewConfiguration.id -> {

                if (viewModel.currentOrderFragment != OrderFragment.CONFIGURATION_FRAGMENT) {
                    setTitleTextView(getString(R.string.orderActivityConfigurationTitle))
                    loadFragment(ConfigurationFragment.newInstance(), OrderFragment.CONFIGURATION_FRAGMENT)
                }
            }
            binding.imageViewStyle.id -> {
                if (viewModel.currentOrderFragment != OrderFragment.DEFAULT_STYLE_FRAGMENT) {
                    setTitleTextView(getString(R.string.orderActivityStyleTitle))
                    loadFragment(StyleFragment.newInstance(StyleType.DEFAULT), OrderFragment.DEFAULT_STYLE_FRAGMENT)
                }
            }
            binding.imageViewStyleOnline.id -> {
                if (viewModel.currentOrderFragment != OrderFragment.DIGITAL_STYLE_FRAGMENT) {
                    setTitleTextView(getString(R.string.orderActivityStyleOnlineTitle))
                    loadFragment(StyleFragment.newInstance(StyleType.DIGITAL), OrderFragment.DIGITAL_STYLE_FRAGMENT)
                }
            }
            binding.imageViewStyleComandero.id -> {
                if (viewModel.currentOrderFragment != OrderFragment.COMANDERO_FRAGMENT) {
                    setTitleTextView(getString(R.string.ic_menu_text_style_comandero))
                    loadFragment(
                        ComanderoFragment.newInstance(),
                        OrderFragment.COMANDERO_FRAGMENT
                    )
                }
            }
            // The id is still matched when promotions are disabled, but the button then has no
            // listener, so this branch is not reached.
            binding.imageViewPromotion.id -> {
                if (viewModel.currentOrderFragment != OrderFragment.PROMOTION_LIST_FRAGMENT) {
                    setTitleTextView(getString(R.string.orderActivityPromotionTitle))
                    loadFragment(PromotionListFragment(), OrderFragment.PROMOTION_LIST_FRAGMENT)
                }
            }
            binding.imageViewProducts.id -> {
                if (viewModel.currentOrderFragment != OrderFragment.PRODUCTS_FRAGMENT) {
                    setTitleTextView(getString(R.string.orderActivityProductsTitle))
                    loadFragment(ProductsFragment.newInstance(), OrderFragment.PRODUCTS_FRAGMENT)
                }
            }
            binding.imageViewPrices.id -> {
                if (viewModel.currentOrderFragment != OrderFragment.PRICES_FRAGMENT) {
                    setTitleTextView(getString(R.string.orderActivityPricesTitle))
                    loadFragment(PricesFragment.newInstance(), OrderFragment.PRICES_FRAGMENT)
                }
            }
            binding.imageViewPennants.id -> {

                if (viewModel.currentOrderFragment != OrderFragment.PENNANTS_FRAGMENT) {
                    setTitleTextView(getString(R.string.pennants))
                    loadFragment(PennantsFragment.newInstance(), OrderFragment.PENNANTS_FRAGMENT)
                }
            }
            binding.imageViewPennantBrands.id -> {

                if (viewModel.currentOrderFragment != OrderFragment.PENNANT_BRANDS_FRAGMENT) {
                    setTitleTextView(getString(R.string.pennant_brands))
                    loadFragment(
                        PennantBrandsFragment.newInstance(),
                        OrderFragment.PENNANT_BRANDS_FRAGMENT
                    )
                }
            }
            binding.imageViewDrinksFoods.id -> {
                if (viewModel.currentOrderFragment != OrderFragment.DRINKS_FOODS_FRAGMENT) {
                    setTitleTextView(getString(R.string.orderActivityDrinksFoodsTitle))
                    loadFragment(DrinksFoodsFragment.newInstance(), OrderFragment.DRINKS_FOODS_FRAGMENT)
                }
            }
            // Send is the last button in buttonList and is always present, whatever the feature
            // flags.
            binding.imageViewSend.id -> {
                if (viewModel.currentOrderFragment != OrderFragment.SEND_FRAGMENT) {
                    setTitleTextView(getString(R.string.order_summary))
                    loadFragment(SendFragment(), OrderFragment.SEND_FRAGMENT)
                }
            }
        }
    }

    /**
     * Replaces whatever is in the content area. Only the promotion grid and form are pushed onto
     * the back stack, so Back returns from them to the previous screen; all other screens replace
     * without history.
     */
    fun loadFragment(fragment: Fragment, orderFragment: OrderFragment) {

        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.frameLayoutOrder, fragment)

        if(orderFragment == OrderFragment.PROMOTION_GRID_FRAGMENT || orderFragment == OrderFragment.PROMOTION_FORM_FRAGMENT)
            ft.addToBackStack(null)

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        ft.commit()

        // Recorded right after commit, before the transaction has run, so the click handler's
        // duplicate checks use the new screen at once.
        viewModel.currentFragment = fragment
        viewModel.currentOrderFragment = orderFragment
    }

    /**
     * The view must be an ImageView; its current drawable is tinted in place with the resolved
     * color.
     */
    private fun setButtonColor(v: View, colorResourceId: Int) {
        DrawableCompat.setTint((v as ImageView).drawable, ContextCompat.getColor(this, colorResourceId))
    }

    /**
     * The button whose id matches turns white and every other listed button turns grey. An id not
     * in the list leaves all of them grey, and hidden feature buttons are never touched.
     */
    fun setActivatedButtonColor(viewId: Int) {
        buttonList.forEach {
            setButtonColor(it, if(it.id == viewId) R.color.colorWhite else R.color.colorGrisNavIcon)
        }
    }

    fun showNavBarButton(linearLayoutBtnId: Int, show: Boolean = true) {
        // The non-null assertion throws if no view has this id. Hiding uses GONE, so the button
        // takes no space in the row.
        findViewById<LinearLayout>(linearLayoutBtnId)!!.visibility = if (show) View.VISIBLE else View.GONE
    }
}
