package com.garlano.ituner

import android.app.Application

/**
 * The app's Application, named in the manifest.
 */
open class AppContext : Application()
