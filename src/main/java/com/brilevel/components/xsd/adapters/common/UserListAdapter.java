/*
 * Wraps a generated XSDPrincipalDomainList and names UserAdapter's shared creator for its child
 * elements. Its own static prototype, built around null, is returned by
 * getXSDObjectAdapterSelfCreator so that createNewInstance can wrap real list objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDPrincipalDomainList;

public class UserListAdapter extends XSDObjectListAdapter
{
  private static XSDObjectAdapterSelfCreator kSelfCreator = new UserListAdapter(null);
  protected UserListAdapter(Object aRealObject) { super(aRealObject);}
  public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object aRealObject) { return new UserListAdapter(aRealObject); }
	private XSDPrincipalDomainList getCastedRealObject() { return (XSDPrincipalDomainList)this.getRealObject(); }
	/**
	 * Overrides the base hook for children; this decides which adapter type each element is
	 * created with.
	 */
	@Override
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	  { return UserAdapter.getXSDObjectAdapterSelfCreator(); }
}
