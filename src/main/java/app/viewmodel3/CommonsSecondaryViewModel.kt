/*
 * ViewModel that holds the given CommonsDataSource as a public property and declares nothing else.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import app.commons.data.CommonsDataSource

class CommonsSecondaryViewModel(val commonsDataSource: CommonsDataSource) : ViewModel()
