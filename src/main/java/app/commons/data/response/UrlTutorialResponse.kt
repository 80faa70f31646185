package app.commons.data.response

class UrlTutorialResponse
