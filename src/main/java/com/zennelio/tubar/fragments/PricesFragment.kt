/*
 * Builds the prices step of an order from the selections held in the shared
 * BrochureIntermediateData instance (bid): a sortable price list of the selected products,
 * optional carousels for a highlighted brand and a highlighted product, and, for blackboard
 * formats with a product list, an "other products" list with a min/max summary bar. onViewCreated
 * sets these up in a fixed order, because later steps read the adapter and the switch state left
 * by earlier ones. The sort state is written to bid when it changes. The highlight picks and the
 * without-price switch are written back in onPause, unless setSaveBeforeLeave(false) skipped that
 * once. A price-wizard flow gets a network location with a timeout, or looks up a typed address
 * through the searchmaps API, and then opens PriceWizardActivity for the clicked price row.
 */
package com.zennelio.tubar.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.zennelio.tubar.R
import com.zennelio.tubar.activities.MarginActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.PriceWizardActivity
import com.zennelio.tubar.adapters.HighLightBrandAdapter
import com.zennelio.tubar.adapters.HighLightProductAdapter
import com.zennelio.tubar.adapters.OtherProductsListAdapter
import com.zennelio.tubar.adapters.PriceListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.OtherProductAlertDialog
import com.zennelio.tubar.alertdialogs.PriceWizardAddressListAlertDialog
import com.zennelio.tubar.alertdialogs.PriceWizardAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.FragmentPricesBinding
import com.zennelio.tubar.enums.DownloadType
import com.zennelio.tubar.enums.Sort
import com.zennelio.tubar.extensions.customInitialize
import com.zennelio.tubar.extensions.setCurrentItemWithTransform
import com.zennelio.tubar.model.BasicImageModel
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.CustomLocation
import com.zennelio.tubar.model.Permission
import com.zennelio.tubar.model.PriceType
import com.zennelio.tubar.model.RequestCode
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.model.infoapp.ProductFormat
import com.zennelio.tubar.model.recyclerview.Price
import com.zennelio.tubar.model.searchmaps.Address
import com.zennelio.tubar.responses.SearchMapsResponse
import com.zennelio.tubar.utils.CustomRecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import java.io.IOException

import kotlin.reflect.full.memberProperties

