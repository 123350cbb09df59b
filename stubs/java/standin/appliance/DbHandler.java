/*
 * Stand-in for the appliance (a device, which is not rebuilt): the configuration database.
 *
 *   db begin / db commit / db rollback   a transaction of the calling session: begin copies the
 *        store, rollback puts the copy back, commit drops it; a begin while another session's
 *        transaction is open answers "Could not update configdb: Conflicting transactions" (the
 *        text the console turns into "Previous action is still in progress").
 *   db export        writes a backup file into the appliance's folder and answers its name (the
 *        body), which GET /<name>?sessionID= then serves. The file is in the layout DBReader
 *        reads: uuencoded "configdb.info" ("key => value" lines: dcrSysProductType.0,
 *        dcrSysVersion.0, ...) and "configdb.xml.gz" (a zip whose entry "-" is configdb.xml).
 *        configdb.xml holds the stand-in's tables and properties (<configdb><table
 *        name><row><column name>value</column></row></table><property name value/></configdb>);
 *        it holds no key hierarchy of the product's configuration database.
 *   db import --webfile <name>   reads such a file (uploaded as recoverdb.xdf) back into the
 *        store; the sessions stay.
 *   db save, db connect   accepted.
 */
package standin.appliance;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DbHandler implements Handler
{
    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("db begin", aCall -> aCall.appliance().begin(aCall.session()));
        aRegistry.add("db commit", aCall -> aCall.appliance().commit(aCall.session()));
        aRegistry.add("db rollback", aCall -> aCall.appliance().rollback(aCall.session()));
        aRegistry.add("db export", this::export).readOnly();
        aRegistry.add("db import", this::importDb).flags("overwrite");
        aRegistry.add("db save", aCall -> Reply.ok("Database saved"));
        aRegistry.add("db connect", aCall -> Reply.ok());
    }

    private Reply export(Call aCall) throws IOException
    {
        Appliance fAppliance = aCall.appliance();
        String fName = SystemHandler.hostName(fAppliance) + "-"
                       + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".xdf";
        Files.write(fAppliance.file(fName).toPath(), backup(fAppliance).getBytes(StandardCharsets.US_ASCII));
        SystemHandler.log(aCall.store(), "op_info", "Database backup " + fName + " made");
        return Reply.body(fName);
    }

    /** The backup file text of an appliance. */
    public static String backup(Appliance aAppliance) throws IOException
    {
        Store fStore = aAppliance.store();
        StringBuilder fInfo = new StringBuilder();
        fInfo.append("dcrSysProductType.0 => ").append(aAppliance.type()).append('\n');
        fInfo.append("dcrSysVersion.0 => HEAD\n");
        fInfo.append("dcrSysSerialNumber.0 => ").append(SystemHandler.serial(aAppliance)).append('\n');
        fInfo.append("dcrSysHostName.0 => ").append(SystemHandler.hostName(aAppliance)).append('\n');

        StringBuilder fXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<configdb");
        Xml.attribute(fXml, "product", aAppliance.type());
        Xml.attribute(fXml, "version", "HEAD");
        fXml.append(">\n");
        for (String fTable : fStore.tableNames())
        {
            fXml.append(" <table");
            Xml.attribute(fXml, "name", fTable);
            fXml.append(">\n");
            for (Row fRow : fStore.rows(fTable))
            {
                fXml.append("  <row>");
                for (Map.Entry<String, String> fColumn : fRow.entrySet())
                {
                    fXml.append("<column");
                    Xml.attribute(fXml, "name", fColumn.getKey());
                    fXml.append('>').append(Xml.escape(fColumn.getValue())).append("</column>");
                }
                fXml.append("</row>\n");
            }
            fXml.append(" </table>\n");
        }
        for (Map.Entry<String, String> fProperty : fStore.properties().entrySet())
        {
            fXml.append(" <property");
            Xml.attribute(fXml, "name", fProperty.getKey());
            Xml.attribute(fXml, "value", fProperty.getValue());
            fXml.append("/>\n");
        }
        fXml.append("</configdb>\n");

        ByteArrayOutputStream fZipped = new ByteArrayOutputStream();
        ZipOutputStream fZip = new ZipOutputStream(fZipped);
        fZip.putNextEntry(new ZipEntry("-"));
        fZip.write(fXml.toString().getBytes(StandardCharsets.UTF_8));
        fZip.closeEntry();
        fZip.close();

        return "Configuration database backup of " + SystemHandler.hostName(aAppliance) + "\n\n"
               + uuencode("configdb.info", fInfo.toString().getBytes(StandardCharsets.US_ASCII))
               + uuencode("configdb.xml.gz", fZipped.toByteArray());
    }

    static String uuencode(String aName, byte[] aBytes)
    {
        StringBuilder fOut = new StringBuilder("begin 644 ").append(aName).append('\n');
        for (int fStart = 0; fStart < aBytes.length; fStart += 45)
        {
            int fLength = Math.min(45, aBytes.length - fStart);
            fOut.append(uuChar(fLength));
            for (int i = 0; i < fLength; i += 3)
            {
                int b0 = aBytes[fStart + i] & 0xff;
                int b1 = i + 1 < fLength ? aBytes[fStart + i + 1] & 0xff : 0;
                int b2 = i + 2 < fLength ? aBytes[fStart + i + 2] & 0xff : 0;
                fOut.append(uuChar(b0 >> 2)).append(uuChar(((b0 << 4) | (b1 >> 4)) & 63))
                    .append(uuChar(((b1 << 2) | (b2 >> 6)) & 63)).append(uuChar(b2 & 63));
            }
            fOut.append('\n');
        }
        return fOut.append("`\nend\n").toString();
    }

    private static char uuChar(int aValue)
    {
        return aValue == 0 ? '`' : (char) (aValue + 32);
    }

    static Map<String, byte[]> uudecode(String aText)
    {
        Map<String, byte[]> fFiles = new LinkedHashMap<String, byte[]>();
        String fName = null;
        ByteArrayOutputStream fOut = null;
        for (String fLine : aText.split("\r?\n"))
        {
            if (fName == null)
            {
                if (fLine.matches("begin [0-7]{3} .+"))
                {
                    fName = fLine.substring(10).trim();
                    fOut = new ByteArrayOutputStream();
                }
                continue;
            }
            if (fLine.startsWith("end"))
            {
                fFiles.put(fName, fOut.toByteArray());
                fName = null;
                continue;
            }
            if (fLine.isEmpty())
            {
                continue;
            }
            int fLength = (fLine.charAt(0) - 32) & 63;
            int fDone = 0;
            for (int i = 1; i + 3 < fLine.length() + 1 && fDone < fLength; i += 4)
            {
                int[] fC = new int[4];
                for (int j = 0; j < 4; j++)
                {
                    fC[j] = i + j < fLine.length() ? (fLine.charAt(i + j) - 32) & 63 : 0;
                }
                int[] fBytes = {(fC[0] << 2) | (fC[1] >> 4), ((fC[1] << 4) | (fC[2] >> 2)) & 0xff, ((fC[2] << 6) | fC[3]) & 0xff};
                for (int k = 0; k < 3 && fDone < fLength; k++, fDone++)
                {
                    fOut.write(fBytes[k] & 0xff);
                }
            }
        }
        return fFiles;
    }

    private Reply importDb(Call aCall) throws Exception
    {
        String fName = aCall.optOrArg("webfile", 0);
        if (fName == null)
        {
            return Reply.error("Usage: db import --webfile <file>");
        }
        File fFile = aCall.appliance().file(fName);
        if (!fFile.isFile())
        {
            return Reply.error("File " + fName + " has not been uploaded");
        }
        Map<String, byte[]> fFiles = uudecode(new String(Files.readAllBytes(fFile.toPath()), StandardCharsets.ISO_8859_1));
        byte[] fZipped = fFiles.get("configdb.xml.gz");
        if (fZipped == null || !fFiles.containsKey("configdb.info"))
        {
            return Reply.error("File " + fName + " is not a configuration database backup");
        }
        ZipInputStream fZip = new ZipInputStream(new ByteArrayInputStream(fZipped));
        ZipEntry fEntry = fZip.getNextEntry();
        if (fEntry == null)
        {
            return Reply.error("File " + fName + " holds no configuration database");
        }
        byte[] fXml = fZip.readAllBytes();
        fZip.close();
        Document fDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(fXml));
        Element fRoot = fDocument.getDocumentElement();
        if (!aCall.appliance().type().equals(fRoot.getAttribute("product")))
        {
            return Reply.error("The backup is of a " + fRoot.getAttribute("product") + " appliance, this is a "
                               + aCall.appliance().type() + " appliance");
        }
        Store fStore = new Store();
        NodeList fTables = fRoot.getElementsByTagName("table");
        long fMaxRid = 0;
        for (int i = 0; i < fTables.getLength(); i++)
        {
            Element fTable = (Element) fTables.item(i);
            fStore.rows(fTable.getAttribute("name"));
            NodeList fRows = fTable.getElementsByTagName("row");
            for (int j = 0; j < fRows.getLength(); j++)
            {
                Row fRow = new Row();
                NodeList fColumns = ((Element) fRows.item(j)).getElementsByTagName("column");
                for (int k = 0; k < fColumns.getLength(); k++)
                {
                    Element fColumn = (Element) fColumns.item(k);
                    fRow.put(fColumn.getAttribute("name"), fColumn.getTextContent());
                }
                try
                {
                    fMaxRid = Math.max(fMaxRid, Long.decode(fRow.get("rid", "0")));
                }
                catch (NumberFormatException e)
                {
                    // a record id that is not a number
                }
                fStore.add(fTable.getAttribute("name"), fRow);
            }
        }
        NodeList fProperties = fRoot.getElementsByTagName("property");
        for (int i = 0; i < fProperties.getLength(); i++)
        {
            Element fProperty = (Element) fProperties.item(i);
            fStore.setProperty(fProperty.getAttribute("name"), fProperty.getAttribute("value"));
        }
        fStore.reserveRids(fMaxRid);
        aCall.store().restore(fStore);
        SystemHandler.log(aCall.store(), "op_info", "Database imported from " + fName);
        return Reply.ok("Configuration database imported from " + fName);
    }
}
