/*
 * Stands in for the platform key store in JVM tests. Store, the KeyStore backend, and
 * AesGenerator, the AES key generator, share the one static KEYS map. A key that AesGenerator
 * makes for an alias is therefore what Store later returns for that alias. install has to run
 * before the first lookup of the AndroidKeyStore provider.
 */
package app.storage;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Robolectric has no Android Keystore. This registers an in-memory "AndroidKeyStore" provider
 * (a key store and an AES key generator) so that MasterKey and EncryptedSharedPreferences, and so
 * SecurePrefs, work in tests. The keys are plain JCE AES keys.
 */
public final class FakeAndroidKeyStore {
    /**
     * Static, so keys outlive any one Store or generator instance and stay for the life of the
     * JVM; every access locks on the map itself.
     */
    static final Map<String, SecretKey> KEYS = new HashMap<>();

    private FakeAndroidKeyStore() {
    }

    public static synchronized void install() {
        // Makes install idempotent: a second call, or an AndroidKeyStore provider that is already
        // registered, leaves things unchanged.
        if (Security.getProvider("AndroidKeyStore") != null) {
            return;
        }
        // Provider's constructors are protected, hence the empty anonymous subclass.
        Provider provider = new Provider("AndroidKeyStore", "1.0", "in-memory Android Keystore for tests") {
        };
        // The JCA creates these classes by name through reflection, so both must stay public with
        // no-argument constructors.
        provider.put("KeyStore.AndroidKeyStore", Store.class.getName());
        provider.put("KeyGenerator.AES", AesGenerator.class.getName());
        Security.addProvider(provider);
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (KEYS) {
                // The password is ignored; an unknown alias yields null.
                return KEYS.get(alias);
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are held, so there are never certificates or chains.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Creation dates are not recorded; each call returns the current time.
            return new Date();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            synchronized (KEYS) {
                // The cast limits entries to SecretKey; any other Key type throws
                // ClassCastException.
                KEYS.put(alias, (SecretKey) key);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Raw encoded keys and certificate entries are not supported and throw.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (KEYS) {
                KEYS.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (KEYS) {
                // Lists the aliases in KEYS when called.
                return Collections.enumeration(KEYS.keySet());
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (KEYS) {
                return KEYS.containsKey(alias);
            }
        }

        @Override
        public int engineSize() {
            synchronized (KEYS) {
                return KEYS.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every alias held is a key entry, so this is plain membership.
            return engineContainsAlias(alias);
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

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        /**
         * The alias stays null unless a KeyGenParameterSpec supplies one; the size defaults to 256
         * bits.
         */
        private String alias;
        private int size = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any parameter object other than a KeyGenParameterSpec throws ClassCastException
            // here.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A size of zero or less leaves the previous size, 256 unless changed.
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            // Takes the size as given and keeps any alias set earlier.
            size = keysize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Asks SunJCE by name, so the call cannot resolve back to this provider's own
                // KeyGenerator.AES entry.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(size);
                SecretKey key = generator.generateKey();
                // Only keys made with an alias are stored; a second key under the same alias
                // replaces the first in KEYS.
                if (alias != null) {
                    synchronized (KEYS) {
                        KEYS.put(alias, key);
                    }
                }
                return key;
            } catch (Exception e) {
                // engineGenerateKey declares no checked exceptions, so lookup or init failures are
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }
}
