/*
 * Holds one module's environments and its active choice, and persists that choice as JSON in the
 * ZBase DataStore. setEnvEntity switches by type, caches the choice, saves it in the background
 * and fires the callback set by EnvironmentService. getEnvEntity() reads the cache first, then the
 * stored value decoded by the subclass's toEnvironment, then the default.
 */
package com.sysavan.library.environment.entity

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.environment.model.EnvType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

abstract class ModuleEntity<T : BaseEnvEntity>(
    val code: String,
    val name: String
) {
    private var callback: ((T) -> Unit)? = null

    private var currentEnvironment: T? = null

    /**
     * 存储
     */
    internal val key = stringPreferencesKey("${this::class.java.name}_${code}_false")

    private val envMap = HashMap<String, T>()

    val envData: Map<String, T>
        get() = envMap

    fun addEnvironment(entity: T) = apply {
        envMap[entity.code] = entity
    }

    fun setEnvEntity(type: String) {
        val envEntity = getEnvEntity(type)
        if (envEntity != null) {
            setEnvEntity(envEntity)
        }
    }

    fun setEnvEntity(envEntity: T) {
        // Selecting an entity with the same type as the current one does nothing, so no save or
        // callback runs; the comparison is by type, not by code.
        val realEnvEntity = if (envEntity.type == currentEnvironment?.type) {
            null
        } else {
            envEntity
        }

        if (realEnvEntity != null) {
            currentEnvironment = realEnvEntity

            // The write runs on a new IO scope and is not awaited, so the callback fires before
            // the value is persisted.
            CoroutineScope(Dispatchers.IO).launch {
                ZBase.datastore.edit {
                    it[key] = GsonUtils.toJson(realEnvEntity, true)
                }
            }

            callback?.invoke(realEnvEntity)
        }

    }

    fun getEnvEntity(type: String): T? {
        return envMap.values.find {
            it.type == type
        }
    }

    private val defaultEnvironment by lazy {
        // Prefers the RELEASE_TYPE1 entry, otherwise the first value, which throws
        // NoSuchElementException when no environment was added; this is computed only once.
        getEnvEntity(EnvType.RELEASE_TYPE1.name) ?: envMap.values.first()
    }

    fun getEnvEntity(): T {
        // Blocks the calling thread on the DataStore read when nothing is cached.
        return runBlocking {
            currentEnvironment?.let {
                return@runBlocking it
            }

            val result = ZBase.datastore.data.map {
                it[key]
            }.first().toEnvironment()

            result ?: defaultEnvironment.also { currentEnvironment = it }
        }
    }

    fun getDefaultEnvEntity() = defaultEnvironment

    protected abstract fun String?.toEnvironment(): T?

    internal fun setOnChangeListener(callback: (T) -> Unit) {
        this.callback = callback
    }

    override fun toString(): String {
        return "ModuleEntity(code='$code', name='$name', data=$envMap)"
    }
}
