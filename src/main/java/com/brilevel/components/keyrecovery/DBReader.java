package com.brilevel.components.keyrecovery;

import com.brilevel.components.keyrecovery.head.generated.HeadJaxLoader;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.Performance;
import com.brilevel.core.StandardException;
import com.brilevel.core.UUDecoder;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * Reads a uudecoded configuration backup. It checks that the gzipped database and the info file
 * are among the decoded names, unzips the database, and loads each "key => value" line of the info
 * file into m_info. getKeyHierarchy uses those values to choose a parser.
 */
public class DBReader 
{

	protected DBReader(){}

	
	/**
	 * If a required decoded file is absent, this throws a NullPointerException that names every
	 * missing file.
	 */
	public DBReader(String file) throws IOException
	{
		FileInputStream fis = new FileInputStream(file);
		String[] files;
		try
		{
			files = UUDecoder.decodeFile(fis);
		}
		finally
		{
			fis.close();
		}
		
		{ 
			List<String> required = new LinkedList<String>();
			required.add(FILE_GZIPPED_DB);
			required.add(FILE_INFO);
			
			// Each required name is removed when it matches, so a decoded name that appears twice
			// is harmless. The scan stops as soon as both names are found.
			for (int i = 0; i < files.length && required.size() != 0; i++)
			{
				for (Iterator<String> iter = required.iterator(); iter.hasNext(); )
				{
					if (iter.next().equals(files[i]))
						iter.remove();
				}
			}

			if (required.size() != 0)
			{
				String errorMsg = "Required file(s): ";
				for (Iterator<String> iter = required.iterator(); iter.hasNext(); ) 
					errorMsg += ("'" + iter.next() + "' "); 
				throw new NullPointerException(
						errorMsg + " missing from uudecoded files");
			}
		}

		
		// FILE_GZIPPED_DB, FILE_INFO and FILE_DB are opened by bare name, so they resolve against
		// the working directory.
		UUDecoder.unzip(FILE_GZIPPED_DB, null);
		
        BufferedReader br = new BufferedReader(
        		new InputStreamReader(
        				new FileInputStream(FILE_INFO)));

        // Each line must be "key => value" with no spaces inside the key or the value. For
        // example, "dcrSysVersion.0 => 3.1" gives key dcrSysVersion.0 and value 3.1. Any other
        // line, including a blank one, aborts the constructor.
        Pattern pattern = Pattern.compile("(\\S+)\\s+=>\\s+(\\S+)\\s*");
        Matcher matcher = null;
        try
        {
        while (br.ready()) 
        {
            String line = br.readLine();
            // The loop ends when readLine returns null or when ready() reports no more input.
            if (line == null) 
                break;
            matcher = pattern.matcher(line);
            if (!matcher.matches()) {
                Crypto2KeyHierarchy.mLogger.error("Could not understand configdb info: " + line);
                throw new RuntimeException("configdb.info not understood.");
            }
            // If a key repeats, the last value wins.
            m_info.put(matcher.group(1), matcher.group(2));
        }
        }
        finally
        {
            br.close();
        }
	}
	
	//
	// properties
	//
	public String getVersion()
	{
		// Returns null when the info file has no such key.
		return m_info.get(CONFIGDB_INFO_SYSVERSION);
	}
	
	public String getProduct()
	{
		return m_info.get(CONFIGDB_INFO_PRODTYPE);
	}
	
	public boolean isNas()
	{
		// Requires the product key. A null product makes compareToIgnoreCase throw
		// NullPointerException.
		return "nas".compareToIgnoreCase(getProduct()) == 0;
	}

	public boolean isSan()
    {
		return "san".compareToIgnoreCase(getProduct()) == 0;
	}
	

