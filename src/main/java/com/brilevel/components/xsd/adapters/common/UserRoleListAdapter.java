/*
 * Wraps a generated XSDPrincipalGroupGroupChildDomainDomainList and names UserRoleAdapter's shared
 * creator for its child elements. Its own static prototype, built around null, is returned by
 * getXSDObjectAdapterSelfCreator so that createNewInstance can wrap real list objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDPrincipalGroupGroupChildDomainDomainList;

public class UserRoleListAdapter extends XSDObjectListAdapter
{
  private static XSDObjectAdapterSelfCreator kSelfCreator = new UserRoleListAdapter(null);
  protected UserRoleListAdapter(Object aRealObject) { super(aRealObject);}
  public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object aRealObject) { return new UserRoleListAdapter(aRealObject); }
	private XSDPrincipalGroupGroupChildDomainDomainList getCastedRealObject() { return (XSDPrincipalGroupGroupChildDomainDomainList)this.getRealObject(); }
	/**
	 * Overrides the base hook for children; this choice decides which adapter type each element is
	 * created with.
	 */
	@Override
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	  { return UserRoleAdapter.getXSDObjectAdapterSelfCreator(); }
}
