/*
 * Groups static helpers that share no state. One appends a short identity tag for an object, and
 * another closes a Closeable while keeping an earlier failure as the primary one. A third
 * schedules an ad debug logging update when the device's developer settings are on. The last calls
 * a named member function on an l_2 object, with a built-in hasOwnProperty fallback.
 */
package o;

import android.content.Context;
import android.provider.Settings;

import c5.a0_2;

import app.render.am;
import app.render.ic_2;
import app.render.rw0;

import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.o6_2;

import i6.j4_2;
import i6.j_2;
import i6.l_2;
import i6.p_2;
import i6.s_2;

import java.io.Closeable;
import java.util.List;

public class b_2 {
    /**
     * Appends the short class name of the object and its identity hash to the builder.
     */
    public static void a(Object object, StringBuilder builder) {
        if (object == null) {
            builder.append("null");
        } else {
            String name = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot. For example, "com.x.Outer$1" gives "Outer$1", which is then followed by '{' and
            // the hex identity hash.
            if (name.length() <= 0) {
                name = object.getClass().getName();
                int lastIndexOf = name.lastIndexOf(46);
                // A name with no dot is kept whole.
                if (lastIndexOf > 0) {
                    name = name.substring(lastIndexOf + 1);
                }
            }
            builder.append(name);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }

    /**
     * Closes the closeable; when a cause is given, a failure while closing is added to it as suppressed.
     */
    public static final void b(Closeable closeable, Throwable cause) {
        try {
            if (closeable == null) return;
            // With no earlier cause, a close failure propagates unchanged.
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable suppressed) {
                w.f_2.c(cause, suppressed);
            }
        } catch (Throwable thrown) {
            // This lets a checked IOException from close reach the caller unwrapped, even though b
            // declares no exceptions.
            throw rethrow(thrown);
        }
    }

    public static void d(final Context context) {
        Object ignored = je.b;
        boolean developmentEnabled = false;
        // The global setting is read only when ic_2.a.h() yields true. A read failure is logged
        // and counts as disabled.
        if ((Boolean) ic_2.a.h()) {
            try {
                developmentEnabled = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
            } catch (Exception e) {
                am.h("Fail to determine debug setting.", e);
            }
        }
        if (developmentEnabled) {
            boolean loggingEnabled;
            // je.c is read under the je.b lock, and the update task is scheduled only when it is
            // false.
            synchronized (je.b) {
                loggingEnabled = je.c;
            }
            if (!loggingEnabled) {
                final rw0 task = new a0_2(context).b();
                am.f("Updating ad debug logging enablement.");
                o6_2.d(task, "AdDebugLogUpdater.updateEnablement");
            }
        }
    }

    public static p_2 c(l_2 object, final p_2 name, w1.g_2 scope, final List args) {
        // The cast requires name to be an s_2; any other p_2 kind throws ClassCastException here.
        final s_2 functionName = (s_2) name;
        // A member stored under the name takes precedence, so it shadows the built-in
        // hasOwnProperty. It must be a j_2, which is called with scope and args; any other member
        // type throws.
        if (object.r(functionName.c)) {
            final p_2 member = object.L(functionName.c);
            if (member instanceof j_2) {
                return ((j_2) member).a(scope, args);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", functionName.c));
        }
        else if ("hasOwnProperty".equals(functionName.c)) {
            // j4_2.h receives the name, the count 1 and args before args.get(0) is read. Then the
            // first argument is evaluated in scope, and its c0() result is looked up as a key.
            j4_2.h("hasOwnProperty", 1, args);
            if (object.r(scope.j((p_2) args.get(0)).c0())) {
                return p_2.i0;
            }
            return p_2.j0;
        }
        else {
            throw new IllegalArgumentException(String.format("Object has no function %s", functionName.c));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