	/**
	 * Parses FILE_DB from the working directory. Version "HEAD" is checked first, whatever the
	 * product. Otherwise nas needs a version starting "3." and san needs one starting "2.". Any
	 * other combination fails with a RuntimeException that names the product and version.
	 */
	public KeyHierarchy getKeyHierarchy() throws IOException, JAXBException
	{
		FileInputStream fis = new FileInputStream(FILE_DB);
		JAXBContext context = null;
		Unmarshaller unmarshaller = null;
		Class<?> cls = null;
		Crypto2KeyHierarchy kh = null;
		Object keyConfigDB = null;
		try
		{
			// figure out which configdb this is from the product type and version
			String version = getVersion();
			if ("HEAD".equals(version))
			{ 
				// The context is built with HeadJaxLoader's class loader, so the generated head
				// package is looked up through that loader.
				context = JAXBContext.newInstance("com.brilevel.components.keyrecovery.head.generated", 
						HeadJaxLoader.class.getClassLoader());
				unmarshaller = context.createUnmarshaller();
				keyConfigDB = unmarshaller.unmarshal(fis);
				cls = Class.forName("com.brilevel.components.keyrecovery.head.Crypto2KeyHierarchyImpl");
			}
			else if (isNas())
			{
				if (version != null && version.startsWith("3."))
				{
					context = JAXBContext.newInstance("com.brilevel.components.keyrecovery.nas3.generated");

					unmarshaller = context.createUnmarshaller();
					cls = Class.forName("com.brilevel.components.keyrecovery.nas3.KeyHierarchyImpl");
					keyConfigDB = unmarshaller.unmarshal(fis);
				}
			}
			else if (isSan())
			{
				if (version != null && version.startsWith("2."))
				{
					context = JAXBContext.newInstance("com.brilevel.components.keyrecovery.san2.generated");
					unmarshaller = context.createUnmarshaller();
					cls = Class.forName("com.brilevel.components.keyrecovery.san2.KeyHierarchyImpl");
					keyConfigDB = unmarshaller.unmarshal(fis);
				}
			}
			
			if (keyConfigDB != null && cls != null)
			{
				// The implementation class must have a single public constructor that takes the
				// unmarshalled root. getConstructors returns constructors in no set order.
				Constructor<?> constructor = cls.getConstructors()[0]; 
				kh = (Crypto2KeyHierarchy)constructor.newInstance( new Object[]{keyConfigDB} );				
			}
			else
			{
				throw new RuntimeException("no configdb parser found for " + getProduct() + " " + getVersion());
			}
		}
		catch (JAXBException ex)
		{	
			Crypto2KeyHierarchy.mLogger.error("Could not start jaxb", ex);
			throw ex;
		}
		catch (Exception ex)
		{
			// This also catches the "no configdb parser" RuntimeException above and rethrows it
			// wrapped in another RuntimeException.
			Crypto2KeyHierarchy.mLogger.error("Could not create DataFortKeyHierarchy object.", ex);
			throw new RuntimeException(ex);
		}
		finally
		{
			fis.close();
		}
		
		return kh;
	}

	//
	// members
	//
	InputStream m_is = null;
	
	//
	// constants
	//
	public static final String FILE_GZIPPED_DB = "configdb.xml.gz";
	public static final String FILE_DB_SIGN = "configdb.xml.gz.dcrsign";
	public static final String FILE_INFO = "configdb.info";
	public static final String FILE_DB = "configdb.xml";

	public static final String CONFIGDB_INFO_PRODTYPE = "dcrSysProductType.0";
	public static final String CONFIGDB_INFO_SYSVERSION = "dcrSysVersion.0";
	
	public static final String CANONICAL_EXTENSION = ".xdf";
	
	public HashMap<String, String> m_info = new HashMap<String, String>(); 

	
	
	//
	// testing
	//
	
