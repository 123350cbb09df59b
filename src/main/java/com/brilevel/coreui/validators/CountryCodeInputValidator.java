/*
 * Loads country codes once, when the class initializes the shared kInstance, then checks input
 * strings against them. The file is read line by line, and from each whitespace-separated line the
 * token third from the end is kept as a code. If the file cannot be opened, or reading fails
 * partway, the list keeps whatever was read, possibly nothing.
 */
package com.brilevel.coreui.validators;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DArray;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Checks against valid Country Codes.
 * <p>
 * 
 * Codes read from file: resources/en/countryCodes.txt
 * 
 */
public class CountryCodeInputValidator implements InputValidator {

    /**
     * Created during class initialization, so the file is read once for the class, and getInstance
     * returns this same object.
     */
    public static CountryCodeInputValidator kInstance = new CountryCodeInputValidator();

    private List<String> mCodes = new ArrayList<String>();

    private CountryCodeInputValidator() {

        FileInputStream fistream = null;

        // get file for countrycodes
        try {

            fistream = ResourceManager
                    .getFileInputStream("resources/en/countryCodes.txt");

        } catch (FileNotFoundException e) {

            e.printStackTrace();

        }

        // without the file there are no codes to load
        if (fistream == null) {

            // Returning here leaves mCodes empty, so every later validate call fails.
            return;

        }

        InputStreamReader istream = new InputStreamReader(fistream);
        BufferedReader reader = new BufferedReader(istream);

        try {

            String line = reader.readLine();

            while (line != null) {

                StringTokenizer parser = new StringTokenizer(line);
                int numTokens = parser.countTokens();

                // get the 3rd to last item on a line
                for (int i = 0; i < numTokens; ++i) {

                    String column = parser.nextToken();

                    // Example: a line with five tokens P Q R S T gives numTokens 5, so the token
                    // at i = 2, R, is added. A line with fewer than three tokens adds nothing,
                    // because numTokens - 3 is negative and never equals i.
                    if (i == numTokens - 3) {

                        mCodes.add(column);

                        break;

                    }

                }

                line = reader.readLine();

            }

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            // Closing the reader in finally runs whether reading ends normally or by an exception.
            ResourceManager.closeQuietly(reader);

        }

    }

    public static CountryCodeInputValidator getInstance() {

        return kInstance;

    }

    public Response validate(String value) {

        Response response = ResponseFactory.getDefaultResponse();

        // List.contains is exact and case-sensitive. The error message lists every loaded code,
        // joined by commas, in file order.
        if (!mCodes.contains(value)) {

            response.setError(true, "ERROR: Valid country codes are "
                    + DArray.getString(mCodes, ", ") + ".");

        }

        return response;

    }

}
