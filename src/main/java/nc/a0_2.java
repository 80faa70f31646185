package nc;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class a0_2 {
    /**
     * Returns the bundled providers in place of a service loader lookup.
     */
    public static Iterator a() {
        try {
            // Any failure while building the fixed list is rethrown as ServiceConfigurationError,
            // as a service loader would report it.
            return Arrays.asList(new z_2[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
