/*
 * Caches command responses fetched through a DataFort's executor, keyed by the command object. The
 * constructor merges three command groups into one list, and getResponse answers only for commands
 * in that list: it fetches each on first request and reuses the cached result afterwards.
 * doUsualCaching fetches the high-priority group on the caller's thread and the progressive group
 * on a new thread. On-demand commands wait for their first getResponse. Cache access and fetches
 * hold the instance lock, so the background thread and other callers take turns.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.ResponseProvider;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TopologyBackgroundResponseProvider implements ResponseProvider {
	
	private List<ApplianceCommand> mCommands;
	
	private List<ApplianceCommand> mHighPriorityCommands;

	private List<ApplianceCommand> mProgressiveResponseCommands;
	
	private List<ApplianceCommand> mOnDemandCommands;
	
	private HashMap<Object, ResponseX> mResponseMap; 

	private DataFort mDataFort;
	
	public TopologyBackgroundResponseProvider(DataFort df,
			  								  List<ApplianceCommand> highPriorityCommands,
			  								  List<ApplianceCommand> progressiveCommands,
			  								  List<ApplianceCommand> onDemandCommands) {
		mCommands = new ArrayList<ApplianceCommand>();
		mDataFort = df;
		mResponseMap = new HashMap<Object, ResponseX>();
		mHighPriorityCommands = highPriorityCommands;
		mProgressiveResponseCommands = progressiveCommands;
		mOnDemandCommands = onDemandCommands;
		// Null groups are skipped. A command listed in two groups appears twice here, but it is
		// fetched and cached once.
		if (highPriorityCommands != null) mCommands.addAll(highPriorityCommands);
		if (progressiveCommands != null) mCommands.addAll(progressiveCommands);
		if (onDemandCommands != null) mCommands.addAll(onDemandCommands);
	}

	public synchronized ResponseX getResponse(Object commandInput) {
		// Membership is tested with equals. A command not supplied at construction gets an error
		// response, and that response is not cached.
		if (mCommands == null || !mCommands.contains(commandInput)) {
			return ResponseFactory.getErrorResponse("Programming Error: ResponseProvider does not contain "+commandInput);
		}
		if (mResponseMap.containsKey(commandInput)) {
			return mResponseMap.get(commandInput);
		} else {
			// The fetch runs while the lock is held, so every other synchronized call waits until
			// it returns.
			ResponseX response = askResponse((ApplianceCommand)commandInput);
			cacheResponse(commandInput, response);
			return response;
		}
	}
	
	public synchronized boolean isResponseAvailable(Object commandInput) {
		return mResponseMap.containsKey(commandInput);
	}
	
	private ResponseX askResponse(ApplianceCommand command) {
		ResponseX response = null;
		try {
			response = ExecutorUtil.getResponse(mDataFort.getExecutor(), command);
		} catch (ResponseXException e) {
			e.printStackTrace();
			// The response carried by the exception is cached like a normal one and returned until
			// the cache is cleared.
			response = e.getResponseX();
		}
		return response;
	}
	
	private void cacheResponse(Object key, ResponseX response) {
		mResponseMap.put(key, response);
	}
	
	public synchronized void clearCache() {
		mResponseMap.clear();
	}
	
	public synchronized void clearCache(ApplianceCommand command) {
		mResponseMap.remove(command);
	}
	
	/**
	 * This method is not synchronized as a whole. Each command is removed under the lock
	 * separately, so other threads may run between removals.
	 */
	public void clearCache(List<ApplianceCommand> commands) {
		for (Iterator<ApplianceCommand> iter = commands.iterator(); iter.hasNext();) {
			ApplianceCommand command = iter.next();
			this.clearCache(command);
		}
	}
	
	/**
	 * High-priority responses are cached before this returns, while the progressive ones may still
	 * be loading afterwards.
	 */
	public void doUsualCaching() {
		cacheHighPriorityCommands();
		
		// do the Progressive Response commands in the background
		new Thread(new Runnable() {
			public void run() {
				cacheProgressiveResponseCommands();
			}
		}).start();
	}
	
	public void cacheProgressiveResponseCommands() {
		cacheCommandInputs(mProgressiveResponseCommands);
	}
	
	public void cacheHighPriorityCommands() {
		cacheCommandInputs(mHighPriorityCommands);		
	}
	
	private void cacheCommandInputs(List<ApplianceCommand> commands) {
		if (commands != null) {
			for (Iterator<ApplianceCommand> iter = commands.iterator(); iter.hasNext();) {
				ApplianceCommand command = iter.next();
				this.getResponse(command);			
			}
		}
	}
	
	/**
	 * Returns the internal list itself.
	 */
	public List<ApplianceCommand> getAllCommandInputs() {
		return mCommands;
	}
}
