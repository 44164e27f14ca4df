package com.zennelio.tubar.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennelio.tubar.databinding.ActivityPrueba2Binding

/**
 * Test screen that PruebasActivity's exit button opens; it only shows its layout.
 */
class Prueba2Activity : AppCompatActivity() {

    private lateinit var binding: ActivityPrueba2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrueba2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
