/*
 * Supplies the data forts, pre-login text, per-fort post-login messages and admin-card requirement
 * used for login banners.
 */
package com.brilevel.components.datafort.panelsx;

import com.brilevel.components.datafort.DataFort;

import java.util.HashMap;
import java.util.List;

public interface LoginBannerInformationProvider
{
	List<DataFort> getDataForts();
	
	String getPreMessages();
	
	HashMap<DataFort, String> getPostMessages();
	
	boolean isAdminCardRequired();
	
}
