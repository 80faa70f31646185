package app.feed

import entity.ReleaseInfo
import domain.AdItem
import domain.ExtraAdData

object ReleaseMapper {

    /**
     * Keeps only entries whose type() is exactly "release", in input order. An empty input gives
     * an empty list.
     */
    fun toReleaseItems(input: List<ReleaseInfo>): List<AdItem> {
        return input.mapNotNull {
            if (it.type() == "release") {
                AdItem(
                    id = it.id(),
                    title = it.title(),
                    version = it.versionName(),
                    author = it.author(),
                    url = it.url(),
                    thumbnail = it.thumbnail(),
                    screenshot = it.size(),
                    description = it.price(),
                    category = it.category(),
                    rating = it.rating(),
                    date = it.date()
                )
            } else null
        }
    }

    /**
     * Uses the same "release" filter as toReleaseItems, so for one input both lists have the same
     * length and order.
     */
    fun toReleaseRecords(input: List<ReleaseInfo>): List<ExtraAdData> {
        return input.mapNotNull {
            if (it.type() == "release") {
                // The id comes from recordId(), not id().
                ExtraAdData(
                    id = it.recordId(),
                    adid = it.title(),
                    adcategory = it.subtitle(),
                    adposition = it.versionName(),
                    admediation = it.author(),
                    adformat = it.adFormat(),
                    adunitid = it.adUnitId(),
                    addescription = it.adDescription(),
                    adurl = it.adUrl(),
                    adpublisher = it.adPublisher(),
                    adimageurl = it.adImageUrl(),
                    adrating = it.extra()
                )
            } else null
        }
    }
}
