/*
 * Wraps a generated XSDPrincipalGroupGroupChildDomainDomain object and offers only the creator
 * hooks, with no value accessors. A null-backed static prototype is returned as the creator, and
 * createNewInstance builds adapters around real objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDPrincipalGroupGroupChildDomainDomain;

public class UserRoleAdapter extends XSDObjectAdapter
{
  /**
   * Prototype with a null wrapped object, only used to create real instances.
   */
  private static XSDObjectAdapterSelfCreator kSelfCreator = new UserRoleAdapter(null);
  protected UserRoleAdapter(Object aRealObject) { super(aRealObject);}
  public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object aRealObject) { return new UserRoleAdapter(aRealObject); }
	private XSDPrincipalGroupGroupChildDomainDomain getCastedRealObject() { return (XSDPrincipalGroupGroupChildDomainDomain)this.getRealObject(); }
}
