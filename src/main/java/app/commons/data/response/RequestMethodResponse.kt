package app.commons.data.response

class RequestMethodResponse
