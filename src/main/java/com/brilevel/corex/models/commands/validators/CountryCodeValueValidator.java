/*
 * Checks that a value is a two-letter uppercase country code found in a list read once from
 * resources/en/countryCodes.txt. The single shared instance is built during class initialisation,
 * and its constructor fills mCodes. validateValue first applies the format pattern, then a
 * case-sensitive membership test against that list.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DArray;
import com.brilevel.corex.models.responses.ResponseX;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CountryCodeValueValidator implements ValueValidator
{
	/**
	 * Static fields initialise in textual order, so kCountryCodeFormatValidator is still null
	 * while this instance is being constructed. The constructor must not use it.
	 */
	private static CountryCodeValueValidator kInstance = new CountryCodeValueValidator();
	private List mCodes = new ArrayList();
	private static PatternValidator kCountryCodeFormatValidator = new PatternValidator("^\\p{Upper}\\p{Upper}$", "Country code consists of two uppercase letters.");

	private CountryCodeValueValidator()
	{
		FileInputStream flatFile = null;
		try
		{
			flatFile = ResourceManager.getFileInputStream("resources/en/countryCodes.txt");
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		InputStreamReader in = new InputStreamReader(flatFile);
		BufferedReader reader = new BufferedReader(in);
		String line;
		try
		{
			line = reader.readLine();
			while (line != null)
			{
				StringTokenizer st = new StringTokenizer(line);
				int count = st.countTokens();
				for (int i = 0; i < count; i++)
				{
					String code = st.nextToken();
					// Only the third token from the end of each whitespace-split line is kept. A
					// five-token line keeps the token at index 2, and a line with fewer than three
					// tokens adds nothing.
					if (i == (count - 3))
					{
						mCodes.add(code);
						break;
					}
				}
				line = reader.readLine();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Codes read before any read failure stay in mCodes.
			ResourceManager.closeQuietly(reader);
		}
	}
	
	public static CountryCodeValueValidator getInstance()
	{
		return kInstance;
	}

	public ResponseX validateValue(String value)
	{
		ResponseX response = kCountryCodeFormatValidator.validateValue(value);
		if (response.isError())
		{
			return response;
		}

		// A null value passes the pattern check, because PatternValidator skips null, and then
		// fails here because mCodes holds only tokens. The error reuses the format check's
		// response and lists every known code.
		boolean valueIsAllowed = mCodes.contains(value);
		if (valueIsAllowed == false)
		{
			response.setError(true, "ERROR: Valid country codes are " + DArray.getString(mCodes, ", ") + ".");
		}
		return response;
	}
}
