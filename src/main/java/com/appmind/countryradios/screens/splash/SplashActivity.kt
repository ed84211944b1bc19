package com.appmind.countryradios.screens.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.appmind.countryradios.screens.main.MainActivity

/**
 * The app's start screen, opened from the launcher and from a local push notification: it starts [MainActivity]
 * and finishes.
 */
class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
