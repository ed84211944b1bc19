package com.appmind.countryradios.screens.splash

import android.app.Activity

/**
 * The app's start screen, opened from a local push notification.
 */
class SplashActivity : Activity()
