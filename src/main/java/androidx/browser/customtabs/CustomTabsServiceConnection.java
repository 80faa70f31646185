/*
 * Turns the binder delivered by a Custom Tabs service binding into a CustomTabsClient and hands it
 * to the subclass's onCustomTabsServiceConnected. The client's context is a_5, which
 * bindCustomTabsService sets before it binds. If the service connects while a_5 is still null,
 * onServiceConnected throws instead of calling the subclass.
 */
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context a_5;

    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient);

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (this.a_5 != null) {
            int ignored = ICustomTabsService.Stub.c;
            ICustomTabsService service = null;
            // A null binder leaves service null, so the client is then built with a null service.
            if (iBinder != null) {
                // An in-process binder returns its own implementation, which is used directly; any
                // other binder is wrapped in a proxy that forwards calls to it.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                if (queryLocalInterface != null && (queryLocalInterface instanceof ICustomTabsService)) {
                    service = (ICustomTabsService) queryLocalInterface;
                } else {
                    service = new ICustomTabsService.Stub.Proxy(iBinder);
                }
            }
            Context context = this.a_5;
            onCustomTabsServiceConnected(componentName, new CustomTabsClient(service, componentName, context) {
            });
            return;
        }
        throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
    }
}
