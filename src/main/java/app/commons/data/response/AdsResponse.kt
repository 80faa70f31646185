package app.commons.data.response

import entity.ReleaseInfo

/** The backend's ads config or endorse list. */
class AdsResponse(val items: List<ReleaseInfo>)
