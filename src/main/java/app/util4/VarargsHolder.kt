/*
 * Keeps a vararg list of values, nulls allowed, as one object.
 */
package app.util4

class VarargsHolder(vararg val values: Any?)
