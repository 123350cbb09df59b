/*
 * Process-wide X509TrustManager that accepts a server whose leaf certificate is already stored and
 * otherwise falls back to the standard SunX509 check. Certificates are kept in a keystore file
 * under user.home/DMC, an in-memory "once" keystore and a "never" map, all keyed by the
 * certificate's toString(). When a check fails, checkServerTrustedFailed asks
 * CertificateController, or skips asking when accept-all is set, and records the answer: 1 saves
 * permanently, 2 keeps for this run, 3 remembers the refusal and throws.
 */
package com.brilevel.core.models.impl;

import com.brilevel.components.certificate.CertificateController;
import com.brilevel.core.StandardException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Controlling trust manager.
 */
public class DefaultTrustManager implements X509TrustManager {
	/** Default trust manager. */
	public static DefaultTrustManager mDefaultTrustManager;
	private static boolean mAcceptAllCertificates = false;
	KeyStore mKeyStore;
	KeyStore mOnceKeyStore;
	KeyStore mNeverKeyStore;
	HashMap mNeverHashMap;
	X509TrustManager mSunX509TrustManager;

	/**
	 * Constructor.
	 */
	private DefaultTrustManager() {
	}

	/**
	 * Get single instance of trust manager.
	 * 
	 * @return
	 */
	public static TrustManager getInstance() {
		// If any setup step throws, the instance is reset to null, so this call returns null and
		// the next call retries.
		if (mDefaultTrustManager == null) {
			try {
				mDefaultTrustManager = new DefaultTrustManager();
				mDefaultTrustManager.loadKeyStore();

				TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509", "SunJSSE");
				// The fallback manager sees the disk store as loaded at this point; certificates
				// added later are found by isValid instead.
				tmf.init(mDefaultTrustManager.mKeyStore);
				mDefaultTrustManager.mSunX509TrustManager = (X509TrustManager)tmf.getTrustManagers()[0];

				mDefaultTrustManager.mOnceKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// load(null) gives an empty store that lives only in memory.
				mDefaultTrustManager.mOnceKeyStore.load(null);
				
				mDefaultTrustManager.mNeverHashMap = new HashMap();
			} catch (Exception ex) {
				StandardException.print(ex);
				mDefaultTrustManager = null;
			}
		}

		return mDefaultTrustManager;
	}

	/**
	 * Client trust manager not supported.
	 */
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	/**
	 * Controlling check of server trust
	 */
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		try {
			X509Certificate c = getFirstCertificate(chain);
			if (c != null) {
				// Only the leaf certificate is looked up; an empty chain passes without any check.
				if (!isValid(mKeyStore, c) && !isValid(mOnceKeyStore, c)){
					mSunX509TrustManager.checkServerTrusted(chain, authType);
				}
			}
		} catch (Exception ex) {
			// Every failure, including the fallback's CertificateException, turns into a prompt;
			// the method then throws only if that handler does.
			checkServerTrustedFailed(ex.getLocalizedMessage(), chain, authType);
		}
	}
	
	/**
	 * Get the accepted issuers.
	 */
	public X509Certificate[] getAcceptedIssuers() {
		return mSunX509TrustManager.getAcceptedIssuers();
	}
	
	public void checkServerTrustedFailed(String message, X509Certificate[] chain, String authType) {
		if (chain.length > 0) {
			X509Certificate c = getFirstCertificate(chain);

			String issuer = c.getSubjectX500Principal().toString();
			String certificate = c.toString();

			CertificateController cdd = CertificateController.getInstance();

			// 1 = trust permanently, 2 = trust only once, 3 = never trust
			int result = 1;

			if (!mAcceptAllCertificates) {
				// mNeverKeyStore is checked only when set; the map catches refusals recorded
				// during this run.
				if (mNeverKeyStore != null && isValid(mNeverKeyStore, c)) {
					result = 3;
				} else {
					if (mNeverHashMap.containsKey(certificate)) {
						result = 3;
					} else {
						result = cdd.getResult(message, issuer, certificate);
					}
				}
			}

			if (result == 3) {
				try {
					if (mNeverKeyStore != null) {
						mNeverKeyStore.setCertificateEntry(c.toString(), c);
					}
					mNeverHashMap.put(certificate, c);
				} catch (Exception ex) {
					StandardException.print(ex);
				}
				// Results 1 and 2 return normally, so the connection goes on; only 3 rejects it.
				throw new SecurityException("Did not trust: " + issuer);
			} else if (result == 2) {
				try {
					mOnceKeyStore.setCertificateEntry(c.toString(), c);
				} catch (Exception ex) {
					StandardException.print(ex);
				}
			} else {
				try {
					mKeyStore.setCertificateEntry(c.toString(), c);
					// Only permanent trust is written to the key.store file, and the whole file is
					// rewritten.
					saveKeyStore();
				} catch (Exception ex) {
					StandardException.print(ex);
				}
			}
		}
	}

	private X509Certificate getFirstCertificate(X509Certificate[] chain) {
		X509Certificate c = null;
		if (chain.length > 0) {
			c = chain[0];
		}

		return c;
	}	
	char[] password = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray(); // Keystore password
	// Local keystore file
	String dir = System.getProperty("user.home") + "/DMC/";
	File keyStoreFile = new File(dir + "key.store");

	/**
	 * Load key store.
	 * 
	 * @throws Exception
	 */
	private void loadKeyStore() throws Exception {
		mKeyStore = KeyStore.getInstance(KeyStore.getDefaultType()); // Loads
		// disk
		// based
		// keystore

		FileInputStream fis = null;

		// With no file, load receives null and yields an empty store, which the first permanent
		// entry then saves.
		if (keyStoreFile.exists())
			fis = new FileInputStream(keyStoreFile);

		try {
			mKeyStore.load(fis, password);
		} finally {
			if (fis != null)
				fis.close();
		}
	}

	/**
	 * Save the keystore.
	 * 
	 * @throws Exception
	 */
	private void saveKeyStore() throws Exception {
		// on a first run the folder is not there yet
		keyStoreFile.getParentFile().mkdirs();
		FileOutputStream fos = new FileOutputStream(keyStoreFile);

		try {
			mKeyStore.store(fos, password);
		} finally {
			fos.close();
		}
	}

	/**
	 * Determine if a certificate is in the keystore.
	 * 
	 * @param keystore
	 * @param c
	 * @return
	 */
	private boolean isValid(KeyStore keystore, X509Certificate c) {
		try {
			Certificate t = keystore.getCertificate(c.toString());
			if (t == null) {
				return false;
			} else {
				// The alias is toString(), so the stored entry must also equal the certificate to
				// count.
				return t.equals(c);
			}
		} catch (KeyStoreException ex) {
			StandardException.print(ex);
		}

		return false;
	}
	
	/**
	 * Set control for accepting all certificates.
	 * 
	 * @param acceptAllCertificatesFlag
	 */
	public static void setAcceptAllCertificates(boolean acceptAllCertificatesFlag) {
		mAcceptAllCertificates = acceptAllCertificatesFlag;
	}
}
