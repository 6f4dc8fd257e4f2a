/*
 * Builds TLS client configuration: an SSLSocketFactory plus the X509TrustManager it was
 * initialised with. createSslConfig loads optional client keys from a BKS keystore and optional
 * trusted certificates from streams. It then picks the trust manager (the caller's, else one from
 * the loaded certificates, else systemTrustManager) and initialises a TLS SSLContext.
 * systemTrustManager and systemHostnameVerifier forward each check to platform defaults looked up
 * on every call.
 */
package app.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import exceptions.ExceptionLogger;

public class SslHelper {

    // Validates against the platform's default trust store.
    public static X509TrustManager systemTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            loadSystemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            loadSystemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    public static HostnameVerifier systemHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // Delegates to whatever default verifier HttpsURLConnection holds at call time, so a
            // later setDefaultHostnameVerifier change applies here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    private static X509TrustManager loadSystemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
            if (trustManager != null) {
                return trustManager;
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures are rethrown as CertificateException so the check methods can report
            // them through their declared exception.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers){
        // Returns the first X509TrustManager in array order, or null when there is none.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager){
                return (X509TrustManager)trustManager;
            }
        }
        return null;
    }

    public static SslConfig createDefaultConfig(){
        // Nothing is supplied here: no key managers, and an empty certStreams array, so
        // loadTrustManagers returns null and systemTrustManager is used.
        return createSslConfig(null,null,null);
    }

    public static SslConfig createSslConfig(X509TrustManager trustManager, InputStream keyStoreStream, String storePassword, InputStream... certStreams){
        SslConfig config = new SslConfig();
        try {
            KeyManager[] keyManagers = loadKeyManagers(keyStoreStream, storePassword);
            TrustManager[] trustManagers = loadTrustManagers(certStreams);
            // A null return from loadTrustManagers, whether from no streams or from a load
            // failure, falls back to systemTrustManager rather than failing.
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = findX509TrustManager(trustManagers);
                } else {
                    trustManager = systemTrustManager;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null keyManagers array leaves client key material to SSLContext's defaults; the
            // chosen trust manager is the only one installed.
            sslContext.init(keyManagers, new TrustManager[]{trustManager},null);
            config.socketFactory = sslContext.getSocketFactory();
            config.trustManager = trustManager;
            return config;
        } catch (NoSuchAlgorithmException e) {
            // Both checked failures are rethrown as unchecked AssertionError, so callers handle no
            // checked exception.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    public static KeyManager[] loadKeyManagers(InputStream keyStoreStream, String storePassword){
        // Client keys need both stream and password. The same password unlocks the BKS store and
        // its keys, and any failure is logged and yields null.
        if (keyStoreStream == null || storePassword == null){
            return null;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keyStoreStream, storePassword.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, storePassword.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e){
            ExceptionLogger.log(e);
            return null;
        }
    }

    public static TrustManager[] loadTrustManagers(InputStream... certStreams){
        if (certStreams != null && certStreams.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                int index = 0;
                for (InputStream certStream : certStreams) {
                    Certificate certificate = certificateFactory.generateCertificate(certStream);
                    // Certificates get aliases 0, 1, 2… in argument order. Each stream is closed
                    // after parsing, and a close failure is only logged.
                    keyStore.setCertificateEntry(Integer.toString(index++), certificate);
                    if (certStream != null) {
                        try {
                            certStream.close();
                        } catch (IOException e) {
                            ExceptionLogger.log(e);
                        }
                    }
                }
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                return trustManagerFactory.getTrustManagers();
            } catch (Exception e) {
                ExceptionLogger.log(e);
                return null;
            }
        }
        return null;
    }

    /**
     * Keeps the socket factory together with the trust manager installed in its SSLContext.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

}
