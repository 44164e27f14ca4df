/*
 * Fetches a Profile from the TuBar API on a background thread, then fills the screen's text
 * fields, budget list and edit button from it. The fetched Profile is stored in the view model, so
 * a recreated activity can redraw without a second request. A request still running when the
 * activity pauses is disposed and flagged, and onResume starts it again; onDestroy disposes it
 * too. The data layout and action buttons stay hidden until loadViewData has run.
 */
package com.zennelio.tubar.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.ProfileBudgetsAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.ActivityProfileBinding
import com.zennelio.tubar.fragments.BackToMainFragment
import com.zennelio.tubar.model.Profile
import com.zennelio.tubar.responses.ProfileResponse
import com.zennelio.tubar.viewmodels.activities.ProfileActivityViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ProfileActivity : AppCompatActivity() {
    /**
     * Survives configuration changes; its profile is null while a load is running or after a load
     * that did not succeed.
     */
    private val viewModel: ProfileActivityViewModel by viewModels()
    private lateinit var binding: ActivityProfileBinding
    private var disposable: Disposable? = null
    /**
     * Set by onPause only when a request was cut off mid-flight; read and cleared by onResume.
     */
    private var reloadOnResume = false
    /**
     * Replaced on every loadProfile call; it is always initialized before reloadOnResume can
     * become true, so the dismiss in onResume never reaches an uninitialized property.
     */
    private lateinit var progressDialog: ProgressAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        //Ocultamos los botones y el contenido del perfil hasta que no esté obtenido
        binding.dataLl.visibility = GONE
        binding.profileBtnsLinearLayout.visibility = GONE
        // The header fragment is added only on a fresh start, because after recreation the
        // fragment manager restores it; a recreated activity redraws from the stored profile and
        // fetches again only when none was stored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.top_fl, BackToMainFragment.newInstance()).setTransition(
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                ).commit()
            loadProfile()
        }
        else {
            //Hubo una pérdida de la actividad, recargamos el perfil desde el ViewModel
            viewModel.profile?.let { loadViewData(it) } ?: loadProfile()
        }
        BackPressedActivity.onBackPressedDispatcher(this)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending request when the activity leaves the foreground, so handleResponse and
        // handleError are not called for it. onResume issues it again.
        if (disposable?.isDisposed == false) {
            // A request that already finished reports as disposed, so only an unfinished one is
            // repeated on resume.
            reloadOnResume = true
        }
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            // The interrupted request never reaches handleResponse or handleError, so its dialog
            // is still showing; loadProfile then opens a fresh one.
            progressDialog.dismiss()
            loadProfile()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps a late result from reaching the views of a destroyed activity.
        disposable?.dispose()
    }

    //region Load profile info
    private fun loadProfile() {
        progressDialog = ProgressAlertDialog(this)
        progressDialog.show()
        // Cleared first so that, if the activity is recreated mid-request, onCreate fetches again
        // instead of drawing an older profile.
        viewModel.profile = null
        // The call runs on the io scheduler and results come back on the main thread, where both
        // handlers touch views and dialogs.
        disposable = TuBarApiService.getApi().loadProfile()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::handleResponse, this::handleError)
    }

    /**
     * Runs for any HTTP reply; the dialog is dismissed in every branch, and the profile content is
     * revealed only when a 2xx reply carries a body.
     */
    private fun handleResponse(response: Response<ProfileResponse>) {
        progressDialog.dismiss()
        if (response.isSuccessful) {
            val loadedProfileResponse = response.body()
            if (loadedProfileResponse != null) {
                viewModel.profile = loadedProfileResponse.usuario
                loadViewData(loadedProfileResponse.usuario)
            }
            else {
                CustomAlertDialog(
                    this,
                    getString(R.string.Atencion),
                    getString(R.string.no_se_ha_podido_cargar_los_datos)
                ).show()
            }
        }
        else {
            UI.showErrors(this, response)
        }
    }

    /**
     * Reached when no HTTP reply was obtained at all, since error status codes arrive in
     * handleResponse; the profile layout stays hidden.
     */
    private fun handleError(t: Throwable) {
        progressDialog.dismiss()
        CustomAlertDialog(
            this,
            getString(R.string.Atencion),
            getString(R.string.error_al_conectar_con_el_servidor)
        ).show()
    }

    /**
     * Optional fields that are null hide both their label and value instead of showing an empty
     * row, while zona hides only its value.
     */
    private fun loadViewData(loadedProfile: Profile) {
        binding.nameTv.text = loadedProfile.name
        // A perfil "Gerente" with type "Bar" shows "Gerente / Bar"; with a null type it shows just
        // "Gerente".
        binding.perfilTv.text =
            "${loadedProfile.perfil}${if (loadedProfile.type != null)
                " / ${loadedProfile.type}" else ""}"
        if (loadedProfile.zona != null) {
            binding.zonaTv.text = loadedProfile.zona
        }
        else {
            binding.zonaTv.visibility = GONE
        }
        // The phone, when present, follows the email after one space; otherwise only the email is
        // shown.
        binding.emailAndTelephoneTv.text = "${loadedProfile.email}${
            if (loadedProfile.telefono != null) " ${loadedProfile.telefono}" else ""}"
        if (loadedProfile.delegacion != null) {
            binding.delegacionTv.text = loadedProfile.delegacion
        }
        else {
            binding.delegacionLbl.visibility = GONE
            binding.delegacionTv.visibility = GONE
        }
        if (loadedProfile.direccion1 != null) {
            binding.direccion1Tv.text = loadedProfile.direccion1
        }
        else {
            binding.direccion1Lbl.visibility = GONE
            binding.direccion1Tv.visibility = GONE
        }
        if (loadedProfile.direccion2 != null) {
            binding.direccion2Tv.text = loadedProfile.direccion2
        }
        else {
            binding.direccion2Lbl.visibility = GONE
            binding.direccion2Tv.visibility = GONE
        }
        if (loadedProfile.cp != null) {
            binding.cpTv.text = loadedProfile.cp
        }
        else {
            binding.cpLbl.visibility = GONE
            binding.cpTv.visibility = GONE
        }
        if (loadedProfile.municipio!= null) {
            binding.municipioTv.text = loadedProfile.municipio
        }
        else {
            binding.municipioLbl.visibility = GONE
            binding.municipioTv.visibility = GONE
        }
        if (loadedProfile.provincia != null) {
            binding.provinciaTv.text = loadedProfile.provincia
        }
        else {
            binding.provinciaLbl.visibility = GONE
            binding.provinciaTv.visibility = GONE
        }
        // An empty budget list hides the recycler rather than leaving a blank area.
        if (loadedProfile.budgets.isNotEmpty()) {
            //Recycler view de los presupuestos del TU establecimiento
            with(binding.profileBudgetsRecyclerView) {
                this.layoutManager = LinearLayoutManager(this@ProfileActivity)
                this.adapter = ProfileBudgetsAdapter(loadedProfile.budgets)
            }
        }
        else {
            binding.profileBudgetsRecyclerView.visibility = GONE
        }
        //Botón Editar perfil
        binding.editProfileBtn.setOnClickListener {
            // Opens the profile's url with ACTION_VIEW so the system picks a handling app; the
            // listener captures this loadedProfile, and a later load replaces it with a new
            // listener.
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(loadedProfile.url)
            }.also { intent ->
                startActivity(intent)
            }
        }
        //Botones de acción
        binding.profileBtnsLinearLayout.visibility = VISIBLE
        //Mostramos los datos del perfil recibidos
        binding.dataLl.visibility = VISIBLE
    }
    //endregion
}
