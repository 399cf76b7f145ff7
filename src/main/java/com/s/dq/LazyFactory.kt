/*
 * Wraps Kotlin lazy with LazyThreadSafetyMode.NONE, so the lambda runs on first access without
 * locking and the result suits single-thread use.
 */
package com.s.dq

/**
 * 惰性加载类
 */

object LazyFactory {

    /**
     * 不可变值的惰性加载-初次引用时才会执行lambda
     */
    @JvmStatic
    fun <T : Any> lazyValue(function: () -> T): Lazy<T> {
        return lazy(LazyThreadSafetyMode.NONE, function)
    }

    @JvmStatic
    fun <T> create(function: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, function)
}
