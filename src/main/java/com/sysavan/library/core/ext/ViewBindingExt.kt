package com.sysavan.library.core.ext

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 通过泛型参数反射调用 ViewBinding 的静态 inflate(LayoutInflater) 方法
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(inflater: LayoutInflater): VB {
    var clazz: Class<*>? = javaClass
    // Walks up the class hierarchy until a superclass carries the ViewBinding type argument.
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                    return it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument found for ${javaClass.name}")
}
