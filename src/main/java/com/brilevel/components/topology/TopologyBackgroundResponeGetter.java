/*
 * Fetches response lists from the DataFort executor for a fixed set of package keys and caches
 * them per key. getResponseList serves only keys named at construction, asking the executor on
 * first request and reusing the cached list afterwards. startGettingResponse fills the cache ahead
 * of time for any key not yet cached. clearCache empties it, so the next request for a key asks
 * the executor again.
 */
package com.brilevel.components.topology;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.ResponseException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TopologyBackgroundResponeGetter implements ResponseProvider {

	private DataFort mDataFort;
	private List mPkgKeys; 
	private HashMap<String, List> mResponseList;
	
    public TopologyBackgroundResponeGetter(DataFort dataFort, List pkgKeys) {
        mDataFort = dataFort;
        mPkgKeys = pkgKeys;
        mResponseList = new HashMap<String, List>();
    }
	
	/**
	 * A key outside mPkgKeys, or a null mPkgKeys, gives null without asking the executor; a cached
	 * null is returned as is.
	 */
	public List getResponseList(String pkgKey) {
		if (mPkgKeys != null && mPkgKeys.contains(pkgKey)) {
			// check if response list has already been got and cached
			if (mResponseList.containsKey(pkgKey)) {
				return mResponseList.get(pkgKey);
			} else {
				// ask for response list
				List responseList = askResponseList(pkgKey);
				// cache the response list so we won't need to ask if we are asked again
                cacheResponse(pkgKey, responseList);
				return responseList;
			}
		}
		return null;
	}

	
	/**
	 * Returns the package keys handled by this response provider.
	 */
	public List getSubjectedPackageKeys() {
		return mPkgKeys;
	}

	/**
	 * A ResponseException is caught and yields null, and that null is still cached, so the key is
	 * not asked again until clearCache.
	 */
	private List askResponseList(String pkgKey) {
		GenericMethod method = new GenericMethod(pkgKey);  
		List responseList = null;
		try {
			responseList = mDataFort.getExecutor().getResponseList(method);
		} catch (ResponseException e) {
		}
		return responseList;
	}

	private void cacheResponse(String pkgKey, List responseList) {
        mResponseList.put(pkgKey, responseList);
    }
	
	public void clearCache() {
		mResponseList.clear();
	}
	
	/**
	 * Keys already cached are skipped, so calling this again only fetches keys added back after
	 * clearCache.
	 */
	public void startGettingResponse() {
		if (mPkgKeys != null) {
			for (Iterator iterator = mPkgKeys.iterator(); iterator.hasNext();) {
				String pkg = (String) iterator.next();
				if (!mResponseList.containsKey(pkg)) {
					List responseList = askResponseList(pkg);
					cacheResponse(pkg, responseList);
				}
			}
		}
	}
}
