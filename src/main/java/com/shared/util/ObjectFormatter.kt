package com.shared.util

import java.lang.reflect.Modifier

/**
 * The text form of the model classes: the class name and each instance field, as
 * Name(field=value, ...); arrays show their contents.
 */
object ObjectFormatter {
    @JvmStatic
    fun format(value: Any): String {
        val fields = generateSequence<Class<*>>(value.javaClass) { it.superclass }
            .takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        return fields.joinToString(", ", "${value.javaClass.simpleName}(", ")") { field ->
            field.isAccessible = true
            "${field.name}=${text(field.get(value))}"
        }
    }

    private fun text(value: Any?): String = when (value) {
        is ByteArray -> value.contentToString()
        is Array<*> -> value.contentDeepToString()
        else -> value.toString()
    }
}
