package app.feed

import ads.ExtraAdData
import entity.ReleaseInfo
import model.AdItem

object ReleaseMapper {

    /**
     * Keeps only entries whose type is exactly "release", in input order. An empty input gives
     * an empty list.
     */
    fun toAdItems(input: List<ReleaseInfo>): List<AdItem> {
        return input.mapNotNull {
            if (it.type == "release") {
                AdItem(
                    id = it.id,
                    name = it.name,
                    enabled = it.enabled,
                    admobId = it.admobId,
                    applovinId = it.applovinId,
                    pangleId = it.pangleId,
                    startIoId = it.startIoId,
                    count = it.count,
                    applovinNative = it.applovinNative,
                    applovinNativeSmall = it.applovinNativeSmall,
                    pangleNative = it.pangleNative,
                    startIoNative = it.startIoNative,
                    startIoNativeSmall = it.startIoNativeSmall,
                    loadAll = it.loadAll
                )
            } else null
        }
    }

    /**
     * Uses the same "release" filter as toAdItems, so for one input both lists have the same
     * length and order.
     */
    fun toEndorseList(input: List<ReleaseInfo>): List<ExtraAdData> {
        return input.mapNotNull {
            if (it.type == "release") {
                ExtraAdData(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    image = it.image,
                    url = it.url,
                    enabled = it.enabled,
                    interval = it.interval
                )
            } else null
        }
    }
}
