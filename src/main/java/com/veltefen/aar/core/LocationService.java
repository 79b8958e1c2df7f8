/*
 * Bridges the AMap location service interface to an ApsServiceCore built in the constructor from
 * the application context. onCreate initializes the core, hands it platform and system info, then
 * starts it. onBind passes the intent to the core and returns a Messenger binder wrapping the
 * core's handler, so clients reach the core by messages. onDestroy signals the core through that
 * same handler.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.amap.api.location.APSServiceBase;

public class LocationService implements APSServiceBase
{

    public Messenger messenger = null;
    public Context context = null;
    public ApsServiceCore core = null;
    public LocationService(Context c) {
        this.context = c.getApplicationContext();
        core = new ApsServiceCore(context);
    }
    @Override
    public IBinder onBind(Intent intent)
    {
        core.processIntent(intent);
        core.registerIntent(intent);
        messenger = new Messenger(core.getHandler());
        return messenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return 0;
    }

    @Override
    public void onCreate()
    {
        try
        {
            ApsServiceCore.initialize();
            // Configuration is assigned before start so the core starts with it.
            core.appConfig = Device.getPlatform();
            core.deviceInfo = Device.getSystem();

            core.start();
        } catch (Throwable t)
        {
            // Failures are logged, not rethrown.
            Logger.error(t, "ApsServiceCore", "onCreate");
        }
    }

    @Override
    public void onDestroy()
    {
        try
        {
            if(core != null){
                core.getHandler().sendEmptyMessage(11);
            }
        } catch (Throwable t)
        {
            Logger.error(t, "ApsServiceCore", "onDestroy");
        }
    }


}
