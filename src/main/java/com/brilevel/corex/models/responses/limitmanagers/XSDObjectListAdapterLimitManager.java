/*
 * Merges paged responses whose objects are XSDObjectListAdapter wrappers. The row list of the
 * first response's real object, reached by calling getRow through reflection, collects the rows of
 * every later response. The merged object then gets its row count through setNumRows and is
 * rewrapped by the first adapter.
 */
package com.brilevel.corex.models.responses.limitmanagers;

import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.corex.ClassUtil;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

public class XSDObjectListAdapterLimitManager implements ResponseLimitManager
{
	private int mMaxLimit = -1;
	
	public XSDObjectListAdapterLimitManager(int aMaxLimit)
	{
		mMaxLimit = aMaxLimit;
	}
	
	public ResponseX combineResponses(List<ResponseX> aResponseList) throws Exception
	{
		if (aResponseList == null)
			return null;
		// A single response is returned as is, with no row count rewrite.
		if (aResponseList.size() == 1)
			return aResponseList.get(0);
		
		Object xTempObj = null;
		XSDObjectListAdapter xResultAdapter = null;
		List xResultList = null;
		boolean xIsError = false;
		for (ResponseX xResponse : aResponseList)
		{
			XSDObjectListAdapter xListAdapter = (XSDObjectListAdapter) xResponse.getObject();
			Object xObj = xListAdapter.getRealObject();
			if (xTempObj == null)
			{
				xTempObj = xObj;
				xResultList = getRealList(xTempObj);
				xResultAdapter = xListAdapter;
				xIsError = xResponse.isError();
				continue;
			}
			
			List xList = getRealList(xObj);
			// A later response whose rows could not be read adds nothing.
			if (xList != null)
				xResultList.addAll(xList);
			
			// Each later flag is ANDed in, so the merged response is an error only when every part
			// is an error.
			xIsError &= xResponse.isError();
		}
		
		/* Do specific setting of obj attributes here */
		{
			// setNumRows takes a String, so the merged row count goes in as text; for example, 25
			// rows plus 10 rows gives "35".
			ClassUtil.invokeMethod(xTempObj, "setNumRows",
					new Class[]{Class.forName("java.lang.String")},
					new Object[]{String.valueOf(xResultList.size())});
		}
		
		return new ResponseX(xResultAdapter.createNewInstance(xTempObj), xIsError);
	}

	public int getNumberOfElements(ResponseX aResponse)
	{
		int xResult = 0;
		XSDObjectListAdapter xListAdapter = (XSDObjectListAdapter) aResponse.getObject();
		if (xListAdapter != null)
		{
			xResult = xListAdapter.getList().size();
		}
		
		return xResult;
	}

	public int getMaxLimit()
	{
		return mMaxLimit;
	}

	private List getRealList(Object aObj)
	{
		try
		{
			return (List) ClassUtil.invokeMethod(aObj, "getRow");
		}
		catch (Exception e)
		{
			// Reflection failures are printed and reported as a null list.
			e.printStackTrace();
		}
		return null;
	}
}
