/*
 * Pairs the Retrofit service with PrefManager, whose stored token each extension request sends.
 */
package app.commons.data

import app.commons.PrefManager

class CommonsDataSource constructor(
    val commonsService: CommonsService,
    val prefCommonsHelper: PrefManager
) {

}
