package di

import core.Koin
import definition.BeanDefinition

class SingleInstance<T>(koin: Koin, beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(koin, beanDefinition) {

    @Volatile
    var instance: T? = null

    override fun resolveSynchronized(koin: Koin): T = synchronized(this) {
        // The value is cached inside the lock, so a second thread waiting here gets the same one.
        instance ?: super.resolveSynchronized(koin).also { instance = it }
    }

    override fun resolve(koin: Koin): T {
        // Once a value is cached, this check skips the lock. resolveSynchronized repeats the check
        // inside the lock.
        if (instance == null) instance = resolveSynchronized(koin)
        // A created value of null ends in this error rather than being returned.
        return instance
            ?: error("Single instance created couldn't return value")
    }
}
