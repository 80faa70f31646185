// The view binding of res/layout/item_ad_native_startio_small.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.mecha.mlskinstoolpro.R;

/**
 * The root, the nested mainHost container and four child views are looked up in bind and exposed
 * as public final fields.
 */
public final class ItemAdNativeStartioSmallBinding {
    private final LinearLayout rootView;

    public final Button btnCta;
    public final ImageView imgAd;
    /**
     * Found by id under rootView and held apart from it; getRoot returns rootView, not this view.
     */
    public final LinearLayout mainHost;
    public final TextView tvDescription;
    public final TextView tvTitle;

    public ItemAdNativeStartioSmallBinding(LinearLayout rootView, Button btnCta, ImageView imgAd, LinearLayout mainHost, TextView tvDescription, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCta = btnCta;
        this.imgAd = imgAd;
        this.mainHost = mainHost;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAdNativeStartioSmallBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the result has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ItemAdNativeStartioSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout params; attaching is done by hand on the
        // next lines so inflate keeps returning the inflated root.
        View root = inflater.inflate(R.layout.item_ad_native_startio_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAdNativeStartioSmallBinding bind(View rootView) {
        int id;
        // Lookups run in the order btnCta, imgAd, mainHost, tvDescription, tvTitle; when several
        // views are absent, the exception names the earliest one in this order.
        missingId: {
            id = R.id.btnCta;
            Button btnCta = rootView.findViewById(id);
            if (btnCta == null) {
                break missingId;
            }
            id = R.id.imgAd;
            ImageView imgAd = rootView.findViewById(id);
            if (imgAd == null) {
                break missingId;
            }
            id = R.id.mainHost;
            LinearLayout mainHost = rootView.findViewById(id);
            if (mainHost == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // Only reached when all five lookups found a view; the cast of rootView to
            // LinearLayout throws ClassCastException if the layout root is another type.
            return new ItemAdNativeStartioSmallBinding((LinearLayout) rootView, btnCta, imgAd, mainHost, tvDescription, tvTitle);
        }
        // getResourceName turns the numeric id into a package:type/entry string, such as one
        // ending in id/imgAd, for the message; it throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
