package com.s.reflect;

/**
 * The obfuscator's runtime member cache, which the tree's callers reach under several names
 * (MethodCache, MethodRegistry, MethodResolver, MemberCache, MemberResolver, ConstructorCache,
 * ReflectionCache). The real runtime resolves each key from tables that this build does not hold,
 * so a lookup finds nothing and every resolve fails with {@link HiddenMemberException}.
 */
public final class MethodCache {
    private MethodCache() {}

    public static Object get(int key) {
        return null;
    }

    public static Object lookup(int key) {
        return get(key);
    }

    public static Object find(int key) {
        return get(key);
    }

    public static Object getCached(int key) {
        return get(key);
    }

    public static Object getCachedMethod(int key) {
        return get(key);
    }

    public static Object load(int length, char seed, int offset, int key, boolean field, String name,
            Class<?>[] parameterTypes) {
        throw new HiddenMemberException(key);
    }

    public static Object resolve(int length, char seed, int offset, int key, boolean field, String name,
            Class<?>[] parameterTypes) {
        return load(length, seed, offset, key, field, name, parameterTypes);
    }

    public static Object resolveMethod(int length, char seed, int offset, int key, boolean field, String name,
            Class<?>[] parameterTypes) {
        return load(length, seed, offset, key, field, name, parameterTypes);
    }

    public static Object resolveMember(int length, char seed, int offset, int key, boolean field, String name,
            Class<?>[] parameterTypes) {
        return load(length, seed, offset, key, field, name, parameterTypes);
    }

    public static Object define(int length, char seed, int offset, int key, boolean field, String name,
            Class<?>[] parameterTypes) {
        return load(length, seed, offset, key, field, name, parameterTypes);
    }

    /** Calls the hidden member under {@code key} with {@code args}; the other values salt the call. */
    public static Object invoke(Object[] args, int key, int... salt) {
        throw new HiddenMemberException(key);
    }

    public static Object resolveClass(int length, char seed, int offset) {
        throw new HiddenMemberException(offset);
    }
}
