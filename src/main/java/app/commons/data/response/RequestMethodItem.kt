package app.commons.data.response

class RequestMethodItem
