/*
 * A sealed base that joins i1_2 with h0_2 and restricts its subclasses.
 */
package oc

import kotlinx.services.h0_2
import kotlinx.services.i1_2

sealed class b_2 : i1_2(), h0_2
