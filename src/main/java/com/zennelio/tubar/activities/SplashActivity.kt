/*
 * Acts as the launch screen: it starts Firebase once in onCreate and chooses the next screen each
 * time it resumes. Navigation only happens if FileManager.init succeeds; otherwise an alert
 * created with exit set to true is shown. If the intent carries all three extras (login, email and
 * token), the stored session and saved credentials are cleared and LoginActivity opens with those
 * extras. Otherwise MainActivity opens when App.login is set, and LoginActivity opens when it is
 * not. Each route waits VISIBILITY_DELAY using a one-shot Timer that finishes the splash.
 */
package com.zennelio.tubar.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager
import com.google.firebase.FirebaseApp
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.ActivitySplashBinding
import com.zennelio.tubar.managers.FileManager
import com.zennelio.tubar.utils.TuBarSharedPreferences
import androidx.appcompat.app.AppCompatActivity
import java.util.Timer
import kotlin.concurrent.timerTask

class SplashActivity : AppCompatActivity() {

    companion object {
        // Delay: Show login or main view
        const val VISIBILITY_DELAY: Long = 2000
    }

    private lateinit var binding: ActivitySplashBinding

    /**********************************************
     * onCreate
     **********************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the window layout extend beyond the screen limits.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        FirebaseApp.initializeApp(this)
        setupNotifications()
    }

    /**********************************************
     * Resume
     **********************************************/
    override fun onResume() {
        super.onResume()

        val sourceAppLogin = intent.getStringExtra(ARG_TUBAR_LOGIN)
        val sourceAppEmail = intent.getStringExtra(ARG_TUBAR_EMAIL)
        val sourceAppToken = intent.getStringExtra(ARG_TUBAR_TOKEN)
        // All three extras must be present; a partial set takes the normal path.
        val isDeepCaller = sourceAppLogin != null && sourceAppEmail != null && sourceAppToken != null

        if (FileManager.init(this)) {
            if (isDeepCaller) {
                // Clears the previous session before opening login for the calling account.
                autoLogout()
                goToLoginActivity(sourceAppLogin, sourceAppEmail, sourceAppToken) // if called by deep
            } else if (App.login != null) {
                goToMainActivity() // Normal call by the user
            } else {
                // Here the extras are null or incomplete and are forwarded as they are.
                goToLoginActivity(sourceAppLogin, sourceAppEmail, sourceAppToken) // Normal call by the user
            }
        } else {
            CustomAlertDialog(this, getString(R.string.Atencion), getString(R.string.error_generando_estructura_ficheros), exit = true).show()
        }
    }


    /**********************************************
     * AutoLogout
     **********************************************/
    private fun autoLogout() {
        // Clears the in-memory login and the remember-login switch, along with the saved user
        // name, password and its IV.
        App.login = null
        val editor = prefs.edit()
        editor.putBoolean(TuBarSharedPreferences.SWITCH_LOGIN.value, false)
        editor.remove(TuBarSharedPreferences.NOMBRE_USUARIO.value)
        editor.remove(TuBarSharedPreferences.PASSWORD.value)
        editor.remove(TuBarSharedPreferences.PASSWORD_IV.value)
        // apply writes to disk asynchronously, and the result is not checked.
        editor.apply()
    }

    /**********************************************
     * Main Activity
     **********************************************/
    private fun goToMainActivity() {
        val timer = Timer()
        // The task runs on the Timer's own thread; cancel stops that thread after this single run.
        timer.schedule(timerTask {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
            timer.cancel()
        }, VISIBILITY_DELAY)
    }

    /**********************************************
     * Login activity (call with user)
     **********************************************/
    private fun goToLoginActivity(
        sourceAppLogin: String?,
        sourceAppEmail: String?,
        sourceAppToken: String?
    ) {
        val timer = Timer()
        timer.schedule(timerTask {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java).apply {
                putExtra(ARG_TUBAR_LOGIN, sourceAppLogin)
                putExtra(ARG_TUBAR_EMAIL, sourceAppEmail)
                putExtra(ARG_TUBAR_TOKEN, sourceAppToken)
            })
            finish()
            timer.cancel()
        }, VISIBILITY_DELAY)
    }


    /**
     * Resolved lazily, so getSharedPreferences is called only once the activity context is ready.
     */
    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("TuBarPreferences", Context.MODE_PRIVATE)
    }

    private fun setupNotifications()
    {
    }
}
