/*
 * Keeps an RSA key pair in the Android Keystore whose private key needs user authentication, and
 * builds ciphers from it for biometric-gated decryption. Each public entry point first runs
 * initKey, which loads the keystore and creates the pair on first use, then initCipher, which sets
 * up the shared cipher with the public key to encrypt or the private key to decrypt. Encryption
 * needs no prompt and returns Base64 text. Decryption takes the cipher handed back after the
 * prompt authorizes the CryptoObject from getCryptoObject. All state sits in singleton fields that
 * every call replaces, so concurrent calls share the same instances.
 */
package com.raldafen.common.fingerprint

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.biometric.BiometricPrompt

import io.reactivex.Maybe

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object EncryptionUtil {
  private const val ENCRYPT_KEY_ID = "FINGERPRINT_KEY_PAIR_ID"
  private const val KEY_STORE_NAME = "AndroidKeyStore"
  /**
   * Set by initKey and read by initCipher, so initKey must run first in each flow, or this throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mKeyStore: KeyStore
  private lateinit var mKeyPairGenerator: KeyPairGenerator
  /**
   * Replaced on every initCipher call, so getCryptoObject and encryptString both use whichever
   * instance was set last.
   */
  private lateinit var mCipher: Cipher

  /**
   * The setup runs at once when this is called, not on subscription. The Maybe then emits a
   * decrypt-mode cipher or completes empty if setup failed.
   */
  fun getCryptoObject(): Maybe<BiometricPrompt.CryptoObject> {
    return if (initKey() && initCipher(Cipher.DECRYPT_MODE)) {
      Maybe.just(BiometricPrompt.CryptoObject(mCipher))
    } else {
      Maybe.empty()
    }
  }

  /**
   * Init the key
   *
   * @return true if successful, false if not.
   */
  private fun initKey(): Boolean {
    try {
      mKeyStore = KeyStore.getInstance(KEY_STORE_NAME)
      // The Android Keystore takes no input stream, so load(null) just readies it.
      mKeyStore.load(null)
      // Keys persist across app runs, so a new pair is made only when the alias is missing.
      if (!mKeyStore.containsAlias(ENCRYPT_KEY_ID)) {
        if(!generateNewKey()) {
          return false
        }
      }

      return true
    } catch (e: KeyStoreException) {
      e.printStackTrace()
    } catch (e: IOException) {
      e.printStackTrace()
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
    } catch (e: CertificateException) {
      e.printStackTrace()
    }

    return false
  }

  /**
   * Create Keys for the KeyPairGenerator
   *
   * @return true if the creation is successful, false if errors.
   */
  private fun generateNewKey(): Boolean {
    return try {
      mKeyPairGenerator = KeyPairGenerator.getInstance(
          KeyProperties.KEY_ALGORITHM_RSA,
          KEY_STORE_NAME)
      // Requiring user authentication means the private key must be authorized through the prompt
      // before use. OAEP is the only padding the key accepts, and SHA-256 and SHA-512 are its only
      // digests.
      mKeyPairGenerator.initialize(
          KeyGenParameterSpec.Builder(ENCRYPT_KEY_ID,
              KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
              .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
              .setUserAuthenticationRequired(true)
              .build())
      // The provider stores the pair under the alias, so the returned object is not kept.
      mKeyPairGenerator.generateKeyPair()

      true
    } catch (e: InvalidAlgorithmParameterException) {
      e.printStackTrace()

      false
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()

      false
    } catch (e: NoSuchProviderException) {
      e.printStackTrace()

      false
    }
  }

  /**
   * Initialize the [Cipher] instance with the key created in [generateNewKey].
   *
   * @param mode [Cipher.ENCRYPT_MODE] or [Cipher.DECRYPT_MODE]
   * @return false if initCipher is failed
   */
  private fun initCipher(mode: Int): Boolean {
    try {
      // A new Cipher instance replaces the previous one on every call.
      mCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
      mKeyStore.load(null)
      when (mode) {
        Cipher.ENCRYPT_MODE -> {
          val certificate = mKeyStore.getCertificate(ENCRYPT_KEY_ID)
          val publicKey = certificate.publicKey
          // Rebuild the public key from its X.509 encoding before initializing the cipher.
          val publicKeySpec = X509EncodedKeySpec(publicKey.encoded)
          // The rebuilt public key is an ordinary software key, so encryption proceeds without
          // prompting the user.
          val keyFactory = KeyFactory.getInstance(publicKey.algorithm)
          val key = keyFactory.generatePublic(publicKeySpec)
          // OAEP uses SHA-256 for the message digest, SHA-1 inside MGF1 and the default empty
          // label.
          val spec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
          mCipher.init(mode, key, spec)

          return true
        }

        Cipher.DECRYPT_MODE -> {
          // Keystore keys have no password, hence null. The cipher gets a key handle that cannot
          // decrypt until the user authenticates.
          val key = mKeyStore.getKey(ENCRYPT_KEY_ID, null) as PrivateKey
          mCipher.init(mode, key)

          return true
        }
      }
    } catch (e: KeyStoreException) {
      e.printStackTrace()
    } catch (e: CertificateException) {
      e.printStackTrace()
    } catch (e: UnrecoverableKeyException) {
      e.printStackTrace()
    } catch (e: IOException) {
      e.printStackTrace()
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
    } catch (e: InvalidKeyException) {
      e.printStackTrace()
    } catch (e: InvalidAlgorithmParameterException) {
      e.printStackTrace()
    } catch (e: InvalidKeySpecException) {
      e.printStackTrace()
    }

    // Reached after a caught exception, or for any mode other than encrypt and decrypt.
    return false
  }

  /**
   * Encrypts the string
   *
   * @param string will be encrypted
   * @return the encrypted string encoded as Base64, or null on failure
   */
  fun encryptString(string: String): String? {
    try {
      if (initKey() && initCipher(Cipher.ENCRYPT_MODE)) {
        // Kotlin's toByteArray uses UTF-8. Input longer than the RSA key allows raises
        // IllegalBlockSizeException, which is caught below and returns null.
        val encryptedBytes = mCipher.doFinal(string.toByteArray())
        // NO_WRAP gives a single line with no newlines, matching the flag decryptString decodes
        // with.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
      }
    } catch (e: IllegalBlockSizeException) {
      e.printStackTrace()
    } catch (e: BadPaddingException) {
      e.printStackTrace()
    }

    return null
  }

  /**
   * Decrypt the encrypted string to normal string
   *
   * @param string will be decrypted
   * @param cipher of the encrypted string
   * @return the decrypted string, or null on failure
   */
  fun decryptString(string: String, cipher: Cipher): String? {
    try {
      // The cipher must be the one returned after successful authentication. Wrong or corrupted
      // input shows up as BadPaddingException and yields null.
      return String(cipher.doFinal(Base64.decode(string, Base64.NO_WRAP)))
    } catch (e: IllegalBlockSizeException) {
      e.printStackTrace()
    } catch (e: BadPaddingException) {
      e.printStackTrace()
    }

    return null
  }
}
