/*
 * Holds a Custom Tabs service handle together with the component name and context it was bound
 * with, and opens sessions on that service. The static bind method stores the application context
 * on the connection and starts the binding. The connection's callback later builds the client from
 * the binder it receives.
 */
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

import androidx.browser.customtabs.b_2;
import androidx.browser.customtabs.c_2;
import androidx.browser.customtabs.g_2;

public class CustomTabsClient {
    public final ComponentName b;
    public final Context c;
    public final ICustomTabsService a;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName, Context context) {
        this.a = service;
        this.b = componentName;
        this.c = context;
    }

    /**
     * This returns null in two cases: E1 returns false for the wrapped callback, or the remote
     * call throws RemoteException. Otherwise the session is built from the same service, the same
     * wrapper and this client's component name, with null as its last argument.
     */
    public g_2 newSession(b_2 callback) {
        // The wrapper hands the service's events on to the caller's callback.
        c_2 sessionCallback = new c_2(this, callback);
        try {
            if (!this.a.E1(sessionCallback)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        return new g_2(this.a, sessionCallback, this.b, null);
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection customTabsServiceConnection) {
        // This must be set before binding, because onServiceConnected throws IllegalStateException
        // while a_5 is still null.
        customTabsServiceConnection.a_5 = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package name leaves the intent without a package, so it is matched by
        // its action alone.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
        return context.bindService(intent, customTabsServiceConnection, 33);
    }
}
