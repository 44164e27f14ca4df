/*
 * Runs the home screen that follows login: it loads app data from the server, preloads the
 * archives listed in it, then shows the buttons the logged-in user may use. onCreate picks one of
 * three starts from the intent. After login it calls continueFromLogin, from the update button it
 * first refreshes the user through getUserInfo, and otherwise it goes straight to finishLoading.
 * continueFromLogin leads to getInfo, whose handleResponse stores the data in App and runs the
 * preloads in a coroutine before calling finishLoading. The progressDialog shown in onCreate is
 * shared by these steps and dismissed by finishLoading, which then builds the screen through
 * activateButtons.
 */
package com.zennelio.tubar.activities

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.alertdialogs.SuggestionsAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.RequestType
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.ActivityMainBinding
import com.zennelio.tubar.enums.DownloadType
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.Login
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.model.infoapp.InfoApp
import com.zennelio.tubar.model.recyclerview.MainButton
import com.zennelio.tubar.utils.CustomLog
import com.zennelio.tubar.utils.FileUtils
import com.zennelio.tubar.views.MainButtonLinearLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Response

/**
 * Intent extra set by LoginActivity after a successful login. onCreate then runs
 * continueFromLogin.
 */
const val FROM_LOGIN = "from_login"
/**
 * Intent extra set by the update button in activateButtons. onCreate then refreshes the user
 * before loading.
 */
const val FROM_PROFILE = "from_profile"

class MainActivity : AppCompatActivity() {

    companion object

    private lateinit var binding: ActivityMainBinding
    /**
     * Holds the running info or user-info request. Each new request overwrites it, and onDestroy
     * disposes the latest one.
     */
    private var disposable: Disposable? = null
    private val prefs: SharedPreferences by lazy { getSharedPreferences("TuBarPreferences", MODE_PRIVATE) }
    /**
     * Shown in onCreate and dismissed by finishLoading. It is reused to show progress while
     * archives preload and while a suggestion is sent.
     */
    lateinit var progressDialog: ProgressAlertDialog
    /**
     * Kept from onCreate so continueFromLogin can tell a fresh start from a recreated activity.
     */
    private var savedState: Bundle? = null

    /**
     * Filled by initMainButtons in the order of its checks, then turned into views.
     */
    private val mainButtonsList: MutableList<MainButton> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedState = savedInstanceState

        setupBinding()

        progressDialog = ProgressAlertDialog(this)
        progressDialog.show()

