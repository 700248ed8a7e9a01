/*
 * Holds a process-wide registry of environment modules keyed by module code and passes their
 * changes on to listeners. addEnvironmentModel points each module's single change callback at
 * listenerList, so a later switch on that module reaches whichever listeners are registered at
 * that moment.
 */
package com.sysavan.library.environment

import com.sysavan.library.environment.entity.BaseEnvEntity
import com.sysavan.library.environment.entity.ModuleEntity

object EnvironmentService {
    private val moduleMap = HashMap<String, ModuleEntity<*>>()

    fun <T : BaseEnvEntity> addEnvironmentModel(
        model: ModuleEntity<T>,
        body: ((ModuleEntity<T>) -> Unit)? = null
    ) {
        body?.invoke(model)

        model.setOnChangeListener {
            listenerList.forEach { listener ->
                listener.onChange(model, it)
            }
        }

        // Adding a second module with the same code replaces the earlier entry.
        moduleMap[model.code] = model
    }

    fun getEnvironmentModel(code: String) = moduleMap[code]

    private val listenerList: MutableList<OnEnvChangeListener> by lazy {
        mutableListOf()
    }

    fun addEnvChangeListener(listener: OnEnvChangeListener) {
        listenerList.add(listener)
    }

    fun removeEnvChangeListener(listener: OnEnvChangeListener) {
        listenerList.remove(listener)
    }

    interface OnEnvChangeListener {
        fun <T : BaseEnvEntity> onChange(model: ModuleEntity<T>, entity: T)
    }
}
