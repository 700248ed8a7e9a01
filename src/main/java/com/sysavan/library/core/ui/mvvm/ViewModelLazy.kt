/*
 * Lazily fetches a view model from the given store and factory and keeps it for later reads. On
 * the first fetch it wires the model's four event streams to an optional ViewBehavior. The
 * observers are bound to the owner, so they stop with its lifecycle. A null viewBehavior yields
 * the model without any wiring.
 */
package com.sysavan.library.core.ui.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * CommonViewModel 具有 唯一性
 * 1，懒加载
 * 2，唯一性
 */
class ViewModelLazy<VM : CommonViewModel>(
        private val viewModelClass: KClass<VM>,
        private val owner: LifecycleOwner,
        private val viewBehavior: ViewBehavior?,
        private val storeProducer: () -> ViewModelStore,
        private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {

    /**
     * Set on the first value read, so later reads return it without adding observers again.
     */
    private var cached: VM? = null

    override fun isInitialized() = cached != null

    override val value: VM
        get() {
            return cached ?: ViewModelProvider(
                            factory = factoryProducer.invoke(),
                            store = storeProducer.invoke()
                    ).get(viewModelClass.java).also {
                        cached = it
                        //将 CommonViewModel 中的事件转发给 viewBehavior
                        viewBehavior?.apply {
                            // If the store already held this model with posted events, each new
                            // observer also receives the latest value once the owner is active.
                            it.loadingEvent.observe(owner) { (first, second) ->
                                this.showLoadingUI(first, second)
                            }
                            it.pageNavigationEvent.observe(owner) { (first, second) ->
                                this.navigateTo(first, second)
                            }
                            it.backPressEvent.observe(owner) {
                                this.backPress(it)
                            }
                            it.finishPageEvent.observe(owner) {
                                this.finishPage(it)
                            }
                        }
                    }
        }

}
