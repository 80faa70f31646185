/*
 * Declares six distinct marker symbols, each labeled by a name string, that channel code can
 * compare by identity to signal outcomes.
 */
package app.channels

import kotlinx.coroutines.internal.Symbol

internal val emptySentinel = Symbol("EMPTY")
internal val offerSuccessSentinel = Symbol("OFFER_SUCCESS")
internal val offerFailedSentinel = Symbol("OFFER_FAILED")
internal val pollFailedSentinel = Symbol("POLL_FAILED")
internal val enqueueFailedSentinel = Symbol("ENQUEUE_FAILED")
internal val closeHandlerInvokedSentinel = Symbol("ON_CLOSE_HANDLER_INVOKED")
