/*
 * Thin ViewModel over FavoriteDao. Each insert or delete is launched in viewModelScope, so the
 * call returns at once and pending writes are cancelled when the ViewModel is cleared.
 */
package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.favorite.entity.FavoriteEntity
import kotlinx.coroutines.launch

class FavoriteViewModel(
    val favoriteDao: FavoriteDao
) : ViewModel() {

    fun insertFav(favorite: FavoriteEntity) {
        // Callers receive no result or completion signal from this write.
        viewModelScope.launch {
            favoriteDao.insert(favorite)
        }
    }

    fun deleteFav(favorite: FavoriteEntity) {
        viewModelScope.launch {
            favoriteDao.delete(favorite)
        }
    }
}
