package app.response

/** The backend's answer to every content list request. */
class ContentResponse(val data: List<ContentItem>)

class ContentItem(val id: Int?)
