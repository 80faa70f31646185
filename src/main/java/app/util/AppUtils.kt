package app.util

import kotlin.Pair
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

object AppUtils {

    // Flags a Koin definition so it is resolved as a ViewModel. Koin 3.2 keeps no such flag: a
    // view model is resolved from its factory definition as it stands, as viewModel{} does.
    fun <T> Pair<Module, InstanceFactory<T>>.markAsViewModel(): Pair<Module, InstanceFactory<T>> = this

}
