package app.feed

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

object AdInserter {

    /**
     * A null ads list does nothing. Otherwise ads must be non-empty, and every visited index must
     * lie inside list, which grows as ads are inserted.
     */
    fun insertAds(itemCount: Int,list: MutableList<Any>,ads:List<NativeAd>?,fromScreen:String,startIndex:Int) {
        ads?.let {
            Log.e("itemAd", "size $fromScreen :" + it.size)
            if (itemCount >= 4) {
                // With itemCount 8 and 2 ads the interval is 4. From startIndex 1, ads go at 1
                // and 5, counted in the already grown list.
                val interval = itemCount / it.size
                var index = startIndex
                it.forEach { ad ->
                    val currentItem = list[index]
                    // A slot already holding an ad is skipped, but index still advances.
                    if (currentItem !is NativeAd) {
                        list.add(index, ad)
                    }
                    index += interval
                }
            } else {
                // Below 4 the step is one larger: itemCount 3 with 2 ads gives 3/2+1 = 2.
                val interval = (itemCount / it.size) + 1
                var index = startIndex
                it.forEach { ad ->
                    val currentItem = list[index]
                    if (currentItem !is NativeAd) {
                        list.add(index, ad)
                    }
                    index += interval
                }
            }
        }
    }

    /**
     * Returns the ad cap for itemCount, from 1 to 5. When mode is "setAdToList", list and
     * ad must be non-null, and the ad is added only while list holds fewer than the cap.
     * For example, 15 gives a cap of 3.
     */
    fun addAdToList(
        itemCount: Int,
        mode: String,
        list: MutableList<NativeAd>?,
        ad: NativeAd?
    ): Int {
        var adCount = 0
        var currentSize: Int
        when (itemCount) {
            in Int.MIN_VALUE..5 -> {
                if (mode == "setAdToList") {
                    currentSize = list!!.size
                    // Prevent adding more than 1 total
                    if (currentSize + 1 <= 1) {
                        list.add(ad!!)
                    }
                }
                adCount = 1
            }
            in 6..11 -> {
                if (mode == "setAdToList") {
                    currentSize = list!!.size
                    if (currentSize + 1 <= 2) {
                        list.add(ad!!)
                    }
                }
                adCount = 2
            }
            in 12..19 -> {
                if (mode == "setAdToList") {
                    currentSize = list!!.size
                    if (currentSize + 1 <= 3) {
                        list.add(ad!!)
                    }
                }
                adCount = 3
            }
            in 20..29 -> {
                if (mode == "setAdToList") {
                    currentSize = list!!.size
                    if (currentSize + 1 <= 4) {
                        list.add(ad!!)
                    }
                }
                adCount = 4
            }
            else -> {
                if (itemCount >= 30) {
                    if (mode == "setAdToList") {
                        currentSize = list!!.size
                        if (currentSize + 1 <= 5) {
                            list.add(ad!!)
                        }
                    }
                    adCount = 5
                }
            }
        }
        return adCount
    }
}
