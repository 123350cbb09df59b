/*
 * Contract for merging several partial ResponseX results into one and reporting element counts and
 * a maximum limit.
 */
package com.brilevel.corex.models.responses.limitmanagers;

import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

public interface ResponseLimitManager
{
	public ResponseX combineResponses(List<ResponseX> aResponseList) throws Exception;
	public int getNumberOfElements(ResponseX aResponse);
	public int getMaxLimit();
}
