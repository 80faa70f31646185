// The view binding of res/layout/item_google_native_ad.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.nativead.NativeAdView;
import id.mecha.mlskinstoolpro.R;

/**
 * The layout root must be a NativeAdView, and the tree must also contain a view with the id
 * nativeAdView.
 */
public final class ItemGoogleNativeAdBinding {
    private final NativeAdView rootView;

    /**
     * Looked up by the nativeAdView id; findViewById checks the view itself before its children,
     * so if the root carries that id this field and rootView are the same object.
     */
    public final NativeAdView nativeAdView;

    public ItemGoogleNativeAdBinding(NativeAdView rootView, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    public static ItemGoogleNativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoogleNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_google_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has a single lookup, so the only failure is a missing nativeAdView id, reported by name in a
     * NullPointerException.
     */
    public static ItemGoogleNativeAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nativeAdView;
            NativeAdView nativeAdView = rootView.findViewById(id);
            if (nativeAdView == null) {
                break missingId;
            }
            // The cast means the layout root must be a NativeAdView; another root type throws
            // ClassCastException even when the id was found.
            return new ItemGoogleNativeAdBinding((NativeAdView) rootView, nativeAdView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
