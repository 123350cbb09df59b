/*
 * A standalone main method that parses one fields file from a fixed relative path and checks the
 * type string of the resulting fields list for marker substrings. Any exception is passed to
 * StandardException.print.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.StandardException;
import com.brilevel.core.models.XSDObjectFactory;

import java.io.File;
import java.io.FileInputStream;

public class PackageDynamicLoader
{
	// Parses a sample fields file and inspects its type string.
	public static void main(String args[])
	{
		try
		{
			File file = new File("resources/en/setup/a.post.crypto.xml");
			FileInputStream in = new FileInputStream(file);
			String fieldinput;
			try
			{
				fieldinput = XSDObjectFactory.getInstance().createFieldsList(in).getType();
			}
			finally
			{
				// The finally block closes the stream even when parsing throws, and the exception
				// still reaches the outer catch.
				in.close();
			}
			// The inner check only runs when the type string contains "SystemProperty:::".
			if(fieldinput.indexOf("SystemProperty:::") != -1)
			{
				if(fieldinput.indexOf(":::InputComboBox") != -1)
				{
					
				}
			}			
		}
		catch(Exception e)
		{
			StandardException.print(e);
		}
		
	}

}
