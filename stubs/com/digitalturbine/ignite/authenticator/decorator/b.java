// Stand-in for the Digital Turbine Ignite service connection: binds to the Ignite service of a package.
package com.digitalturbine.ignite.authenticator.decorator;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.appcompat.app.RunnableTask;

public class b implements ServiceConnection {

    public final Object l = new Object();

    public final String h;

    public final Context e;

    public IBinder service;

    public b(Context e, String h) {
        this.e = e;
        this.h = h;
    }

    /** Binds on the main thread. */
    public void b() {
        new Handler(Looper.getMainLooper()).post(new RunnableTask(this, 28));
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
