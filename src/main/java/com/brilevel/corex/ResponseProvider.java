/*
 * Returns a ResponseX for any query object.
 */
package com.brilevel.corex;

import com.brilevel.corex.models.responses.ResponseX;

public interface ResponseProvider {
	ResponseX getResponse(Object query);
}
