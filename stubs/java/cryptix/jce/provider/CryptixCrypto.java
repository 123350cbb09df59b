package cryptix.jce.provider;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.MacSpi;

/**
 * Stand-in for the Cryptix JCE provider (an outside jar that is not served), written for
 * com.brilevel.core.CryptoProvider, which registers it and asks it for HmacSHA256 and HmacSHA512.
 * It computes nothing itself: each Mac it hands out passes every call on to the JDK's own
 * implementation of the same algorithm. The names CryptoProvider adds later ("HMAC-SHA256" and the
 * aliases onto it) do not hide these services, because a provider looks up its services first.
 */
public class CryptixCrypto extends Provider
{
	private static final String kName = "CryptixCrypto";

	public CryptixCrypto()
	{
		super(kName, "1.0", "Stand-in provider: HmacSHA256 and HmacSHA512 from the JDK");
		putService(new MacService(this, "HmacSHA256", "HMAC-SHA256"));
		putService(new MacService(this, "HmacSHA512", "HMAC-SHA512"));
	}

	/** A Mac service whose instances delegate to the JDK's Mac of the same algorithm. */
	private static final class MacService extends Provider.Service
	{
		MacService(Provider provider, String algorithm, String alias)
		{
			super(provider, "Mac", algorithm, DelegatingMac.class.getName(), Arrays.asList(alias), null);
		}

		@Override
		public Object newInstance(Object constructorParameter) throws NoSuchAlgorithmException
		{
			return new DelegatingMac(Mac.getInstance(getAlgorithm(), jdkProvider()));
		}

		private static Provider jdkProvider() throws NoSuchAlgorithmException
		{
			Provider sunJce = java.security.Security.getProvider("SunJCE");
			if (sunJce == null)
			{
				throw new NoSuchAlgorithmException("The JDK provider SunJCE is not installed");
			}
			return sunJce;
		}
	}

	/** Hands each MacSpi call on to a JDK Mac. */
	private static final class DelegatingMac extends MacSpi
	{
		private final Mac mMac;

		DelegatingMac(Mac mac)
		{
			mMac = mac;
		}

		@Override
		protected int engineGetMacLength()
		{
			return mMac.getMacLength();
		}

		@Override
		protected void engineInit(Key key, AlgorithmParameterSpec params) throws InvalidKeyException, InvalidAlgorithmParameterException
		{
			mMac.init(key, params);
		}

		@Override
		protected void engineUpdate(byte input)
		{
			mMac.update(input);
		}

		@Override
		protected void engineUpdate(byte[] input, int offset, int len)
		{
			mMac.update(input, offset, len);
		}

		@Override
		protected void engineUpdate(ByteBuffer input)
		{
			mMac.update(input);
		}

		@Override
		protected byte[] engineDoFinal()
		{
			return mMac.doFinal();
		}

		@Override
		protected void engineReset()
		{
			mMac.reset();
		}
	}
}
