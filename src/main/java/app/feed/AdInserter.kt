package app.feed

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd as Disposable

object AdInserter {

    /**
     * A null ads list does nothing. Otherwise ads must be non-empty, and every visited index must
     * lie inside list, which grows as ads are inserted.
     */
    fun insertAds(adDimension: Int,list: MutableList<Any>,ads:List<Disposable>?,dynamicDim:String,starPoint:Int) {
        ads?.let {
            Log.e("itemAd", "size $dynamicDim :" + it.size)
            if (adDimension >= 4) {
                // With adDimension 8 and 2 ads the interval is 4. From starPoint 1, ads go at 1
                // and 5, counted in the already grown list.
                val interval = adDimension / it.size
                var index = starPoint
                it.forEach { ad ->
                    val currentItem = list[index]
                    // A slot already holding an ad is skipped, but index still advances.
                    if (currentItem !is Disposable) {
                        list.add(index, ad)
                    }
                    index += interval
                }
            } else {
                // Below 4 the step is one larger: adDimension 3 with 2 ads gives 3/2+1 = 2.
                val interval = (adDimension / it.size) + 1
                var index = starPoint
                it.forEach { ad ->
                    val currentItem = list[index]
                    if (currentItem !is Disposable) {
                        list.add(index, ad)
                    }
                    index += interval
                }
            }
        }
    }

    /**
     * Returns the ad cap for adDimension, from 1 to 5. When dynamicDim is "setAdToList", list and
     * setAdToList must be non-null, and the ad is added only while list holds fewer than the cap.
     * For example, 15 gives a cap of 3.
     */
    fun addAdToList(
        adDimension: Int,
        dynamicDim: String,
        list: MutableList<Disposable>?,
        setAdToList: Disposable?
    ): Int {
        var dimension = 0
        var currentSize: Int
        when (adDimension) {
            in Int.MIN_VALUE..5 -> {
                if (dynamicDim == "setAdToList") {
                    currentSize = list!!.size
                    // Prevent adding more than 1 total
                    if (currentSize + 1 <= 1) {
                        list.add(setAdToList!!)
                    }
                }
                dimension = 1
            }
            in 6..11 -> {
                if (dynamicDim == "setAdToList") {
                    currentSize = list!!.size
                    if (currentSize + 1 <= 2) {
                        list.add(setAdToList!!)
                    }
                }
                dimension = 2
            }
            in 12..19 -> {
                if (dynamicDim == "setAdToList") {
                    currentSize = list!!.size
                    if (currentSize + 1 <= 3) {
                        list.add(setAdToList!!)
                    }
                }
                dimension = 3
            }
            in 20..29 -> {
                if (dynamicDim == "setAdToList") {
                    currentSize = list!!.size
                    if (currentSize + 1 <= 4) {
                        list.add(setAdToList!!)
                    }
                }
                dimension = 4
            }
            else -> {
                if (adDimension >= 30) {
                    if (dynamicDim == "setAdToList") {
                        currentSize = list!!.size
                        if (currentSize + 1 <= 5) {
                            list.add(setAdToList!!)
                        }
                    }
                    dimension = 5
                }
            }
        }
        return dimension
    }
}
