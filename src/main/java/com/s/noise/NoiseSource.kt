package com.s.noise

import java.util.concurrent.ThreadLocalRandom

/** Noise for the obfuscator's opaque dispatch arguments: the branch that a dispatch takes doesn't depend on it. */
object NoiseSource {
    @JvmStatic
    fun next(): Int = ThreadLocalRandom.current().nextInt()
}
