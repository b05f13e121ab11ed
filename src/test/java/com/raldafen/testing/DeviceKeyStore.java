/*
 * Registers a security provider named AndroidKeyStore that supplies an in-memory key store, an RSA
 * key pair generator and an OAEP cipher. Generator makes a 2048-bit pair with the JDK's SunRsaSign
 * provider and keeps it in the static KEYS map under the alias from its KeyGenParameterSpec. Store
 * reads that map, handing out private keys wrapped in DevicePrivateKey and public keys inside
 * PublicKeyCertificate. OaepCipher unwraps DevicePrivateKey and delegates to SunJCE. install must
 * run before the app first asks for the provider, and the keys live as long as the JVM.
 */
package com.raldafen.testing;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * The device's part under Robolectric, which has no Android key store: an in-memory "AndroidKeyStore"
 * provider holding RSA key pairs generated under the alias of their KeyGenParameterSpec, so the app's
 * own encryption of the saved password runs as on a phone. As on a device, its private keys work only
 * with its own cipher, whose "RSA/ECB/OAEPWithSHA-256AndMGF1Padding" uses MGF1 with SHA-1 unless
 * told otherwise.
 */
public final class DeviceKeyStore extends Provider {

    /**
     * Static, so a pair generated in one test is still found in later tests in the same JVM unless
     * it is deleted through Store.
     */
    private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        // Callers and install find the provider by this exact name.
        super("AndroidKeyStore", "1.0", "in-memory Android key store for tests");
        // Each entry maps a service type and algorithm to a class that JCA creates by reflection,
        // so these classes need public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
        put("Cipher.RSA/ECB/OAEPWithSHA-256AndMGF1Padding", OaepCipher.class.getName());
        // Lists DevicePrivateKey as the key class this cipher supports, so provider selection
        // routes that key here; a key of any other class is not matched to this cipher.
        put("Cipher.RSA/ECB/OAEPWithSHA-256AndMGF1Padding SupportedKeyClasses", DevicePrivateKey.class.getName());
    }

    /** A private key held by the key store: it can't be read out, only used through the store's cipher. */
    public static final class DevicePrivateKey implements PrivateKey {
        /**
         * Package-visible so OaepCipher can hand the JDK key to SunJCE.
         */
        final PrivateKey mKey;

        DevicePrivateKey(PrivateKey key) {
            mKey = key;
        }

        @Override
        public String getAlgorithm() {
            return "RSA";
        }

        @Override
        public String getFormat() {
            // With no format and no encoding, the key material can't be exported; only OaepCipher,
            // which reads mKey directly, can use it.
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    /** The store's OAEP cipher: SHA-256 with MGF1 over SHA-1, the device's default, when no parameters are given. */
    public static final class OaepCipher extends CipherSpi {
        private final Cipher mCipher;

        public OaepCipher() throws GeneralSecurityException {
            // SunJCE's generic OAEP cipher takes its digest and MGF settings from the spec given
            // at init, which is why engineSetMode and engineSetPadding can ignore the
            // transformation string.
            mCipher = Cipher.getInstance("RSA/ECB/OAEPPadding", "SunJCE");
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            try {
                // With no parameters, uses SHA-256 as the digest, MGF1 over SHA-1 and an empty
                // label (PSpecified.DEFAULT).
                engineInit(opmode, key, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT), random);
            } catch (InvalidAlgorithmParameterException e) {
                // This overload may throw only InvalidKeyException, so a parameter error is
                // wrapped in one.
                throw new InvalidKeyException(e);
            }
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            // A DevicePrivateKey is unwrapped to its JDK key; any other key, such as a public key
            // from a certificate, goes to SunJCE as it is.
            mCipher.init(opmode, key instanceof DevicePrivateKey ? ((DevicePrivateKey) key).mKey : key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException {
            // Parameter objects fall back to the same default spec as the init that takes no
            // parameters.
            engineInit(opmode, key, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int length) {
            return mCipher.update(input, offset, length);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset) throws ShortBufferException {
            return mCipher.update(input, offset, length, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int length) throws IllegalBlockSizeException, BadPaddingException {
            return mCipher.doFinal(input, offset, length);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int length, byte[] output, int outputOffset)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return mCipher.doFinal(input, offset, length, output, outputOffset);
        }

        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            // RSA has no block mode, so the block size is reported as 0.
            return 0;
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return mCipher.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return null;
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            // Reports the parameters SunJCE actually applied, such as the default spec after an
            // init without parameters.
            return mCipher.getParameters();
        }
    }

    /** Installs the provider once per JVM. */
    public static synchronized void install() {
        // Checked by name so that repeated calls, one for each AppHost start, add the provider
        // only once; synchronized so two callers can't both find it missing.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
    }

    /**
     * The requested key size is ignored: every pair is 2048-bit and is named by the alias from the
     * KeyGenParameterSpec.
     */
    public static final class Generator extends KeyPairGeneratorSpi {
        private String mAlias;

        @Override
        public void initialize(int keysize, SecureRandom random) {
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec other than a KeyGenParameterSpec throws ClassCastException. This must run
            // before generateKeyPair, because ConcurrentHashMap rejects a null alias.
            mAlias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Naming SunRsaSign makes this lookup use the JDK's generator rather than this
                // provider's.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                // Generating under an existing alias replaces the earlier pair, so data encrypted
                // with the old public key no longer decrypts.
                KEYS.put(mAlias, pair);
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Entries appear only through Generator; the set methods throw, and load and store do nothing
     * because nothing is persisted.
     */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = KEYS.get(alias);
            // The password is ignored, and the store hands out the private key only in its wrapped
            // form.
            return pair == null ? null : new DevicePrivateKey(pair.getPrivate());
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = KEYS.get(alias);
            return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every alias here is a key entry, which is why engineIsCertificateEntry returns
            // false.
            return KEYS.containsKey(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            // A chain of just the one certificate, or null when the alias is unknown.
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }

    /** The key store's certificate for a key pair: what the app reads from it is the public key. */
    private static final class PublicKeyCertificate extends Certificate {
        private final PublicKey mPublicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            // Typed as X.509, but getEncoded returns only the public key's own encoding, not a
            // certificate structure.
            super("X.509");
            mPublicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            return mPublicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "certificate for " + mPublicKey.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return mPublicKey;
        }
    }
}