        // FROM_LOGIN is checked first, so it wins when both extras are set.
        if (intent.getBooleanExtra(FROM_LOGIN, false)) {
            continueFromLogin()
        } else {
            if (intent.getBooleanExtra(FROM_PROFILE, false)) {
                getUserInfo()
            } else {
                finishLoading()
            }
        }
    }

    private fun setupBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, such as under
        // the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // App.login can be null here, and then the default home image is used.
        binding.imageViewLogo.setImageDrawable(
            ContextCompat.getDrawable(this,
                if (App.login?.show_logo_sih == true)
                    R.drawable.login_image_sih
                else
                    R.drawable.ic_home_image
            )
        )

        binding.textViewVersion.text = com.zennelio.tubar.App.version

        BackPressedActivity.onBackPressedDispatcher(this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }


    private fun continueFromLogin() {

        // Without a stored login the screen cannot be built, so control returns to LoginActivity.
        if (App.login == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }

        // Notifications open only on a fresh start, so recreating the activity does not open them
        // again.
        if (savedState == null) {
            if (!App.login?.notificaciones.isNullOrEmpty()) {
                startActivity(Intent(this, NotificationsActivity::class.java),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_in_up,
                        R.anim.slide_out_down
                    ).toBundle())
            }
        }

        getInfo()
    }

    private fun getInfo() {
        // The request runs on the IO scheduler and its results arrive on the main thread, where
        // handleResponse and handleError change views.
        disposable = TuBarApiService.getApi(RequestType.INFOAPP).infoApp()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::handleResponse, this::handleError)
    }

    private fun handleResponse(response: Response<InfoApp>) {
        if (response.isSuccessful) {
            // A successful response without a body skips loading and shows a dialog with exit =
            // true.
            response.body()?.also { data ->
                App.apply {
                    // Products are stored sorted by position. A null product list stays null.
                    infoApp = data.copy(productos = data.productos?.sortedBy { it.position })
                    // Called only after infoApp has been replaced with the new data.
                    migrateLocalStoredOrders(this@MainActivity)
                }

                // With no image list, the elvis branch ends loading at once without any preload.
                data.images?.also { images ->
                    lifecycleScope.launch {
                        // PDF paths are dropped on a background thread before the archives are
                        // grouped.
                        val filteredImages = withContext(Dispatchers.Default) {
                            images.filter { !it.path.endsWith(".pdf") }
                        }
                        // Types are handled in declaration order. ON_DEMAND archives are skipped,
                        // BACKGROUND ones are started without waiting, and every other type is
                        // awaited before the next begins.
                        DownloadType.entries.forEach { type ->
                            if (type == DownloadType.ON_DEMAND) { return@forEach }

                            val typeArchives = filteredImages.filter { it.download_type == type.id }

                            if (type.id == DownloadType.BACKGROUND.id) {
                                preloadArchivesBackground(typeArchives)
                            } else {
                                // Awaiting preloadArchives keeps finishLoading from running until
                                // this type's archives are done.
                                withContext(Dispatchers.IO) {
                                    preloadArchives(typeArchives, lifecycleScope)
                                }
                            }
                        }

                        // Runs after every awaited type. Background downloads may still be
                        // running.
                        finishLoading()
                    }
                } ?: finishLoading()
            } ?: CustomAlertDialog(this@MainActivity,
                getString(R.string.Atencion), getString(R.string.no_se_ha_podido_cargar_los_datos),
                exit = true).show()
        } else {
            finishLoading()
            // Every load failure on this screen passes exit = true to its dialog.
            UI.showErrors(this@MainActivity, response, true)
        }
    }

    private fun handleError(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        finishLoading()

        CustomAlertDialog(
            this,
            getString(R.string.Atencion),
            getString(R.string.error_al_conectar_con_el_servidor),
            exit = true
        ).show()
    }

    /**
     * Logs every archive grouped by download type, numbered from 1 within each type.
     */
    private fun checkArchives(archives: List<Image>) {
        DownloadType.entries.forEach { type ->
            val typeImages = archives.filter { it.download_type == type.id }

            typeImages.forEachIndexed { index, image ->
                CustomLog.downloadArchiveLog(image, index + 1, true)
            }
        }
    }

    // Suspends until the last archive of the list has been preloaded.
    private suspend fun preloadArchives(archives: List<Image>, scope: CoroutineScope) {
        // An empty list returns at once, so the caller never waits on a continuation that nothing
        // would resume.
        val size = archives.size
        if (size == 0) return

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(
                "PRELOAD_ARCHIVE",
                exception.localizedMessage ?: "Error preloading archive."
            )
        }

        // A 1-based counter shared by the loop and the completion handler. It reaches size + 1
        // once every archive is done. invokeOnCompletion resumes only while i <= size, which
        // prevents a second resume after the last archive has already resumed.
        var i = 1
        // The caller stays suspended until continuation.resume. That happens when the last archive
        // is done or, if the job ends with an exception first, from invokeOnCompletion.
        suspendCoroutine<Unit> { continuation ->
            scope.launch(Dispatchers.IO + exceptionHandler) {

                // Switches the bar to determinate with max = size and progress 0, and formats the
                // text with i = 1 and size.
                withContext(Dispatchers.Main) {
                    progressDialog.isIndeterminate = false
                    progressDialog.binding.progressBar.max = size
                    progressDialog.binding.progressBar.progress = 0

                    progressDialog.binding.progressTextView.text = String.format(
                        getString(R.string.ActualizandoImagenes), i, size)
                }

                // Each archive is loaded on IO, then the bar moves one step on the main thread.
                // With size 3, progress goes 1, 2, 3 and the text's first argument shows 1, 2, 3.
                archives.forEach { image ->
                    FileUtils.preloadArchive(image, i)
                    withContext(Dispatchers.Main) {
                        progressDialog.binding.progressTextView.text = String.format(
                            getString(R.string.ActualizandoImagenes), i, size)

                        progressDialog.binding.progressBar.progress += 1
                    }
                    // Resuming at the last archive, before i moves past size, lets the caller
                    // continue while the switch back to indeterminate still runs.
                    if (i == size) continuation.resume(Unit)
                    i++
                }

                withContext(Dispatchers.Main) {
                    progressDialog.isIndeterminate = true
                }
            }.invokeOnCompletion { cause -> if (cause != null && i <= size) continuation.resume(Unit) }
        }
    }

    /**
     * Runs in the application scope, so the downloads go on after this activity is gone. Archives
     * are spaced 100 ms apart, and failures are only logged.
     */
    private fun preloadArchivesBackground(archives: List<Image>) {

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(
                "PRELOAD_ARCHIVE_BACKGROUND",
                exception.localizedMessage ?: "Error preloading archive in background."
            )
        }

        var i = 1
        com.zennelio.tubar.App.applicationScope.launch(Dispatchers.IO + exceptionHandler) {
            archives.forEach { image ->
                FileUtils.preloadArchive(image, i)
                i++
                delay(timeMillis = 100L)
            }
        }
    }

    private fun getUserInfo() {
        disposable = TuBarApiService
            .getApi()
            .userInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::handleResponseUserInfo, this::handleError)
    }

    private fun handleResponseUserInfo(response: Response<Login>) {
        if (response.isSuccessful) {
            response.body()?.also { loginJson ->
                if (loginJson.code == 1) {
                    App.apply {
                        // The refreshed data replaces App.login but keeps the previous login's
                        // token, so a previous login must exist here.
                        login = loginJson.copy(token = login!!.token)
                    }
                    // Continues as after a login, which also loads the app info.
                    continueFromLogin()
                } else {
                    CustomAlertDialog(
                        this,
                        getString(R.string.Atencion), loginJson.msg,
                        exit = true
                    ).show()
                }
            } ?: CustomAlertDialog(
                this,
                getString(R.string.Atencion), getString(R.string.no_se_ha_podido_cargar_los_datos),
                exit = true
            ).show()
        } else {
            finishLoading()
            UI.showErrors(this, response, true)
        }
    }


    /**
     * Every load path ends here, and the buttons are built only after the dialog is dismissed.
     */
    private fun finishLoading() {
        progressDialog.dismiss()

        activateButtons()
    }


    private fun initMainButtons() {
        // Each enabled flag adds one button in this fixed order. With no login, no button is
        // added.
        App.login?.also { login ->
            if (login.show_cdc) { mainButtonsList.add(MainButton(R.drawable.ic_cartadecervezas, R.string.carta, OrderType.CARTA_DE_CERVEZAS)) }
            if (login.app_show_carta_vitrina) { mainButtonsList.add(MainButton(R.drawable.ic_vitrinas, R.string.carta_de_vitrina, OrderType.CARTA_DE_VITRINA)) }
            if (login.show_flyer) { mainButtonsList.add(MainButton(R.drawable.ic_flyer, R.string.seleccion_cervezas, OrderType.CARTA_DE_CERVEZAS_HOJA_UNICA)) }
            if (login.app_show_carta_bebida) { mainButtonsList.add(MainButton(R.drawable.ic_cartadebebidas, R.string.carta_de_bebidas, OrderType.CARTA_DE_BEBIDAS)) }
            if (login.app_show_carta_menu) { mainButtonsList.add(MainButton(R.drawable.ic_cartadecomidas, R.string.carta_de_menu, OrderType.CARTA_DE_MENU)) }
            if (login.show_pizarra) { mainButtonsList.add(MainButton(R.drawable.ic_pizarra, R.string.pizarra, OrderType.PIZARRA)) }
            if (login.app_show_plan_amstel) { mainButtonsList.add(MainButton(R.drawable.amstel_plan_roca, R.string.plan_amstel, OrderType.PLAN_AMSTEL)) }
            if (login.app_show_manteleria) { mainButtonsList.add(MainButton(R.drawable.ic_manteleria, R.string.manteleria, OrderType.MANTELERIA)) }
            if (login.app_show_video_carta) { mainButtonsList.add(MainButton(R.drawable.ic_icon_video, R.string.video_carta, OrderType.VIDEO_CARTA)) }
            if (login.app_show_encarte) { mainButtonsList.add(MainButton(R.drawable.ic_encarte, R.string.encarte, OrderType.ENCARTE)) }
            if (login.app_show_wine_order) { mainButtonsList.add(MainButton(R.drawable.ic_cartavinos_diptico_alto, R.string.wine_order, OrderType.WINE)) }
            if (login.app_show_wine_a4) { mainButtonsList.add(MainButton(R.drawable.ic_cartavinos_a4, R.string.wine_a4, OrderType.WINE_A4)) }
            if (login.show_carteleria) { mainButtonsList.add(MainButton(R.drawable.ic_carteleria, R.string.carteleria_promocional, OrderType.CARTELERIA)) }
            // The same flag also adds the social networks button, so these two buttons appear
            // together.
            if (login.show_carteleria) { mainButtonsList.add(MainButton(R.drawable.rrss, R.string.social_networks, OrderType.RRSS)) }
        }

        mainButtonsList.forEach { mainButton ->
            binding.mainButtonsFlexboxLayout.addView(MainButtonLinearLayout(this, mainButton))
        }
    }

    /**
     * Wires the bottom bar and builds the main buttons. It is called from finishLoading.
     */
    private fun activateButtons() {
        binding.suggestionsLinearLayout.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                SuggestionsAlertDialog(
                    context = context,
                    listener = object : SuggestionsAlertDialog.DialogListener {
                        override fun onSendButtonClick(message: String, categoryId: Int, alertDialog: AlertDialog) {
                            Log.i("SUGGESTIONS", "message: $message, category: $categoryId")

                            // The send runs on IO with the progress dialog shown. Any exception
                            // turns into a null response.
                            lifecycleScope.launch(Dispatchers.Main) {
                                progressDialog.show()

                                val response = withContext(Dispatchers.IO) {
                                    try {
                                        TuBarApiService.getApi().suggestionMailBox(categoryId, message)
                                    } catch (e: Exception) { null }
                                }

                                // The suggestion dialog closes only when processResponse returns a
                                // non-null value. A null response from a failed call shows the
                                // server error dialog instead.
                                response?.also {
                                    TuBarApiService.processResponse(this@MainActivity, it)?.let {
                                        alertDialog.dismiss()
                                    }
                                } ?: CustomAlertDialog(
                                    this@MainActivity, getString(R.string.Atencion), getString(R.string.error_de_servidor)).show()

                                // Reached after both branches, so the progress dialog is dismissed
                                // on every outcome.
                                progressDialog.dismiss()
                            }
                        }
                    }
                ).show()
            }
        }


        binding.exitLinearLayout.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                CustomAlertDialog(
                    this@MainActivity, getString(R.string.Atencion), getString(R.string.question_close_session),
                    { logOut() }, {}).show()
            }
        }

        initMainButtons()

        binding.bottomButtonsLinearLayout.visibility = View.VISIBLE


        // infoApp is checked for initialization first because it may never have been set, for
        // example when loading ended without data.
        if (App.infoAppIsInitialized && App.infoApp.manuales.isNotEmpty()) {
            binding.imageViewTutorials.setOnClickListener {
                // Opening this screen, like profile and orders below, finishes the home screen.
                startActivity(Intent(this, TutorialsActivity::class.java))
                finish()
            }
        } else {
            binding.linearLayoutTutorials.visibility = View.GONE
        }

        binding.imageViewProfile.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
            finish()
        }

        binding.imageViewOrders.setOnClickListener {
            startActivity(Intent(this, OrdersActivity::class.java))
            finish()
        }

        if (App.login?.with_customer_area == true) {
            binding.imageViewInvitations.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    startActivity(
                        Intent(this@MainActivity, CustomerSearchActivity::class.java).apply {
                            // The title is made of two localized strings joined by a newline.
                            val title = String.format("%s\n%s",
                                getString(R.string.invitacion_a_tu_bar_hostelero),
                                getString(R.string.customer_finder)
                            )

                            putExtra(TITLE, title)
                            putExtra(MODE_INVITATION, true)
                        },
                        ActivityOptionsCompat.makeCustomAnimation(
                            this@MainActivity,
                            R.anim.slide_in_up,
                            R.anim.slide_out_down
                        ).toBundle()
                    )
                }
            }
        } else {
            binding.imageViewInvitations.visibility = View.GONE
        }

        binding.updateLinearLayout.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Reloads by starting a new MainActivity with FROM_PROFILE and finishing this one,
                // so the user info and app data are fetched again.
                startActivity(Intent(this@MainActivity, MainActivity::class.java).putExtra(FROM_PROFILE, true))
                finish()
            }
        }
    }

    private fun logOut() {
        // Shared brochure data and the login are cleared before LoginActivity starts, so nothing
        // from this session carries over.
        BrochureIntermediateData.getInstance().reset()
        App.login = null
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