	public static void main(String[] args)
	{
		// These flags pick which steps run. When recoverCKA is off, kaDumped stays null, so the
		// comparison below runs only when both flags are set.
		boolean recoverCKA = false;
		boolean testCKA = true;
		boolean recoverMKA = true;
		
		String instananceCKA = "testdata/qa-brilevel21.ka";
		String dbPath = "testdata/qa-brilevel21.xdf";
		String mka = "testdata/qa-brilevel21.mka";
		String instananceTestCKA = "new_qa-brilevel21.ka";
		
		
		try
		{
			Performance.time("starting NetAppSmartCardManager...");
			try {
				NetAppSmartCardManager.getInstance().start();
			} catch (SmartCardException sce) {
				StandardException.print(sce);
			}
			
			Performance.time("opening configdb...");
			DBReader db = new DBReader(dbPath);
			System.out.println("product: " + db.getProduct() + " " + db.getVersion());
			
			Performance.time("loading xml...");
			Crypto2KeyHierarchy kh = (Crypto2KeyHierarchy) db.getKeyHierarchy();
			
			Performance.time("starting recovery...");
			System.out.println("label: " + kh.getDataFortLabel());
			System.out.println("configdb id: " + kh.getConfigDBID());
			System.out.println("node id: " + kh.getNodeID());
			System.out.println("default ck fv: " + Integer.toHexString(kh.getDefaultFormatVersion()));
			RecoveryCardInfo[] info = kh.getRecoveryCardInfo();
			int quorum = kh.getQuorumSize();
			System.out.println("recovery schema: " + quorum + " of " + info.length);
			System.out.println("Recovery card info from db:");
			for (int i = 0; i < info.length; ++i)
			{
				System.out.println("rc" + i + ": " + info[i].getUser() + "@" + info[i].getDomain() + "   " + 
						ByteArrays.toHexString(info[i].getId()));
			}
			
			System.out.println("***");
			
			KeyArchiveFile kaDumped = null;
			if (recoverCKA)
			{
				kh.testRCs();
				kh.testCKA();
				Performance.time("cka done.");
				kaDumped = new KeyArchiveFile(kh.getDomainKeys());
				kaDumped.setPassword("12345678");
				kaDumped.toFile(instananceTestCKA);
				Performance.time("dks save done.");
				
			}
			
			KeyArchiveFile kaLoaded = null;
			if (testCKA)
			{
				kaLoaded = new KeyArchiveFile(instananceCKA, "12345678");				
			}
			
			if (testCKA && recoverCKA)
			{
				boolean loadedEqualsRecovered = true;
				// Only keys in the recovered archive are checked. A key present only in the loaded
				// archive is not reported.
				for(String k : (Set<String>) kaDumped.getKeys().keySet()) {
					byte[] kRec = kaDumped.getKey(k);
					byte[] kLoaded = kaLoaded.getKey(k);
					if (kRec == null || kLoaded == null  || ByteArrays.compare(kRec, kLoaded) != 0) {
						loadedEqualsRecovered = false;
						System.out.println("loaded dk " + k + " does not match.");
						ByteArrays.print("original:", kRec);
						ByteArrays.print("saved:", kLoaded);
					}		
				}
				if (loadedEqualsRecovered)
					System.out.println("all dks matched.");
				Performance.time("dks load done.");
			}
			
			if (testCKA)
				kh.testWriteCKAWithKA(kaLoaded);
			
			if (recoverMKA)
			{
				kh.clear();
				if (!kh.recover(new MasterKeyArchive(mka, "12345678")))
					System.err.println("keys not found in mka");
				List<BrilevelKey> d = kh.getFilteredKeys();
				CryptainerKeyFile ncka = new CryptainerKeyFile(d);
				ncka.setPassword("12345678");
				ncka.toFile("test_mka.cka");
				Performance.time("cka from mka done.");
			}
		}
		catch (JAXBException ex)
		{
			System.err.println(ex.getMessage());
			System.err.println("error code: " + ex.getErrorCode());
			ex.printStackTrace();
			if (ex.getLinkedException() != null)
			{
				Throwable t = ex.getLinkedException();
				System.out.println("linked: " + t.getMessage());
				t.printStackTrace();
			}
		}
		catch (Exception ex)
		{
			System.err.println(ex.getMessage());
			ex.printStackTrace();
		}
	}

}
