package com.brilevel.core.actions;

import com.brilevel.apps.gm.GMController;
import com.brilevel.core.StandardException;
import com.brilevel.core.UUDecoder;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.KeyListLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Executor that answers from key list files on disk, either one file or every entry of a
 * directory.
 */
public class KeyListExecutor extends GenericExecutor
{
	private boolean mIsKeyList;
	private File mFile;
	
	public KeyListExecutor(File file, boolean isKeyList)
	{
		super();
		
		mFile = file;
		mIsKeyList = isKeyList;
	}
	
	/**
	 * The method argument is ignored; the answer always comes from the files.
	 */
	public List getResponseList(GenericMethod method) throws ResponseException
	{
		return getKeyList();
	}
	
	//-- Get a list of keys from file
	public List getKeyList() throws ResponseException
	{
		// Files that fail to parse are skipped. With exactly one file its parsed list is returned
		// as is; with several, the lists are concatenated in file order.
		List keyList = new ArrayList(); 

		File[] files = getFiles();
		
		//-- Loop through the files (could be a single file as well)
		for(int i = 0; i < files.length; i++)
		{
			List list = getKeyListXML(files, i);
			
			if (list != null)
			{
				if (files.length == 1)
				{
					keyList = list;
				}
				else
				{
					keyList.addAll(list);
				}
			}			
		}
		return keyList;
	}

	//-- Load into GenericTableModel to load into the table
	public void getKeyList(GenericTableModel model, String scope, String encryptionKey, boolean isEncrypted) throws ResponseException
	{
		//-- Get the loader used for the model
		KeyListLoader loader = new KeyListLoader();
		
		//-- Manually load the columns in case there are no entries in the keyList
		loader.loadColumns(model);

		File[] files = getFiles();
		
		// loadData returns the running row count, which is passed on so rows from later files
		// follow those of earlier ones.
		int count = 0;
		List list;
		
		//-- Loop through the files (could be a single file as well)
		for(int i = 0; i < files.length; i++)
		{
			list = getKeyListXML(files, i);
			
			if (list != null)
			{
				//-- Load data into the model
				count = loader.loadData(model, list, false, count, scope, encryptionKey, isEncrypted);
			}
		}
	}

	//-- Get a list of keys from xml file
	private List getKeyListXML(File[] files, int outerCount)
	{
		// A file with the kZKFFilter extension is first decoded into a "decoded" folder beside it,
		// under the same name with the kKLFFilter extension, and that copy is parsed. If decoding
		// throws IOException, the original file is parsed instead. Any parse error is printed and
		// gives null.
		File file = files[outerCount];

		if (file.getName().endsWith(GMController.kZKFFilter.getExtension()))
		{
			try
			{
				File parentFile = new File(file.getParent() + File.separator + "decoded");

				if (!parentFile.exists())
				{
					parentFile.mkdir();
				}
				
				String filename = file.getName();

				filename = filename.substring(0, filename.lastIndexOf(GMController.kZKFFilter.getExtension()));
				
				filename = filename.concat(GMController.kKLFFilter.getExtension());

				File tmpFile = new File(parentFile, filename);

				UUDecoder.decodeFile(file, tmpFile);
				
				file = tmpFile;
			}
			catch (IOException ioe) 
			{
				ioe.printStackTrace();
			}
		}
		
		List list = null;
		InputStream in = null;
		
		try
		{
			in = new FileInputStream(file);
			
			list = XSDObjectFactory.getInstance().getKeyList(in, false);
		}
		catch (Exception e)
		{
			StandardException.print(e);
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException ioe)
				{
				}
				finally
				{
					in = null;
				}
			}
		}
		
		return list;
	}
	
	/**
	 * A directory yields all of its entries, subfolders included; anything else is returned as a
	 * one-element array.
	 */
	private File[] getFiles()
	{
		ArrayList files = new ArrayList();
		ArrayList temp = null;
		
		File[] temp2 = null;
		
		//-- If we have a directory
		if (mFile.isDirectory())
		{
			temp = files;
			temp2 = mFile.listFiles();
		}
		//-- If we have a file
		else
		{
			temp2 = new File[] { mFile };
		}
		
		return temp2;
	}
}
