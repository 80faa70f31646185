// The view binding of res/layout/activity_detail.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import eightbitlab.com.blurview.BlurView;
import id.mecha.mlskinstoolpro.R;

/**
 * Holds the twelve views of activity_detail as public final fields. bind hands them over only once
 * every lookup has found its view. inflate is the usual entry and ends in bind, and getRoot gives
 * back the ConstraintLayout under which the views were found.
 */
public final class ActivityDetailBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting the passed view after all
     * lookups, so a layout whose top element is not a ConstraintLayout fails there with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final BlurView blurView;
    public final BlurView blurViewClose;
    public final CardView cvBack;
    public final ImageView favoriteIcon;
    public final ImageView ivAllSkin;
    public final ImageView ivBackground;
    public final LinearLayout llAuto;
    public final LinearLayout llFav;
    public final LinearLayout llMan;
    public final LinearLayout llReport;
    public final RecyclerView recyclerView;
    public final TextView tvName;

    /**
     * Stores its arguments as given without checking them, so a binding built directly rather than
     * through bind can hold null fields.
     */
    public ActivityDetailBinding(ConstraintLayout rootView, BlurView blurView, BlurView blurViewClose, CardView cvBack, ImageView favoriteIcon, ImageView ivAllSkin, ImageView ivBackground, LinearLayout llAuto, LinearLayout llFav, LinearLayout llMan, LinearLayout llReport, RecyclerView recyclerView, TextView tvName) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.blurViewClose = blurViewClose;
        this.cvBack = cvBack;
        this.favoriteIcon = favoriteIcon;
        this.ivAllSkin = ivAllSkin;
        this.ivBackground = ivBackground;
        this.llAuto = llAuto;
        this.llFav = llFav;
        this.llMan = llMan;
        this.llReport = llReport;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
     * against. The caller must attach the root itself, for example through setContentView.
     */
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; attaching happens just below through addView, so
        // passing true for attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view by id in a fixed order, writing the id into id before each lookup.
     * The first null breaks out of the labelled block with that id still set, and the exception
     * below names it. For example, if every view up to llMan is found but llReport is not, id
     * holds R.id.llReport and the message ends in that id's full resource name, the package
     * followed by :id/llReport.
     */
    public static ActivityDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = rootView.findViewById(id);
            if (blurView == null) {
                break missingId;
            }
            id = R.id.blurViewClose;
            BlurView blurViewClose = rootView.findViewById(id);
            if (blurViewClose == null) {
                break missingId;
            }
            id = R.id.cvBack;
            CardView cvBack = rootView.findViewById(id);
            if (cvBack == null) {
                break missingId;
            }
            id = R.id.favoriteIcon;
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.ivAllSkin;
            ImageView ivAllSkin = rootView.findViewById(id);
            if (ivAllSkin == null) {
                break missingId;
            }
            id = R.id.ivBackground;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }
            id = R.id.llAuto;
            LinearLayout llAuto = rootView.findViewById(id);
            if (llAuto == null) {
                break missingId;
            }
            id = R.id.llFav;
            LinearLayout llFav = rootView.findViewById(id);
            if (llFav == null) {
                break missingId;
            }
            id = R.id.llMan;
            LinearLayout llMan = rootView.findViewById(id);
            if (llMan == null) {
                break missingId;
            }
            id = R.id.llReport;
            LinearLayout llReport = rootView.findViewById(id);
            if (llReport == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded; the cast of rootView is the last
            // point where this can fail.
            return new ActivityDetailBinding((ConstraintLayout) rootView, blurView, blurViewClose, cvBack, favoriteIcon, ivAllSkin, ivBackground, llAuto, llFav, llMan, llReport, recyclerView, tvName);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
