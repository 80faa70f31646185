/*
 * A logic-free ViewModel that exposes its two injected dependencies as public properties.
 */
package app.monitor

import androidx.lifecycle.ViewModel
import app.commons.PrefManager

class MoreViewModel(val apiService: MonitoringApi, val prefs: PrefManager) : ViewModel()
