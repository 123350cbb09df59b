package com.brilevel.components.xsd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.adapters.common.UserListAdapter;
import com.brilevel.components.xsd.generated.XSDFcAuthFcClientList;
import com.brilevel.components.xsd.generated.XSDFcClientList;
import com.brilevel.components.xsd.generated.XSDPrincipalDomain;

/** A user list reply binds through the generated package's ObjectFactory and its list adapter. */
public class XsdReplyBindingTest
{
  @Test
  public void userListReplyBindsToItsAdapter() throws Exception
  {
    String xml = "<resultSet_cdb_principal_cdb_domain>"
        + "<row><cdb_principal.rid>7</cdb_principal.rid><cdb_principal.pword>0AFF</cdb_principal.pword>"
        + "<cdb_principal.name>admin</cdb_principal.name></row>"
        + "<row><cdb_principal.rid>8</cdb_principal.rid><cdb_principal.name>ops</cdb_principal.name></row>"
        + "<numRows>2</numRows></resultSet_cdb_principal_cdb_domain>";
    JAXBElement<?> root = (JAXBElement<?>) JAXBContext.newInstance("com.brilevel.components.xsd.generated")
        .createUnmarshaller().unmarshal(new StringReader(xml));
    List<XSDObjectAdapter> rows = ((XSDObjectListAdapter) UserListAdapter.getXSDObjectAdapterSelfCreator().createNewInstance(root.getValue())).getList();
    assertEquals(2, rows.size());
    XSDPrincipalDomain first = (XSDPrincipalDomain) rows.get(0).getRealObject();
    assertEquals("admin", first.getCdbPrincipalName());
    assertArrayEquals(new byte[] { 0x0A, (byte) 0xFF }, first.getCdbPrincipalPword());
    assertEquals("ops", ((XSDPrincipalDomain) rows.get(1).getRealObject()).getCdbPrincipalName());
  }

  @Test
  public void unsignedShortColumnsKeepValuesAboveTheShortRange() throws Exception
  {
    String columns = "<cdb_fc_client.status>40000</cdb_fc_client.status><cdb_fc_client.vpindex>65535</cdb_fc_client.vpindex>";
    XSDFcClientList hosts = (XSDFcClientList) ((JAXBElement<?>) XSDObjectMarshaller.getInstance()
        .unmarshal("<resultSet_cdb_fc_client><row>" + columns + "</row></resultSet_cdb_fc_client>")).getValue();
    assertEquals(40000, hosts.getRow().get(0).getCdbFcClientStatus());
    assertEquals(65535, hosts.getRow().get(0).getCdbFcClientVpindex());
    XSDFcAuthFcClientList auths = (XSDFcAuthFcClientList) ((JAXBElement<?>) XSDObjectMarshaller.getInstance()
        .unmarshal("<resultSet_cdb_fc_auth_cdb_fc_client><row>" + columns + "</row></resultSet_cdb_fc_auth_cdb_fc_client>")).getValue();
    assertEquals(65535, auths.getRow().get(0).getCdbFcClientVpindex());
  }
}
