/*
 * Wraps a generated XSDPrincipalDomain object and offers only the creator hooks, with no value
 * accessors. A null-backed static prototype is returned as the creator, and createNewInstance
 * builds adapters around real objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDPrincipalDomain;

public class UserAdapter extends XSDObjectAdapter
{
  /**
   * Prototype with a null wrapped object, only used to create real instances.
   */
  private static XSDObjectAdapterSelfCreator kSelfCreator = new UserAdapter(null);
  protected UserAdapter(Object aRealObject) { super(aRealObject);}
  public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object aRealObject) { return new UserAdapter(aRealObject); }
	private XSDPrincipalDomain getCastedRealObject() { return (XSDPrincipalDomain)this.getRealObject(); }
}