/**
 * Implements FragmentSaveableContract so the host can turn off the save in the next onPause
 * through setSaveBeforeLeave.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
class PricesFragment : Fragment(), FragmentSaveableContract {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException from the !! below.
     */
    private var _binding: FragmentPricesBinding? = null
    internal val binding get() = _binding!!
    /**
     * Holds the current searchmaps subscription; onPause disposes it so a late response is not
     * delivered after the fragment has left the screen.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in onViewCreated; onDestroyView and the location callbacks use it, so they rely on
     * onViewCreated having run first.
     */
    private lateinit var progressDialog: ProgressAlertDialog
    /**
     * Shared order state: this fragment reads the selected brands, products and prices from it and
     * writes back the highlight, sort and without-price choices.
     */
    internal val bid by lazy {
        BrochureIntermediateData.getInstance()
    }
    /**
     * Each lazy value below is read from App.infoApp once, at first use, and kept for the life of
     * this fragment instance.
     */
    private val selectedBrochureType by lazy {
        App.infoApp.getSelectedBrochureType()
    }
    private val brandProperties by lazy {
        App.infoApp.getSelectedBrochureTypeBrandProperties()
    }
    private val brandsMinMax by lazy {
        App.infoApp.getBrandsMinMax()
    }
    private val highlightEnabled by lazy {
        App.infoApp.highLightEnabled()
    }
    /**
     * False for PIZARRA orders or when highlighting is disabled; the !! throws if App.orderType is
     * still null at first read.
     */
    private val canShowHighlightProductContainer by lazy {
        App.orderType!! != OrderType.PIZARRA && highlightEnabled
    }
    private val numBrandsForHighLight by lazy {
        App.infoApp.getNumBrandsForHighLight()
    }
    /**
     * setSaveBeforeLeave(false) makes exactly one onPause skip the save, and that onPause then
     * resets this flag to true.
     */
    private var saveBeforeLeave = true
    /**
     * Read once, and decides whether the PRICE2 column header, its sort handler and the price2
     * values exist at all.
     */
    private val hasSecondPrice by lazy {
        // Only if there are two prices
        App.infoApp.checkMultiPrice() &&
                // and a second price type is selected
                bid.getSelectedSecondPriceType() != null
    }
    /**
     * When true, the without-price switch is hidden and onPause always stores withoutPriceBeer as
     * false.
     */
    private val requiredPriceBeer by lazy {
        App.infoApp.getRequiredPriceBeer()
    }
    /**
     * Text of the reminder dialog shown at the end of onViewCreated; loadHighLightProductList may
     * append a note to it before then, which is why that dialog is built last.
     */
    private var notificationMsg: String = ""
    /**
     * Runs the location timeout on the main thread; locationTimeoutPending records whether that
     * runnable is still queued, so onDestroyView knows whether it has to cancel it and stop
     * listening.
     */
    private val locationTimeoutHandler = Handler(Looper.getMainLooper())
    private var locationTimeoutPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    /**
     * The cast requires the host to be an OrderActivity; any other host throws a
     * ClassCastException here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set the activated order icon
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewPrices)
        _binding = FragmentPricesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before the highlight list loads, so that a default-highlight note can be appended
        // to it.
        notificationMsg = getString(R.string.tienes_que_marcar_referencias_nuevas_cliente)

        // Created before any step below that can show it.
        progressDialog = ProgressAlertDialog(requireContext())

        checkOrientation()

        initOtherProductsList()

        // Must run before loadPriceList, which passes withoutPriceBeerSwitch.isChecked into the
        // new adapter.
        showHideWithoutPriceBeer(view)

        showHideSecondPrice()

        // Creates the PriceListAdapter that initPricesListSortBy, the sort handlers and
        // onItemRemove all cast and use, so it must come before them.
        loadPriceList()

        // sort by
        initPricesListSortBy()
        binding.linearLayoutBrandSortBy.setOnClickListener {
            changePricesListSortBy(Sort.By.BRAND)
        }
        binding.linearLayoutProductFormatSortBy.setOnClickListener {
            changePricesListSortBy(Sort.By.PRODUCT_FORMAT)
        }
        binding.linearLayoutPVPSortBy.setOnClickListener {
            changePricesListSortBy(Sort.By.PVP)
        }
        // The PRICE2 header gets a click handler only when a second price exists, matching the
        // columns built in initPricesListSortBy.
        if (hasSecondPrice)
            binding.linearLayoutPrice2SortBy.setOnClickListener {
                changePricesListSortBy(Sort.By.PRICE2)
            }

        if (App.infoApp.blackboardWithFeaturedBrand()) {
            loadHighLightBrandList()
        } else {
            binding.highlightBrandContainerLinearLayout.visibility = View.GONE
        }

        if (!canShowHighlightProductContainer) {
            binding.highlightProductContainerLinearLayout.visibility = View.GONE
        } else {
            loadHighLightProductList(view)
        }

        // Download file price recomended
        val dt = selectedBrochureType
            ?.parametros
            ?.dt_column_file_price_recomended
        // dt names a property of App.infoApp.validaciones; reflection finds the member property
        // with that exact name and calls its getter. A missing property or a null value hides the
        // recommended-prices button, and the named property must hold an Image or null for the
        // cast to succeed.
        if (dt != null) {
            // Look up the image in the validations by the configured property name
            val validaciones = App.infoApp.validaciones
            val image = validaciones::class.memberProperties
                .find { it.name == dt }
                ?.getter
                ?.call(validaciones) as Image?
            if (image != null) {
                binding.linearLayoutRecommendedPrices.setOnClickListener {
                    // Opens the image path with whatever app handles ACTION_VIEW for that URI.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(image.path)
                    startActivity(intent)
                }
            } else {
                binding.linearLayoutRecommendedPrices.visibility = View.GONE
            }
        } else {
            binding.linearLayoutRecommendedPrices.visibility = View.GONE
        }

        // Opens MarginActivity with a slide-up animation supplied through the activity options
        // bundle.
        binding.linearLayoutMargin.setOnClickListener {
            // Open MarginActivity
            startActivity(
                Intent(activity, MarginActivity::class.java),
                ActivityOptionsCompat.makeCustomAnimation(
                    requireActivity(),
                    R.anim.slide_in_up, R.anim.slide_out_down
                ).toBundle()
            )
        }

        // Alert dialog
        CustomAlertDialog(
            requireActivity(),
            getString(R.string.recuerda),
            notificationMsg
        ).show()
    }

    /**
     * Cancels a pending location timeout: the null token removes every queued callback on this
     * handler, listening stops and the progress dialog closes. Without this, the delayed runnable
     * would later run against a fragment whose view is gone. _binding is cleared last.
     */
    override fun onDestroyView() {
        if (locationTimeoutPending) {
            locationTimeoutHandler.removeCallbacksAndMessages(null)
            locationTimeoutPending = false
            CustomLocation.locationDispose()
            progressDialog.dismiss()
        }
        super.onDestroyView()
        _binding = null
    }

    /**
     * Disposing first stops a searchmaps reply from opening dialogs after the fragment has left
     * the screen.
     */
    override fun onPause() {
        super.onPause()
        disposable?.dispose()
        if (saveBeforeLeave) {
            // Equivalent to !requiredPriceBeer && isChecked. For example, required false and
            // switch on stores true, while required true stores false whatever the switch shows.
            bid.withoutPriceBeer = !(requiredPriceBeer
                    || !binding.withoutPriceBeerSwitch.isChecked)

            // The brand value is read only when the brand carousel was set up, because
            // getHighlightBrandViewPager2Value casts the adapter without a null check. The empty
            // brand option is stored as id 0. The product pair (0,0) of the empty product option
            // is turned into null by takeIf.
            Pair(
                if (App.infoApp.blackboardWithFeaturedBrand()) getHighlightBrandViewPager2Value() else null,
                getHighlightProductViewPager2Value()
                    ?.takeIf { it.first != 0 && it.second != 0 }
            ).let {
                bid.highlightedBrandId = it.first
                bid.highlightProduct(it.second)
            }
        } else {
            // The skipped save is used up here, so the next pause saves again.
            saveBeforeLeave = true
        }
    }

    /**
     * Re-applies the orientation-dependent layout when the activity handles configuration changes
     * itself instead of being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        checkOrientation()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Only the fine-location request is handled. An empty grantResults array, which happens when
     * the request is cancelled, is treated the same as a denial and shows the warning.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            RequestCode.ACCESS_FINE_LOCATION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startListeningToLocation()
            } else {
                // alert dialog if not allowed
                CustomAlertDialog(
                    requireActivity(),
                    getString(R.string.Atencion),
                    getString(R.string.access_fine_location)
                ).show()
            }
        }
    }

    companion object {
        /**
         * The arguments bundle is empty; the fragment takes all its data from App.infoApp and bid.
         */
        @JvmStatic
        fun newInstance() =
            PricesFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    /**
     * In landscape, the tables and the bottom part sit side by side and the bottom part stacks its
     * children vertically; in portrait, they are stacked and the bottom part becomes horizontal.
     * Each block edits the existing LinearLayout.LayoutParams and assigns them back, so that the
     * view requests a new layout.
     */
    private fun checkOrientation() {
        // Vertical / Horizontal Linear Layout
        binding.pricesTableAndBottomLinearLayout.orientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                LinearLayout.HORIZONTAL
            else LinearLayout.VERTICAL

        // Update orientation for tables and bottom part
        binding.tablesContainerLinearLayout.apply {
            (layoutParams as LinearLayout.LayoutParams)
                .apply {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // A width of 0 in a horizontal parent (or a height of 0 in a vertical one)
                        // leaves the size of this container to its layout weight.
                        width = 0
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = 0
                    }
                }
                .let {
                    layoutParams = it
                }
        }
        binding.bottomLinearLayout.apply {
            (layoutParams as LinearLayout.LayoutParams)
                .apply {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                .let {
                    layoutParams = it
                }
            orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                LinearLayout.VERTICAL else
                LinearLayout.HORIZONTAL
        }

        binding.highlightProductAndBrandContainerLinearLayout.apply {
            (layoutParams as LinearLayout.LayoutParams)
                .apply {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        weight = 0F
                    } else {
                        width = 0
                        weight = 1f
                    }
                }
                .let {
                    layoutParams = it
                }
        }

        // Only the padding changes here, in pixels, with different values for each orientation;
        // the layout params are assigned back unchanged.
        binding.highlightBrandViewPager2.apply {
            // change padding
            (layoutParams as LinearLayout.LayoutParams)
                .apply {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.highlightBrandViewPager2.setPadding(100, 0, 100, 0)

                    } else {
                        binding.highlightBrandViewPager2.setPadding(300, 0, 300, 0)
                    }
                }
                .let {
                    layoutParams = it
                }
        }
        binding.highlightProductViewPager2.apply {
            // change padding
            (layoutParams as LinearLayout.LayoutParams)
                .apply {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.highlightProductViewPager2.setPadding(120, 0, 120, 0)

                    } else {
                        binding.highlightProductViewPager2.setPadding(300, 0, 300, 0)
                    }
                }
                .let {
                    layoutParams = it
                }
        }

        binding.bottomButtonsLinearLayout.orientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                LinearLayout.HORIZONTAL else
                LinearLayout.VERTICAL
    }

    /**
     * Returns (brandId, productFormatId) for the current page of the product carousel, or null
     * when no adapter is set or its list is empty. The empty option at index 0 yields (0,0), which
     * callers filter out with takeIf.
     */
    private fun getHighlightProductViewPager2Value(): Pair<Int, Int>? {
        return binding.highlightProductViewPager2
            .let { vp ->
                vp.adapter?.let {
                    if ((it as HighLightProductAdapter).list.isNotEmpty())
                        it.list[vp.currentItem].let { pair ->
                            Pair(pair.first, pair.second.id)
                        } else null
                }
            }
    }

    /**
     * Returns the brand id on the current page, 0 for the empty option, or null for an empty list.
     * It throws if the brand adapter was never set, so callers check blackboardWithFeaturedBrand
     * first.
     */
    private fun getHighlightBrandViewPager2Value(): Int? = binding.highlightBrandViewPager2
        .let { it.adapter as HighLightBrandAdapter }
        .let {
            if (it.list.isNotEmpty()) it.list[binding.highlightBrandViewPager2.currentItem].id else null
        }

    /**
     * When permission is missing, the answer arrives later in onRequestPermissionsResult, which
     * calls startListeningToLocation on a grant.
     */
    private fun getLocation() {
        // Check permission
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startListeningToLocation()
        } else {
            // Request permission
            Permission.requestLocationPermission(this)
        }
    }

    /**
     * A stored CustomLocation.locationManager means that listening is already in progress, so a
     * second tap does nothing until locationDispose has run. Permission is checked again because
     * this is also reached from the permission callback.
     */
    private fun startListeningToLocation() {
        // Only when granted and not already listening
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && CustomLocation.locationManager == null
        ) {
            // Get a Location Manager reference
            CustomLocation.locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // The first network fix stops listening and closes the progress dialog. It then
            // geocodes at most one address, and an IOException from the Geocoder is treated as
            // finding no address.
            CustomLocation.locationListenerNetwork = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    CustomLocation.locationDispose()
                    progressDialog.dismiss()
                    val msg = getString(R.string.network_location_changed_x, location.toString())
                    Log.i("LOCATION", msg)

                    // Resolve the address of the location
                    CustomLocation.addressList = try {
                        Geocoder(requireActivity()).getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        )
                    } catch (e: IOException) {
                        null
                    }
                    // An empty result is normalised to null, so the timeout runnable still sees no
                    // address and shows the "could not get location" warning if it has not fired
                    // yet.
                    if (CustomLocation.addressList.isNullOrEmpty()) {
                        CustomLocation.addressList = null
                        Log.i("LOCATION", getString(R.string.location_not_found))
                    } else if (CustomLocation.addressList!!.size == 1) {
                        val address = CustomLocation.addressList!![0]
                        // Builds "postal code, locality, sub-admin area", with an empty string for
                        // each missing part, for the confirmation dialog.
                        val addressAlert = String.format(
                            "%s, %s, %s",
                            address.postalCode ?: "",
                            address.locality ?: "",
                            address.subAdminArea ?: ""
                        )
                        // Accept passes the geocoded zip and city to the wizard, No opens it
                        // without an address, and the last listener receives this fragment so the
                        // user can type an address instead.
                        PriceWizardAlertDialog(
                            requireActivity(),
                            getString(R.string.do_you_want_to_use_the_following_location),
                            addressAlert,
                            onAcceptCallBack = {
                                // Go to PriceWizard activity
                                openPriceWizardActivity(
                                    Address(zip = address.postalCode, city = address.locality)
                                )
                            },
                            onNoCallBack = {
                                // Go to PriceWizard activity
                                openPriceWizardActivity()
                            },
                            SpecifyAddressDialogListener(this@PricesFragment)
                        ).show()
                    }
                }

                override fun onStatusChanged(
                    provider: String,
                    status: Int,
                    extras: Bundle
                ) {
                    println("Network StatusChanged")
                }

                override fun onProviderEnabled(provider: String) {
                    println("Network ProviderEnabled")
                }

                override fun onProviderDisabled(provider: String) {
                    // Losing the network provider ends the attempt at once and asks the user to
                    // turn location on; activity!! throws if the fragment is already detached.
                    CustomLocation.locationDispose()
                    progressDialog.dismiss()
                    println("Network ProviderDisabled")
                    CustomAlertDialog(
                        activity!!,
                        getString(R.string.Atencion),
                        getString(R.string.activa_la_ubicacion)
                    ).show()
                }
            }

            // Cleared so the 5-second check below can tell whether an address has been found.
            CustomLocation.addressList = null
            // minTime 0 and minDistance 0 ask for updates as soon as they are available; the
            // listener stops listening after the first one.
            progressDialog.show()
            CustomLocation.locationManager!!.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0,
                0F,
                CustomLocation.locationListenerNetwork!!
            )

            println("Network Escuchando")

            // The handler uses the main looper and runs after 5000 ms.
            locationTimeoutPending = true
            // This runnable is not removed when a fix arrives. It still fires and clears the
            // pending flag, and it only gives up when no address was stored in the meantime,
            // either because no fix came or because geocoding found nothing.
            locationTimeoutHandler.postDelayed({
                locationTimeoutPending = false
                if (CustomLocation.addressList == null) {
                    progressDialog.dismiss()
                    CustomLocation.locationDispose()

                    // Location not obtained warning
                    CustomAlertDialog(
                        requireContext(),
                        getString(R.string.Atencion),
                        getString(R.string.no_se_ha_podido_obtener_la_ubicacion)
                    ).show()
                }
            }, CustomLocation.LOCATION_WAITING_TIME)
        }
    }

    /**
     * Network work runs on the io scheduler and the result is delivered on the main thread. The
     * disposable field keeps only the latest subscription, so onPause disposes only that one.
     */
    internal fun getAddress(textAddress: String) {
        // call searchmaps api
        progressDialog.show()
        disposable = TuBarApiService
            .getApi()
            .searchmaps(textAddress)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response -> searchMapsHandleResponse(response) },
                { throwable -> searchMapsHandleError(throwable) }
            )
    }

    /**
     * Every outcome first closes the progress dialog opened in getAddress. A 2xx response with no
     * body shows a load error; a body opens the address picker, and the picked address goes to the
     * wizard. Other status codes are passed to UI.showErrors.
     */
    internal fun searchMapsHandleResponse(response: Response<SearchMapsResponse>) {
        progressDialog.dismiss()
        if (response.isSuccessful) {
            val res = response.body()
            if (res == null) {
                // Alert
                CustomAlertDialog(
                    requireActivity(),
                    getString(R.string.Atencion),
                    getString(R.string.no_se_ha_podido_cargar_los_datos)
                ).show()
            } else {
                PriceWizardAddressListAlertDialog(
                    requireActivity(),
                    res.addresses,
                    object : PriceWizardAddressListAlertDialog.AddressListener {
                        override fun onAddressSelected(address: Address) {
                            openPriceWizardActivity(address)
                        }
                    }
                ).show()
            }
        } else {
            UI.showErrors(requireActivity(), response)
        }
    }

    /**
     * Any failure, whether network or parsing, gets the same connection-error alert; the throwable
     * itself is not inspected.
     */
    internal fun searchMapsHandleError(throwable: Throwable) {
        progressDialog.dismiss()
        // Alert
        CustomAlertDialog(
            requireActivity(),
            getString(R.string.Atencion),
            getString(R.string.error_al_conectar_con_el_servidor)
        ).show()
    }

    /**
     * Sends the adapter's itemClicked row and the optional address, which is null when the user
     * declined to give one. overridePendingTransition must follow startActivity for the slide
     * animation to apply to that transition.
     */
    private fun openPriceWizardActivity(address: Address? = null) {
        startActivity(
            Intent(requireActivity(), PriceWizardActivity::class.java)
                .putExtra(PriceWizardActivity.INTENT_EXTRA_PRICE, (binding.pricesRecyclerView.adapter as PriceListAdapter).itemClicked)
                .putExtra(PriceWizardActivity.INTENT_EXTRA_ADDRESS, address)
        )
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
    }

    override fun setSaveBeforeLeave(value: Boolean) {
        saveBeforeLeave = value
    }

    /**
     * When the price is required, the row is hidden and no listener is attached. Otherwise, the
     * listener is attached before isChecked is restored from bid, so restoring true fires it and
     * sets the column headers; the adapter does not exist yet at that point, so the safe call
     * skips it.
     */
    private fun showHideWithoutPriceBeer(view: View) {
        binding.withoutPriceBeerLinearLayout.visibility = if (requiredPriceBeer) {
            View.GONE
        } else {
            binding.withoutPriceBeerLabelTextView.text = String.format(
                getString(R.string.order_type_no_prices),
                OrderType.getLabel(App.orderType!!)
            )
            binding.withoutPriceBeerDescTextView.text = String.format(
                getString(R.string.check_this_option_for_without_prices),
                OrderType.getLabel(App.orderType!!)
            )
            binding.withoutPriceBeerSwitch
                .apply {
                    setOnCheckedChangeListener { _, isChecked ->
                        binding.linearLayoutPVPColumnHead.visibility = if (isChecked) View.GONE else View.VISIBLE
                        // The PRICE2 header is shown only when a second price exists and the
                        // switch is off, the same rule that showHideSecondPrice applies.
                        binding.linearLayoutPrice2ColumnHead.visibility = if (hasSecondPrice && !isChecked) View.VISIBLE else View.GONE
                        (binding.pricesRecyclerView.adapter)?.let {
                            (it as PriceListAdapter)
                                .withoutPriceBeer = isChecked
                        }
                    }
                    isChecked = bid.withoutPriceBeer
                }

            View.VISIBLE
        }
    }

    /**
     * The header text is "<second price type name> <list-price label>", or empty when no type is
     * found. Its visibility depends on the switch state restored just before this call.
     */
    private fun showHideSecondPrice() {
        binding.linearLayoutPrice2ColumnHead.visibility = if (hasSecondPrice) {
            binding.textViewPrice2SortBy.text = App.infoApp.getSelectedSecondPrice()
                ?.let { type -> "${type.name} ${getString(R.string.rec_lista_precios)}" } ?: ""
            if (!requiredPriceBeer && binding.withoutPriceBeerSwitch.isChecked) View.GONE else View.VISIBLE
        } else
            View.GONE
    }

    /**
     * Turns every product of every brand into one Price row, keeps the rows whose product is
     * selected, and orders them by brand name. initPricesListSortBy then re-sorts them by the
     * stored column.
     */
    private fun loadPriceList() {
        // Get datas
        bid.getBrandsAndProducts().flatMap { brand ->
            brand.productlist?.map { product ->
                // Log the product price
                product.price?.toDouble()?.let {
                    Log.i("PRICE", "${brand.name}: $it")
                }
                Price(
                    brandId = brand.id,
                    productId = product.id,
                    brandName =
                    brand.name ?: "",
                    quantity_can_edit = product.quantity_can_edit,
                    quantity_min = product.quantity_min,
                    quantity_max = product.quantity_max,
                    productIcon = product.icon,
                    // a missing or zero stored price falls back to the product price
                    pvp = (bid.getProductPrice(PriceType.Main, productIdentifier = product.id, brandIdentifier = brand.id)
                        ?: .0)
                        .let { if (it == .0) product.price ?: it else it },
                    price2 = if (this.hasSecondPrice) (bid.getProductPrice(
                        bid.getSelectedSecondPriceType()!!,
                        productIdentifier = product.id,
                        brandIdentifier = brand.id
                    )
                        ?: .0)
                        .let { if (it == .0) product.price ?: it else it } else .0,
                    isNew = bid.isProductNew(product.id, brandIdentifier = brand.id) ?: false,
                    showPriceWizard = bid.customerInformation?.products?.contains(product.id) == true
                )
            } ?: listOf()
        }
            .filter {
                bid.isProductSelected(it.productId, it.brandId) ?: false
            }
            .sortedBy {
                it.brandName
            }
            .let {
                binding.pricesRecyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity)
                    adapter = PriceListAdapter(
                        requireActivity(),
                        it.toMutableList(),
                        showSecondPrice = this@PricesFragment.hasSecondPrice,
                        secondPriceType = bid.getSelectedSecondPriceType(),
                        withoutPriceBeer = binding.withoutPriceBeerSwitch.isChecked,
                        itemListener = object : PriceListAdapter.ItemListener {
                            // After the adapter drops a row, this refreshes the empty state and
                            // the summary bar and removes the same brand and product from each
                            // carousel that is in use. The brand carousel is then re-pointed at
                            // the stored highlighted brand, and the product carousel's visibility
                            // is recomputed from its remaining list.
                            override fun onItemRemove(
                                brandId: Int,
                                productFormatId: Int
                            ) {
                                showHidePriceList()

                                updateTopSummaryBar()

                                if (App.infoApp.blackboardWithFeaturedBrand()) {
                                    binding.highlightBrandViewPager2.apply {
                                        val ad = (adapter as HighLightBrandAdapter)
                                            .apply {
                                                removeItem(brandId)
                                            }
                                        refreshSelectedHighlightBrandViewPager2Item(
                                            this,
                                            ad.getItemsList()
                                        )
                                    }
                                }

                                if (canShowHighlightProductContainer) {
                                    binding.highlightProductViewPager2.apply {
                                        (adapter as HighLightProductAdapter)
                                            .apply {
                                                removeItem(brandId, productFormatId)
                                            }
                                            .let {
                                                showHideHighLightProductList(it.list)
                                            }
                                    }
                                }
                            }

                            // Starts the location flow, which ends in openPriceWizardActivity for
                            // the adapter's itemClicked row.
                            override fun onClickPriceWizard() {
                                getLocation()
                            }
                        }
                    )
                }
            }
       
        showHidePriceList()
    }

    /**
     * The adapter receives bid.otherProducts directly; after a delete, the title and summary are
     * recounted from bid.otherProducts rather than from the adapter.
     */
    private fun loadOtherProductsList() {
        val otherProducts = bid.otherProducts
        updateOtherProductsTitle(otherProducts.size)

        // other products list
        binding.otherProductsRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = OtherProductsListAdapter(
                requireActivity(),
                otherProducts,
                object : OtherProductsListAdapter.DialogListener {
                    override fun onItemDelete() {
                        updateOtherProductsTitle(bid.otherProducts.size)
                        updateTopSummaryBar()
                    }
                }
            )
        }
    }

   /**
    * Counts every product entry across all brand price sets plus the other products. The bar is
    * capped at the maximum and turns green only when the count lies within min..max inclusive. For
    * example, with min 3 and max 6, a count of 7 shows progress 6 in red, and a count of 4 shows
    * green. With no blackboard format, both limits are 0, so only a count of 0 is green.
    */
   internal fun updateTopSummaryBar() {
       if(App.infoApp.blackboardWithProductList()) {
           val numberProductMin =
               App.infoApp.getSelectedBlackBoardFormat()?.number_product_min ?: 0
           val numberProductMax =
               App.infoApp.getSelectedBlackBoardFormat()?.number_product_max ?: 0
           val brandProduct = bid.getBrandPrices().entries
               .flatMap { it.value.toList() }
           val count = brandProduct.size + bid.otherProducts.size
           binding.topBarMinTextView.text =
               context?.getString(R.string.marcas_min)
                   ?.let { String.format(it, numberProductMin) }
           binding.topBarMaxTextView.text =
               context?.getString(R.string.marcas_max)
                   ?.let { String.format(it, numberProductMax) }
           binding.pricesFragmentSummaryPb.max = numberProductMax
           binding.topBarCurrentTextView.text =
               context?.getString(R.string.marcas_actual)
                   ?.let { String.format(it, count) }
           binding.pricesFragmentSummaryPb.progress = if (count < numberProductMax) {
               count
           } else {
               numberProductMax
           }
           binding.pricesFragmentSummaryPb.progressTintList = if (count in numberProductMin..numberProductMax) {
               ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.colorVerde))
           } else {
               ColorStateList.valueOf(Color.RED)
           }
       }
    }
    /**
     * An empty adapter list puts a NoItemsFragment into the placeholder frame and hides both the
     * list and the margin button. The fragment is replaced again on each call that finds the list
     * empty.
     */
    private fun showHidePriceList() {
        (binding.pricesRecyclerView.adapter as PriceListAdapter).let {
            if (it.list.size == 0) {
                childFragmentManager.run {
                    beginTransaction()
                        .replace(
                            R.id.noItemsStoredOrdersFrameLayout,
                            NoItemsFragment
                                .newInstance(
                                    getString(R.string.no_hay_productos_seleccionados)
                                )
                        )
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit()
                }
                binding.pricesRecyclerView.visibility = View.GONE
                binding.noItemsStoredOrdersFrameLayout.visibility = View.VISIBLE
                binding.linearLayoutMargin.visibility = View.GONE
            } else {
                binding.pricesRecyclerView.visibility = View.VISIBLE
                binding.noItemsStoredOrdersFrameLayout.visibility = View.GONE
                binding.linearLayoutMargin.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts from all the products in App.infoApp, not from bid. It pairs each format with its
     * brand, copies the brand name into the format, keeps the highlightable and selected formats,
     * sorts them by brand position and then by format position, and keys each format by brand id.
     */
    private fun loadHighLightProductList(view: View) {
        App.infoApp.productos!!
            .flatMap { product ->
                product.productlist!!
                    .map {
                        it.copy(brand_name = product.name)
                    }
                    .map {
                        product to it
                    }
            }
            .filter {
                it.second.is_highlightable
            }
            .filter {
                bid.isProductSelected(it.second.id, it.first.id) ?: false
            }
            .sortedWith(
                compareBy(
                    { it.first.position },
                    { it.second.position }
                )
            )
            .map {
                it.first.id to it.second
            }
            .toMutableList()
            .let {
                // empty option at the top
                it.add(
                    0, 0 to ProductFormat(
                        0,
                        0,
                        0f,
                        requireContext().getString(R.string.sin_producto_destacado),
                        Image(0, String(), String(), DownloadType.ON_DEMAND.id),
                        Image(0, String(), String(), DownloadType.ON_DEMAND.id)
                    )
                )
                Pair(
                    it,
                    // select default item
                    if (bid.pricesFragmentFirstTimeOpenedWithHighlightableProducts
                        && it.size > 1) {
                        bid.pricesFragmentFirstTimeOpenedWithHighlightableProducts = false
                        it
                            .filter {
                                it.second.position_highlightable > 0
                            }
                            .maxByOrNull {
                                it.second.position_highlightable
                            }
                            .let { highest ->
                                // Alert dialog with notification
                                highest?.let {
                                    val addNote = String.format(
                                        getString(R.string.default_highlightable_selected),
                                        "${App.infoApp.productos?.find {
                                            it.id == highest.first
                                        }?.name} - ${highest.second.icon}"
                                    )
                                    // The note is added to the reminder dialog, which
                                    // onViewCreated shows only after this method has returned.
                                    notificationMsg = "$notificationMsg\n\n$addNote"
                                }
                                highest
                            }
                            ?.second
                            ?.let { highest ->
                                // return new button position
                                it.indexOfFirst {
                                    // The default index is found by format id alone, and -1 is
                                    // turned into null.
                                    it.second.id == highest.id
                                }
                                    .takeIf { it > -1 }
                            }
                    } else null
                )
            }
            .let { (list, defaultPosition) ->
                // Prepare view pager adapter
                binding.highlightProductViewPager2.apply {
                    adapter = HighLightProductAdapter(list)

                    // Posting delays customInitialize until after the view has been laid out.
                    view.post {
                        customInitialize(
                            adapter = this@apply.adapter
                        )
                    }

                    // Show the highLight product container
                    showHideHighLightProductList(list, defaultPosition)

                    // page id selected event
                    registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                        // Stores the page's (brandId, formatId) in bid; the placeholder stores
                        // (0,0), which clears the highlight. The label shows "brand - icon", or a
                        // single space for the placeholder, and the overflow warning is
                        // recomputed.
                        override fun onPageSelected(position: Int) {
                            (binding.highlightProductViewPager2.adapter as HighLightProductAdapter)
                                .let {
                                    it.list[position]
                                }
                                .run {
                                    // Save value
                                    bid.highlightProduct(
                                        // empty option lets you reset
                                        first to second.id
                                    )
                                    // set Label
                                    binding.highlightProductLabel.post {
                                        binding.highlightProductLabel.text =
                                            if (second.id > 0) "${second.brand_name} - ${second.icon}" else " "
                                    }
                                    // check if to many products are selected
                                    checkTooManyProductsSelected()
                                }
                        }
                    })
                }
            }
    }

    /**
     * With real products present, a non-null bid.productHighlighted is restored after layout by
     * matching both ids; otherwise defaultPosition, or 0, is selected through
     * setCurrentItemWithTransform. With only the placeholder present, page 0 is selected and the
     * "no highlight products" text is shown.
     */
    private fun showHideHighLightProductList(list: List<Pair<Int?, ProductFormat>>, defaultPosition: Int? = null) {
        // Show the highLight product container
        if (list.size > 1) {
            view
            checkTooManyProductsSelected()
            val vp = binding.highlightProductViewPager2
            (bid.productHighlighted)
                .let {
                    // for a reset the pair data is id's is <0,0> while #null equals the default state
                    if (it != null) {
                        // Set last selection.
                        // workaround 1:
                        vp.post {
                            (list.indexOfLast { pair -> pair.first == it.first && pair.second.id == it.second })
                                .let { i -> vp.setCurrentItem(i, false) }
                        }
                    }
                    it
                }
                .let {
                    // Workaround 2 init in the second try down
                    if (it == null) {
                        vp.setCurrentItemWithTransform(defaultPosition ?: 0, false)
                    }
                }
            binding.highlightProductLinearLayout.visibility = View.VISIBLE
            binding.noHighLightProductsSelectedTextView.visibility = View.GONE
        } else {
            val vp = binding.highlightProductViewPager2
            // workaround 2:
            vp.post {
                vp.setCurrentItem(0, false)
            }

            binding.highlightProductLinearLayout.visibility = View.GONE
            binding.noHighLightProductsSelectedTextView.visibility = View.VISIBLE
        }
    }

    /**
     * overflow = selected brands + numBrandsForHighLight (added only if highlighting is enabled
     * and a real product is on the current page) - the brand maximum. For example, with 5 brands,
     * a highlight worth 2 and a maximum of 6, overflow is 1 and the warning shows 1; the
     * placeholder page adds nothing.
     */
    private fun checkTooManyProductsSelected() {
        // if it **can be highlight** an there is a **product selected**
        // add the number on "products for highlight product" to the selected products
        // Check if to many products are selected

        binding.tooManyProductSelectedTextView.apply {
            // this function should be called after **changing** or **at launch**
            ((bid.numberOfSelectedBrands()) + (if (highlightEnabled)
                // check whether a product for highlight is present
                getHighlightProductViewPager2Value()
                    ?.takeIf {
                        it.first != 0 && it.second != 0
                    }
                    ?.let {
                        numBrandsForHighLight
                    } ?: 0
            else 0) - brandsMinMax.second).let { overflow ->
                if (overflow > 0) {
                    text =
                        String.format(
                            getString(R.string.demasiados_productos_seleccionados),
                            overflow
                        )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Lists an empty "no featured brand" entry with id 0, followed by the brands selected in bid
     * sorted by position, and restores the stored choice. Page changes are handed to
     * HighLightBrandPageListener, which receives the binding and this fragment.
     */
    private fun loadHighLightBrandList() {
        // Wrap type BasicImageModel
        listOf(
            BasicImageModel(
                0,
                requireContext().getString(R.string.sin_marca_destacada),
                Image(0, String(), String(), DownloadType.ON_DEMAND.id)
            )
        )
            .plus(
                bid.getBrandsAndProducts()
                    .filter {
                        bid.isBrandSelected(it.id)
                    }
                    .sortedBy {
                        it.position
                    }
                    .map {
                        BasicImageModel(it.id, it.name, it.image)
                    }
            )
            .toMutableList()
            .let {
                // Prepare view pager adapter
                binding.highlightBrandViewPager2.apply {
                    adapter = HighLightBrandAdapter(it)

                    binding.root.post {
                        customInitialize(
                            adapter = this@apply.adapter
                        )
                    }

                    // Set the last selection
                    refreshSelectedHighlightBrandViewPager2Item(this, it.toList())

                    // highLight brand
                    registerOnPageChangeCallback(HighLightBrandPageListener(binding, this@PricesFragment))
                }
            }
    }

    /**
     * Also called from onItemRemove with the adapter's current list. A stored id is selected after
     * layout at its last matching index; a null id selects the first page, the "no featured brand"
     * entry when built by loadHighLightBrandList, through setCurrentItemWithTransform.
     */
    private fun refreshSelectedHighlightBrandViewPager2Item(
        vp: ViewPager2,
        list: List<BasicImageModel>
    ) {
        bid.highlightedBrandId
            .let {
                // workaround 1:
                if (it != null)
                    vp.post {
                        (list.indexOfLast { brand -> brand.id == it })
                            .let { i -> vp.setCurrentItem(i, false) }
                    }

                it
            }
            .let {
                // Workaround 2 init in the second try down
                if (it == null) {
                    vp.setCurrentItemWithTransform(0, false)
                }
            }
    }

    /**
     * Sets each column's sort icon from the sort column and direction stored in bid, then sorts
     * the adapter the same way. It casts the price adapter, so it must run after loadPriceList.
     * Moving focus to the hidden edit text takes it away from other inputs.
     */
    private fun initPricesListSortBy() {
        listOf(
            Sort.By.BRAND to binding.imageViewBrandSortBy,
            Sort.By.PRODUCT_FORMAT to binding.imageViewProductFormatSortBy,
            Sort.By.PVP to binding.imageViewPVPSortBy
        )
            .let {
                if (hasSecondPrice)
                    it.plus(
                        Sort.By.PRICE2 to binding.imageViewPrice2SortBy
                    )
                else it
            }
            .also {
                binding.editTextForGettingFocus.requestFocus()
            }
            .forEach { (by, view) ->
                view.setImageResource(
                    CustomRecyclerView.initListItemSortBy(
                        by, Sort.Data(
                            bid.pricesFragmentPricesListSortBy,
                            bid.pricesFragmentPricesListSortDirection
                        )
                    )
                )
            }

        // sort the list
        (binding.pricesRecyclerView.adapter as PriceListAdapter).apply {
            sortList(
                bid.pricesFragmentPricesListSortBy,
                bid.pricesFragmentPricesListSortDirection
            )
        }
    }

    /**
     * Each column's call to changePricesListItemSortBy receives the bid state written by the
     * previous column's call, because bid is updated inside the loop. A null icon leaves that
     * column's image unchanged. The list is sorted once, using the final stored values.
     */
    private fun changePricesListSortBy(sortBy: Sort.By) {
        listOf(
            Sort.By.BRAND to binding.imageViewBrandSortBy,
            Sort.By.PRODUCT_FORMAT to binding.imageViewProductFormatSortBy,
            Sort.By.PVP to binding.imageViewPVPSortBy
        )
            .let {
                if (hasSecondPrice)
                    it.plus(
                        Sort.By.PRICE2 to binding.imageViewPrice2SortBy
                    )
                else it
            }
            .also {
                binding.editTextForGettingFocus.requestFocus()
            }
            .forEach { (by, view) ->
                CustomRecyclerView
                    .changePricesListItemSortBy(
                        by, sortBy, Sort.Data(
                            bid.pricesFragmentPricesListSortBy,
                            bid.pricesFragmentPricesListSortDirection
                        )
                    )
                    .run {
                        bid.pricesFragmentPricesListSortBy = this.by
                        bid.pricesFragmentPricesListSortDirection = direction

                        icon?.let {
                            view.setImageResource(it)
                        }
                    }
            }

        // sort the list
        (binding.pricesRecyclerView.adapter as PriceListAdapter).apply {
            sortList(
                bid.pricesFragmentPricesListSortBy,
                bid.pricesFragmentPricesListSortDirection
            )
        }
    }

    /**
     * Shown only for blackboard formats that have a product list. The description falls back to a
     * percentage of 0 when no format is selected. The add button opens OtherProductAlertDialog
     * with two null arguments and a listener holding this fragment.
     */
    private fun initOtherProductsList() {
        if (App.infoApp.blackboardWithProductList()) {
            binding.pricesFragmentSummaryContainer.visibility = View.VISIBLE
            binding.pricesFragmentOtherProductsContainer.visibility = View.VISIBLE
            // Top summary bar
            binding.topBarDescTextView.text = String.format(
                requireContext().getString(R.string.prices_top_bar_description),
                App.infoApp.getSelectedBlackBoardFormat()?.percentage_format_beer_min
                    ?: 0
            )
            binding.addOtherProductLinearLayout.setOnClickListener {
                OtherProductAlertDialog(
                    requireContext(),
                    null,
                    null,
                    OtherProductDialogListener(this@PricesFragment)
                ).show()
            }
            updateTopSummaryBar()
            loadOtherProductsList()
        } else {
            binding.pricesFragmentSummaryContainer.visibility = View.GONE
            binding.pricesFragmentOtherProductsContainer.visibility = View.GONE
        }
    }

    /**
     * Called at load time and again after each delete, with the current size of bid.otherProducts.
     */
    internal fun updateOtherProductsTitle(size: Int) {
        binding.pricesFragmentOtherProductsTextView.text =
            String.format(getString(R.string.other_products_x), size)
    }
}
