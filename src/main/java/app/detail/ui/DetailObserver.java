/*
 * Reacts to observed values on the detail screen, with one observer per stream chosen by type.
 * Type 0 takes a Resource holding a list. On success the list is cached as JSON in preferences and
 * then shown; on error its message is displayed; loading is ignored. Any other type takes a
 * nullable FavoriteEntity. It sets DetailActivity.isFavorite and the favourite icon, which
 * DetailButtonClickListener reads to choose delete or insert.
 */
package app.detail.ui;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import id.mecha.mlskinstoolpro.R;
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity;

import java.util.List;

import app.commons.PrefManager;
import app.resource.Resource;
import app.favorite.entity.FavoriteEntity;
import util.BrowserUtil;

/**
 * Observer used by the detail screen; the type selects which observed value it handles.
 */
public final class DetailObserver implements Observer {
    /**
     * 0 selects the Resource handler; every other value selects the favourite handler.
     */
    public final int type;
    public final DetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                DetailActivity detailActivity = this.activity;
                Resource resource = (Resource) obj;
                // Loading, and any Resource subtype other than Success or Error, passes through
                // with no change.
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        PrefManager prefCommons = detailActivity.getPrefCommons();
                        List list = (List) ((Resource.Success) resource).data;
                        // Gson turns a null list into the text "null", and that text is then
                        // stored.
                        String json = new Gson().toJson(list);
                        prefCommons.getEditor().putString("spSaveURLTutorialCommons", json);
                        // apply writes in the background, so updateItems runs without waiting for
                        // the preference write.
                        prefCommons.getEditor().apply();
                        detailActivity.updateItems((List) ((Resource.Success) resource).data);
                    } else if (resource instanceof Resource.Error) {
                        BrowserUtil.showMessage(detailActivity, ((Resource.Error) resource).message);
                    }
                }
                return;
            }
            default: {
                DetailActivity detailActivity = this.activity;
                FavoriteEntity favoriteEntity = (FavoriteEntity) obj;
                // A non-null entity means the script is a favourite; isFavorite then makes the
                // favourite button delete rather than insert.
                if (favoriteEntity != null) {
                    detailActivity.isFavorite = true;
                    ImageView imageView = detailActivity.getBinding().favoriteIcon;
                    imageView.setImageDrawable(ContextCompat.getDrawable(detailActivity, R.drawable.ic_favourite_filled));
                } else {
                    detailActivity.isFavorite = false;
                    ImageView imageView = detailActivity.getBinding().favoriteIcon;
                    imageView.setImageDrawable(ContextCompat.getDrawable(detailActivity, R.drawable.ic_favourite_white));
                }
                return;
            }
        }
    }

    public DetailObserver(DetailActivity detailActivity, int type) {
        this.type = type;
        this.activity = detailActivity;
    }
}
