/*
 * Lists the logged-in user's notifications from App.login in a recycler view, puts their count in
 * the title and closes with a slide-down animation.
 */
package com.zennelio.tubar.activities

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.NotificacionesAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.ActivityNotificationsBinding

class NotificationsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // FLAG_LAYOUT_NO_LIMITS lets the window be laid out beyond the screen edges.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // When App.login is null, notificaciones is null too, so both the title format and the
        // adapter receive null.
        val notificaciones = App.login?.notificaciones

        binding.textViewTitle.text =
            String.format(getString(R.string.NotificacionesNum),
                notificaciones?.size)

        binding.recyclerViewPrices.apply {

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
            adapter = NotificacionesAdapter(notificaciones)
        }

        // API 34 and later use overrideActivityTransition, while older versions use the deprecated
        // overridePendingTransition. Both apply no enter animation and slide_out_down on exit.
        binding.imageViewCerrar.setOnClickListener {
            finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, R.anim.slide_out_down)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(0, R.anim.slide_out_down)
            }
        }
    }
}
