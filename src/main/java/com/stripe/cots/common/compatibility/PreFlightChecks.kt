package com.stripe.cots.common.compatibility

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.stripe.core.device.BuildValues
import com.stripe.cots.common.TtpError
import com.stripe.logging.terminal.log.LoggerFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Whether the Tap to Pay keys must live in StrongBox. */
interface StrongBoxEnforcement {
    fun isStrongBoxRequired(): Boolean
}

/** StrongBox is required from the release that brought it (Android 9) on. */
class DefaultStrongBoxEnforcement(private val buildValues: BuildValues) : StrongBoxEnforcement {
    override fun isStrongBoxRequired(): Boolean = buildValues.sdkInt >= Build.VERSION_CODES.P
}

/** Makes the Tap to Pay key pair in the Android key store (in StrongBox where that is required). */
class PreFlightKeyGenerator(
    private val context: Context,
    private val buildValues: BuildValues,
    private val strongBoxEnforcement: StrongBoxEnforcement,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create(PreFlightKeyGenerator::class)

    /** True once the key pair exists. */
    fun generateKeys(): Boolean = try {
        val store = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        if (!store.containsAlias(KEY_ALIAS)) {
            val spec = KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAttestationChallenge(context.packageName.toByteArray())
                .apply { if (buildValues.sdkInt >= Build.VERSION_CODES.P) setIsStrongBoxBacked(strongBoxEnforcement.isStrongBoxRequired()) }
                .build()
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE).apply { initialize(spec) }.generateKeyPair()
        }
        true
    } catch (e: Exception) {
        logger.w("Tap to Pay keys could not be made", e)
        false
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val KEY_ALIAS = "ttp_attestation_key"
    }
}

/** The device checks that must pass before the Tap to Pay reader can be discovered. */
class PreFlightChecks(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val buildValues: BuildValues,
    loggerFactory: LoggerFactory,
    private val keyGenerator: PreFlightKeyGenerator,
) {
    private val logger = loggerFactory.create(PreFlightChecks::class)

    @Volatile
    private var keysReady: Boolean? = null

    /** Makes the keys in the background; discovery fails until they exist. */
    fun initialize() {
        appScope.launch { keysReady = keyGenerator.generateKeys() }
    }

    fun getDeviceCompatibility(): TtpError? {
        val error = when {
            buildValues.sdkInt < MIN_SDK -> TtpError.DISCOVERY_UNSUPPORTED_ANDROID_VERSION
            !context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) -> TtpError.DISCOVERY_MISSING_NFC_READER
            Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0 ->
                TtpError.DISCOVERY_DEVELOPER_MODE_ENABLED
            (keysReady ?: keyGenerator.generateKeys().also { keysReady = it }) == false ->
                TtpError.DISCOVERY_MISSING_KEY_CERTIFICATES
            else -> null
        }
        error?.let { logger.i("Tap to Pay pre-flight check failed", "error" to it) }
        return error
    }

    private companion object {
        const val MIN_SDK = Build.VERSION_CODES.P
    }
}
