package com.brilevel.corex.models.responses.formatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;

import com.brilevel.components.xsd.adapters.common.UserListAdapter;
import com.brilevel.components.xsd.generated.XSDPrincipalDomain;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.corex.models.commands.customized.AuthenticateCustomizedCommand;
import com.brilevel.corex.models.commands.generated.UserListCommand;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;
import com.brilevel.corex.models.responses.separators.ResponseSeparatorFactory;

/** How text/gui and text/xml replies are read into responses. */
public class ReplyFormatterTest
{
  private static final GUIResponseFormatter kGui = GUIResponseFormatter.getInstance();

  @Test
  public void guiHeaderGivesMessageAndBodyGivesObject() throws Exception
  {
    ResponseX r = kGui.getResponse("0\nNOTICE\nGUI\nUser added\r\n\nrow1\nrow2");
    assertEquals("User added", r.getMessage());
    assertEquals("row1\nrow2", r.getObject());
    assertEquals("plain body", kGui.getResponse("plain body").getMessage());
  }

  @Test
  public void errorLevelOrErrorBodyIsThrown()
  {
    assertRefused(kGui, "1\nERROR\nGUI\nERROR: No such user\r\n\n", "ERROR: No such user");
    assertRefused(kGui, "ERROR: Unauthorized command", "ERROR: Unauthorized command");
  }

  @Test
  public void severalRepliesAreSplitAndEachIsRead() throws Exception
  {
    String reply = "0\nNOTICE\nGUI\nfirst\r\n\n\r\n\r\n1\nFATAL\nGUI\nERROR: second\r\n\n";
    List<String> parts = ResponseSeparatorFactory.getResponseSeparator("text/gui")
        .separateResponse(new ByteArrayInputStream(reply.getBytes("UTF-8")));
    assertEquals(2, parts.size());
    assertEquals("first", kGui.getResponse(parts.get(0)).getMessage());
    assertRefused(kGui, parts.get(1), "ERROR: second");
    assertRefused(kGui, reply, "ERROR: second");
  }

  @Test
  public void severalXmlRepliesAreSplitWhateverTheirLengthOrRootAttributes() throws Exception
  {
    StringBuilder users = new StringBuilder("<?xml version=\"1.0\"?>\n<resultSet_cdb_principal_cdb_domain>\n");
    for (int i = 0; i < 100; i++)
    {
      users.append("<row><cdb_principal.rid>" + i + "</cdb_principal.rid><cdb_principal.name>user" + i + "</cdb_principal.name></row>\n");
    }
    users.append("<numRows>100</numRows></resultSet_cdb_principal_cdb_domain>\n");
    String conf = "<?xml version=\"1.0\"?>\n<ekmobjectlist version=\"2.5\"><ekmobject type=\"device\"/></ekmobjectlist>\n";
    List<String> parts = ResponseSeparatorFactory.getResponseSeparator("text/xml")
        .separateResponse(new ByteArrayInputStream((users + conf).getBytes("UTF-8")));
    assertEquals(2, parts.size());
    assertEquals(users.toString().trim(), parts.get(0));
    assertEquals("device", ((EKMObjectListProxy) EKMObjectListProxyResponseFormatter.getInstance().getResponse(parts.get(1))
        .getObject()).getEKMObjectList().getEkmobject().get(0).getType());
  }

  @Test
  public void sessionIdIsTheBodyBeforeTheLastComma() throws Exception
  {
    ResponseFormatter f = new AuthenticateCustomizedCommand().getResponseFormatter();
    assertEquals("0a1b,2c", f.getResponse("0\nNOTICE\nGUI\nOK\r\n\n0a1b,2c,1").getObject());
    assertRefused(f, "0\nNOTICE\nGUI\nOK\r\n\n0a1b2c", "ERROR: Invalid authenticate response format.");
  }

  @Test
  public void resultSetReplyBindsToTheCommandsAdapter() throws Exception
  {
    ResponseFormatter f = new UserListCommand().getResponseFormatter();
    ResponseX r = f.getResponse("<?xml version=\"1.0\"?><resultSet_cdb_principal_cdb_domain>"
        + "<row><cdb_principal.rid>7</cdb_principal.rid><cdb_principal.name>admin</cdb_principal.name>"
        + "<cdb_principal.domain_name>DATAFORT_ADMIN</cdb_principal.domain_name></row>"
        + "<numRows>1</numRows></resultSet_cdb_principal_cdb_domain>");
    UserListAdapter users = (UserListAdapter) r.getObject();
    assertEquals(1, users.getList().size());
    assertEquals("admin", ((XSDPrincipalDomain) users.getList().get(0).getRealObject()).getCdbPrincipalName());

    try
    {
      f.getResponse("0\nNOTICE\nGUI\nOK\r\n\n<resultSet_cdb_principal_cdb_domain/>");
      fail("a reply with a GUI header is not XML");
    }
    catch (ResponseXException expected)
    {
    }
  }

  @Test
  public void applianceConfListBindsAttributesAndProperties() throws Exception
  {
    ResponseX r = EKMObjectListProxyResponseFormatter.getInstance().getResponse(
        "<ekmobjectlist version=\"2.5\"><ekmobject type=\"device\">"
        + "<property name=\"device_product_type\" displayname=\"Product type\" type=\"string\" value=\"lkm\"/>"
        + "</ekmobject></ekmobjectlist>");
    EKMObjectListProxy conf = (EKMObjectListProxy) r.getObject();
    assertEquals("lkm", conf.getValue("device_product_type"));
    assertEquals(2.5f, conf.getVersion(), 0f);
    assertEquals("device", conf.getEKMObjectList().getEkmobject().get(0).getType());
  }

  private static void assertRefused(ResponseFormatter f, String reply, String message)
  {
    try
    {
      f.getResponse(reply);
      fail("accepted: " + reply);
    }
    catch (ResponseXException e)
    {
      assertEquals(message, e.getMessage());
    }
  }
}
