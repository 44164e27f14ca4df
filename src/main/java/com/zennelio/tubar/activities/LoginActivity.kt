/*
 * Signs a user in, either from a login name and password typed into the form or automatically from
 * a login name and token passed as intent extras, and opens MainActivity on success. onCreate
 * requests runtime permissions, then picks a path: the extras path hides the form and calls
 * doLogin at once, while the other path fills the form from saved preferences through initViewData
 * and waits for the Entrar button. doLogin sends the request off the main thread and routes the
 * result to handleResponse or handleError on the main thread. Both handlers use the progressDialog
 * that doLogin creates, so they can only run after it. On success the login is stored in the
 * shared App object, remembered credentials are saved or cleared, and the activity finishes.
 */
package com.zennelio.tubar.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zennelio.tubar.App
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.RequestType
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.ActivityLoginBinding
import com.zennelio.tubar.model.Login
import com.zennelio.tubar.services.TuBarFirebaseMessagingService
import com.zennelio.tubar.utils.Security
import com.zennelio.tubar.utils.TuBarSharedPreferences
import com.zennelio.tubar.utils.WebUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.appcompat.app.AppCompatActivity
import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Created again by each doLogin call. handleResponse and handleError dismiss it, so they rely
     * on doLogin having assigned it first.
     */
    private lateinit var progressDialog: ProgressAlertDialog
    /**
     * Opened on first use. initViewData reads the remembered credentials from it and
     * handleResponse writes them back.
     */
    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("TuBarPreferences", Context.MODE_PRIVATE)
    }
    /**
     * Holds the subscription of the latest login request so onPause and onDestroy can cancel it.
     * Each doLogin call overwrites it.
     */
    private var disposable: Disposable? = null
    /**
     * Set only by the extras path; failure dialogs then get exit = true, and saving credentials is
     * skipped.
     */
    private var autoLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These permissions are requested on every API level. The storage permissions added below
        // depend on the version.
        val permissions = mutableListOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE
        )

        // From API 33 (TIRAMISU) reading images has its own permission, so the older read and
        // write storage permissions are only requested below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // The permission check reports through its listener, and the login flow below does not
        // wait for the result.
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                // A null report is handled like a refusal and shows the warning dialog, with exit
                // = true whatever the login mode.
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // nothing to do when all permissions are granted
                    if (report != null && report.areAllPermissionsGranted()) {
                        return
                    }

                    // otherwise warn the user that the permissions are required
                    CustomAlertDialog(
                        context = this@LoginActivity,
                        title = getString(R.string.Atencion),
                        textOrHint = getString(R.string.debe_aceptar_los_permisos_para_el_correcto_funcionamiento_de_la_aplicacion),
                        exit = true
                    ).show()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing the request lets the system permission prompt appear without a
                    // custom rationale step.
                    token.continuePermissionRequest()
                }
            }).check()

        // auto login check
        val tubarLogin = intent.getStringExtra(ARG_TUBAR_LOGIN)
        // Auto login needs all three extras. If any one is missing, the normal form is shown
        // instead. The email extra is only checked for presence and is not passed to doLogin.
        val tubarEmail = intent.getStringExtra(ARG_TUBAR_EMAIL)
        val tubarToken = intent.getStringExtra(ARG_TUBAR_TOKEN)
        if (tubarLogin != null && tubarEmail != null && tubarToken != null) {
            autoLogin = true
            // Hiding the form leaves only the progress dialog and any failure dialog on screen.
            binding.loginRelativeLayout.visibility = View.GONE
            // Token login: no password is given, so doLogin sends a null password.
            doLogin(nombreUsuario = tubarLogin, userToken = tubarToken)
        } else {
            initViewData()
        }

        BackPressedActivity.onBackPressedDispatcher(this, true)
    }

    /**
     * Fills the form when the remember switch was on at the last successful manual login, and
     * wires the click handlers. It is only called on the manual path, so after auto login these
     * views have no listeners.
     */
    private fun initViewData() {
        // valores guardados
        val switchLogin = prefs.getBoolean(TuBarSharedPreferences.SWITCH_LOGIN.value, false)
        if (switchLogin) {
            binding.editTextNombreUsuario.setText(
                prefs.getString(
                    TuBarSharedPreferences.NOMBRE_USUARIO.value,
                    ""
                )
            )
            // The saved password is stored as cipher text plus its IV. Both are passed back under
            // the same map keys that Security.encryptPassword returns in handleResponse.
            binding.editTextPassword.setText(
                Security.decryptPassword(
                    mapOf(
                        "encryptedPassword" to prefs.getString(
                            TuBarSharedPreferences.PASSWORD.value,
                            ""
                        )!!,
                        "iv" to prefs.getString(TuBarSharedPreferences.PASSWORD_IV.value, "")!!
                    )
                )
            )
            // Leaving the switch on means the next successful login rewrites the stored values.
            binding.switchLogin.isChecked = true
        }

        // mostrar version app
        binding.textViewVersion.text = App.version

        // evento de realizar login
        binding.buttonEntrar.setOnClickListener {
            // Each empty field stops the click with its own dialog, and the name is checked first.
            // With both fields empty, only the name message is shown.
            val nombreUsuario = binding.editTextNombreUsuario.text.toString()
            if (nombreUsuario.isEmpty()) {
                CustomAlertDialog(
                    context = this,
                    title = getString(R.string.Atencion),
                    textOrHint = getString(R.string.LoginVacio)
                ).show()
                return@setOnClickListener
            }

            val password = binding.editTextPassword.text.toString()
            if (password.isEmpty()) {
                CustomAlertDialog(
                    context = this,
                    title = getString(R.string.Atencion),
                    textOrHint = getString(R.string.PasswordVacio)
                ).show()
                return@setOnClickListener
            }

            // Password login: userToken stays null.
            doLogin(nombreUsuario = nombreUsuario, password = password)
        }

        // evento olvide password
        binding.textViewOlvidadoPassword.setOnClickListener {
            openOlvidePassword()
        }

        // evento solicitar nuevo usuario
        binding.textViewSolicitarNuevoUsuario.setOnClickListener {
            openSolicitarNuevoUsuario()
        }

        // o activar mi usuario
        binding.textViewActivarMiUsuario.setOnClickListener {
            // Activating a user opens the same page as the forgotten-password link.
            openOlvidePassword()
        }
    }

    override fun onPause() {
        super.onPause()
        // When the screen is finishing, disposing drops an in-flight login, so no callback touches
        // the views afterwards.
        if (isFinishing) disposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also reached when the activity is destroyed without finishing, as on a configuration
        // change, where onPause leaves the request running.
        disposable?.dispose()
    }

    // abre web con olvidar password
    private fun openOlvidePassword() {
        val url = String.format("%slogin?forgot=1", "https://bar-portal.example/")
        WebUtils.openInWebBrowser(context = this, url = url)
    }

    // abre web con solicitud nuevo usuario
    private fun openSolicitarNuevoUsuario() {
        val url = String.format("%sregister", "https://bar-portal.example/")
        WebUtils.openInWebBrowser(context = this, url = url)
    }

    // realiza el login
    private fun doLogin(
        nombreUsuario: String,
        password: String? = null,
        userToken: String? = null
    ) {
        // The button reads as connecting until either handler sets it back to Entrar.
        binding.buttonEntrar.text = getString(R.string.Conectando)
        progressDialog = ProgressAlertDialog(ctxt = this)
        progressDialog.show()

        // Same preferences file as the prefs field. It is read here for the messaging token stored
        // under the service's key, and a missing token is sent as null.
        val prefs = getSharedPreferences("TuBarPreferences", Context.MODE_PRIVATE)
        val fcmToken = prefs.getString(TuBarFirebaseMessagingService.TUBAR_FCM_TOKEN, null)

        // On each path exactly one of password and token is non-null. The request runs on the IO
        // scheduler and both callbacks run on the main thread, so they can change views directly.
        disposable = TuBarApiService
            .getApi(RequestType.LOGIN)
            .login(
                login = nombreUsuario,
                password = password,
                token = userToken,
                terminal_code = fcmToken // firebase cloud messaging-token
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                // response handler
                handleResponse(response)
            }, { error ->
                // errors handler
                handleError(error)
            })
    }

    // handle server response
    private fun handleResponse(response: Response<Login>) {
        // Restored first, so every outcome below leaves the button reading Entrar.
        binding.buttonEntrar.text = getString(R.string.Entrar)

        when (response.isSuccessful) {
            true -> { // success

                val login = response.body()
                // A successful HTTP status with no body is reported as a load failure.
                if (login == null) {
                    progressDialog.dismiss()
                    CustomAlertDialog(
                        context = this,
                        title = getString(R.string.Atencion),
                        textOrHint = getString(R.string.no_se_ha_podido_cargar_los_datos),
                        exit = autoLogin
                    ).show()
                    return
                }

                // Inside a successful response, any code other than 1 means the login was
                // rejected. The server's msg is shown as it is.
                if (login.code != 1) {
                    progressDialog.dismiss()
                    CustomAlertDialog(
                        context = this,
                        title = getString(R.string.Atencion),
                        textOrHint = login.msg,
                        exit = autoLogin
                    ).show()
                    return
                }

                // Stored before addCrashlyticsData, which reads the user id from it, and before
                // MainActivity starts, whose continueFromLogin returns to this screen when it is
                // null.
                com.zennelio.tubar.common.App.login = login

                addCrashlyticsData()

                // login realizado
                if (!autoLogin) { // if no auto-login save data
                    // Remembered values follow the switch. On stores the name, the encrypted
                    // password and its IV. Off removes all three, so the next launch shows an
                    // empty form.
                    with(prefs.edit()) {
                        putBoolean(
                            TuBarSharedPreferences.SWITCH_LOGIN.value,
                            binding.switchLogin.isChecked
                        )
                        if (binding.switchLogin.isChecked) {
                            putString(
                                TuBarSharedPreferences.NOMBRE_USUARIO.value,
                                binding.editTextNombreUsuario.text.toString()
                            )
                            val encrypted =
                                Security.encryptPassword(binding.editTextPassword.text.toString())
                            putString(
                                TuBarSharedPreferences.PASSWORD.value,
                                encrypted["encryptedPassword"]
                            )
                            putString(TuBarSharedPreferences.PASSWORD_IV.value, encrypted["iv"])
                        } else {
                            remove(TuBarSharedPreferences.NOMBRE_USUARIO.value)
                            remove(TuBarSharedPreferences.PASSWORD.value)
                            remove(TuBarSharedPreferences.PASSWORD_IV.value)
                        }
                        // apply writes to disk asynchronously, so finishing right after does not
                        // wait for the write.
                        apply()
                    }
                }

                // I'm authenticated!!! :)
                val intent = Intent(
                    this,
                    MainActivity::class.java
                )
                // MainActivity checks this extra to run its post-login path.
                intent.putExtra(FROM_LOGIN, true)
                startActivity(intent)

                // Dismissed before finish so the dialog does not outlive the activity's window.
                progressDialog.dismiss()
                finish()
            }
            false -> { // an error occurred
                progressDialog.dismiss()
                // UI.showErrors receives the whole response to build its message. exit follows the
                // login mode, as in the other failure dialogs.
                UI.showErrors(
                    context = this,
                    response = response,
                    exit = autoLogin
                )
            }
        }
    }

    // handle error
    private fun handleError(throwable: Throwable) {
        // Any error emitted by the request ends here. The throwable is not inspected and one
        // generic message is shown.
        progressDialog.dismiss()
        binding.buttonEntrar.text = getString(R.string.Entrar)
        CustomAlertDialog(
            context = this,
            title = getString(R.string.Atencion),
            textOrHint = getString(R.string.error_al_conectar_con_el_servidor),
            exit = autoLogin
        ).show()
    }

    private fun addCrashlyticsData() {
        val firebaseInstance = FirebaseCrashlytics.getInstance()
        // Uses the id of the login stored just before in handleResponse. Collection is switched on
        // only after a successful login.
        firebaseInstance.setUserId(com.zennelio.tubar.common.App.login?.id?.toString() ?: "")
        firebaseInstance.setCrashlyticsCollectionEnabled(true)
    }
}
