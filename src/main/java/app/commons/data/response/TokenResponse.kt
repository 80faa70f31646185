package app.commons.data.response

/** The backend's answer to POST token: the session token and the address of its files. */
class TokenResponse(val token: String?, val baseFiles: String?)
