/*
 * Each resolve goes straight to the inherited resolveSynchronized; this class stores no instance.
 */
package di

import core.Koin
import definition.BeanDefinition

class FactoryInstance<T>(koin: Koin, beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(koin, beanDefinition) {
    override fun resolve(koin: Koin): T = resolveSynchronized(koin)
}
