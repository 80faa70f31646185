package app.commons.data.response

class AdsResponse
