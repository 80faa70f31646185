/*
 * Joins ResultProvider and Kotlin's Function under a single result type R.
 */
package app.flow

interface CombinedResult<R> : ResultProvider<R>, Function<R>
