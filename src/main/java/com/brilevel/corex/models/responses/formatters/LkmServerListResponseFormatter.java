/*
 * Builds an LKM server list from either of two XML shapes. The input is read once into a string,
 * which picks the parser, and a fresh stream from that string feeds the chosen parser. The result
 * is always an EKMObjectListProxy, or null with the error flag set.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.components.datafort.objects.LKMServer;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;
import java.util.List;

public class LkmServerListResponseFormatter implements ResponseFormatter{
	private static final LkmServerListResponseFormatter kInstance = 
		new LkmServerListResponseFormatter();
	
	 public static LkmServerListResponseFormatter getInstance() { return kInstance; }
	 

	@Override
	public ResponseX getResponse(String response) throws ResponseXException {
		// The text is turned into a stream only so that both overloads share one path.
		return getResponse(DString.toStream(response));
	}

	@Override
	public ResponseX getResponse(InputStream response)
			throws ResponseXException {
		// A stream can be read only once, so its text is kept for the marker check and a new
		// stream is made for parsing.
		String responseStr = DString.toString(response);
		InputStream responseStream = DString.toStream(responseStr);
		EKMObjectListProxy list = null; 
		boolean isError = false;
		try {
			// Output naming this result set is node-list XML, and its nodes are turned into EKM
			// objects; any other output is expected in the ekmobjectlist format.
			if (responseStr.contains("resultSet_cdb_lkm_server")) {
				NodeListXmlResponseFormatter formatter =
					new NodeListXmlResponseFormatter(true);
				
				List result = formatter.getFormattedResponse(responseStream);
				List objs = XSDObjectFactory.getInstance().toEKMObjectListProxy(
						result);
				Ekmobjectlist ekmList = XSDObjectFactory.getInstance().createEKMObjectList();
				ekmList.getEkmobject().addAll(objs);
				list = new com.brilevel.core.models.EKMObjectListProxy(ekmList);
			}
			else {
				ResponseX resp = 
					EKMObjectListProxyResponseFormatter.getInstance().getResponse(responseStream);
				if (!resp.isError()) {
					EKMObjectListProxy holderList = (EKMObjectListProxy)resp.getObject();
					//set the LKM type on every object
					Ekmobjecttype ekmObj = null;
					List ekmObjs = holderList.getEKMObjectList().getEkmobject();
					for (int i = 0; i < ekmObjs.size(); i++) {
						ekmObj = (Ekmobjecttype)ekmObjs.get(i);
						// The generic parser does not mark these objects as LKM servers, so each
						// object gets that type here.
						ekmObj.setType(LKMServer.DESCRIPTION);
					}
					list = holderList;
				}
				else {
					isError = true;
				}
			}
		}
		catch (Throwable t) {
			// Any failure, including a ResponseXException from the nested formatter, is wrapped in
			// a new ResponseXException.
			throw new ResponseXException(t);
		}
		
		return new ResponseX(list, isError);
	}

}
