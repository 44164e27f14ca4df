/*
 * Shows a price breakdown for one product: the Price and optional Address come from intent extras,
 * the wizard is fetched from the API on an IO thread, and the reply fills brand and product labels
 * plus five PriceWizardFragment panels. A progress dialog covers the request and is dismissed on
 * each outcome. A missing price, exceptions, empty bodies and malformed tables end in error
 * dialogs.
 */
package com.zennelio.tubar.activities

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.ActivityPriceWizardBinding
import com.zennelio.tubar.extensions.closeWithAnimation
import com.zennelio.tubar.fragments.PriceWizardFragment
import com.zennelio.tubar.model.fragment.PriceWizardRow
import com.zennelio.tubar.model.recyclerview.Price
import com.zennelio.tubar.model.searchmaps.Address
import com.zennelio.tubar.responses.PriceWizardResponse

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class PriceWizardActivity : AppCompatActivity() {
    private var price: Price? = null
    var address: Address? = null
    /**
     * Created in getPriceWizard; handleResponse and the failure branch dismiss it, so they must
     * run after that call.
     */
    private lateinit var progressDialog: ProgressAlertDialog
    private lateinit var binding: ActivityPriceWizardBinding
    private var disposable: Disposable? = null
    /**
     * Lets loadViewData skip adding fragments when the activity is recreated, because the fragment
     * manager restores the existing panels itself.
     */
    private var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate so the later asynchronous load can check it.
        super.onCreate(savedInstanceState.also { this.savedInstanceState = it })

        binding = ActivityPriceWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        price = when {
            // API 33 and later use the typed lookup; older versions cast, so an extra of the wrong
            // type becomes null instead of throwing.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(INTENT_EXTRA_PRICE, Price::class.java)
            else -> intent.getSerializableExtra(INTENT_EXTRA_PRICE) as? Price
        }

        address = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(INTENT_EXTRA_ADDRESS, Address::class.java)
            else -> intent.getSerializableExtra(INTENT_EXTRA_ADDRESS) as? Address
        }

        binding.imageViewCerrar.setOnClickListener {
            closeWithAnimation()
        }

        // Without a price nothing is requested; the error dialog closes the screen when
        // acknowledged.
        price.let {
            if (it != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    getPriceWizard(it)
                }
            } else {
                CustomAlertDialog.showErrorAlertDialog(this, R.string.wrong_selected_price) { closeWithAnimation() }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    private suspend fun getPriceWizard(price: Price) {
        progressDialog = ProgressAlertDialog(this).also { it.show() }

        // The coroutine runs on the main dispatcher, and only the blocking API call moves to IO. A
        // missing address sends empty zip and city strings.
        val response = withContext(Dispatchers.IO) {
            try {
                TuBarApiService.getApi().priceWizard(
                    price.productId,
                    address?.zip ?: "",
                    address?.city ?: ""
                )
            } catch (e: Exception) {
                // Any exception, whether network or parsing, collapses to null so the caller shows
                // a single connection error.
                null
            }
        }

        response?.let {
            handleResponse(it)
        } ?: run {
            progressDialog.dismiss()
            CustomAlertDialog.showServerConnectionErrorAlertDialog(this)
        }
    }

    private fun handleResponse(response: Response<PriceWizardResponse>) {
        progressDialog.dismiss()

        // A non-successful status goes to UI.showErrors; a successful reply with no body gets the
        // load-data error dialog.
        if (response.isSuccessful) {
            response.body()?.let {
                loadViewData(it)
            } ?: CustomAlertDialog.showLoadDataErrorAlertDialog(this)
        } else {
            UI.showErrors(this, response)
        }
    }

    private fun loadViewData(body: PriceWizardResponse) {
        // Any failure building the rows, such as a table shorter than expected, is caught below
        // and shown as a load-data error.
        try {
            binding.textViewBrand.text = body.brand_name
            binding.textViewProductFormat.text = body.product_name
            binding.textViewRecommendedPrices.visibility = View.VISIBLE

            // Row indices 0 to 4 go to FrameLayoutNacional, FrameLayoutDT, FrameLayoutProvincia,
            // FrameLayoutMunicipio and FrameLayoutCP, in that order.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.FrameLayoutNacional, PriceWizardFragment.newInstance(getPriceWizardRow(body, 0)))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.FrameLayoutDT, PriceWizardFragment.newInstance(getPriceWizardRow(body, 1)))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.FrameLayoutProvincia, PriceWizardFragment.newInstance(getPriceWizardRow(body, 2)))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.FrameLayoutMunicipio, PriceWizardFragment.newInstance(getPriceWizardRow(body, 3)))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.FrameLayoutCP, PriceWizardFragment.newInstance(getPriceWizardRow(body, 4)))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        } catch (e: Exception) {
            CustomAlertDialog.showLoadDataErrorAlertDialog(this)
        }
    }

    /**
     * Builds one panel from table row i: the header pairs columnas[i] with tabla[i][4], then
     * filas[0..3] pair with tabla[i][0..3]. For i = 2 that gives (columnas[2], tabla[2][4]), then
     * (filas[0], tabla[2][0]) and so on. Each tabla[i] needs five entries and filas needs four, or
     * the indexing throws.
     */
    private fun getPriceWizardRow(body: PriceWizardResponse, i: Int) =
        PriceWizardRow(
            listOf(
                Pair(body.columnas[i], body.tabla[i][4]),
                Pair(body.filas[0], body.tabla[i][0]),
                Pair(body.filas[1], body.tabla[i][1]),
                Pair(body.filas[2], body.tabla[i][2]),
                Pair(body.filas[3], body.tabla[i][3])
            )
        )

    companion object {
        const val INTENT_EXTRA_PRICE = "price"
        const val INTENT_EXTRA_ADDRESS = "address"
    }
}
