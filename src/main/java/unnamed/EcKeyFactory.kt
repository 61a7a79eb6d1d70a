/*
 * Decodes a configured EC key pair from its encoded bytes and wraps it in an EcKeyHolder together
 * with the config's transformer, identifier and destination. createEcKeyMaterial decodes the
 * private key as PKCS#8 and the public key as X.509, using the KeyParser's factory. A failure in
 * either is rethrown as InvalidKeyMaterialException.
 */
package unnamed

import java.io.Serializable
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/**
 * Serializable, so config must also be serializable for instances to be written out.
 */
class EcKeyFactory(
    val config: EcConfig
) : Serializable {
    fun createEcKeyMaterial(
        errorReporter: ErrorReporter,
        workContext: WorkContext,
    ): EcKeyHolder {
        val keyParser = KeyParser(errorReporter)

        val factory = keyParser.keyFactory

        val transformer = config.transformer
        val identifier = config.identifier
        val keys = config.keys

        // A private key failure is wrapped without being reported, unlike a public key failure
        // below.
        val privateKey = runCatching {
            factory.generatePrivate(PKCS8EncodedKeySpec(keys.privateKeyEncoded)) as ECPrivateKey
        }.getOrElse { throw InvalidKeyMaterialException(it) }

        // Failures while decoding the public key are reported before being rethrown
        val publicKey = runCatching {
            // A key that decodes but is not EC fails the cast with ClassCastException, which is
            // reported and wrapped in the same way.
            factory.generatePublic(X509EncodedKeySpec(keys.publicKeyEncoded)) as ECPublicKey
        }.onFailure { keyParser.errorReporter.reportError(it) }
            .getOrElse { throw InvalidKeyMaterialException(it) }

        return EcKeyHolder(
            transformer,
            identifier,
            privateKey,
            publicKey,
            config.destination,
            errorReporter,
            ErrorReportingAdapter(errorReporter),
            workContext,
            config
        )
    }
}
