/*
 * Stand-in for the appliance (a device, which is not rebuilt): an XML list as the project's
 * corex commands read it (XSDObjectFormatter, components/xsd/generated):
 *
 *   <resultSet_<tables>><row><table.column>value</table.column>...</row>...
 *   <numRows>n</numRows><ProductFlags><flag value="nas"/></ProductFlags></resultSet_<tables>>
 *
 * A row is given as one Row per table of the root, in the root's order (null for a table with
 * no values); every column is written, in Schema's order, empty or 0 when the row has no value.
 * "--offset"/"--limit" page the rows (limit 0 means all) and "--count-only" sends no rows.
 * When the client does not transform the XML itself (no noxsl=1) the rows go out as a nodes
 * document instead, one node per row with one field per column.
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.List;

public class ResultSet
{
    private final String mRoot;
    private final List<String> mTables;
    private final List<Row[]> mRows = new ArrayList<Row[]>();

    public ResultSet(String aRoot)
    {
        mRoot = aRoot.startsWith("resultSet_") ? aRoot : "resultSet_" + aRoot;
        mTables = Schema.tables(mRoot);
    }

    /** Adds a row: one Row per table of the root, in order. */
    public ResultSet row(Row... aTables)
    {
        mRows.add(aTables);
        return this;
    }

    public int size()
    {
        return mRows.size();
    }

    /** The reply for a call: paged, as a result set or (without noxsl) as a nodes document. */
    public Reply reply(Call aCall)
    {
        List<Row[]> fRows = page(aCall, mRows);
        if (aCall != null && !aCall.noXsl())
        {
            return Reply.raw(toNodes(aCall.name(), fRows));
        }
        boolean fCountOnly = aCall != null && aCall.has("count-only");
        return Reply.raw(toXml(fCountOnly ? new ArrayList<Row[]>() : fRows,
                               fCountOnly ? fRows.size() : -1,
                               aCall == null ? "" : aCall.appliance().type()));
    }

    static List<Row[]> page(Call aCall, List<Row[]> aRows)
    {
        if (aCall == null)
        {
            return aRows;
        }
        int fOffset = toInt(aCall.opt("offset"), 0);
        int fLimit = toInt(aCall.opt("limit"), 0);
        if (fOffset < 0)
        {
            fOffset = Math.max(0, aRows.size() + fOffset);
        }
        if (fOffset >= aRows.size())
        {
            return new ArrayList<Row[]>();
        }
        int fEnd = fLimit <= 0 ? aRows.size() : Math.min(aRows.size(), fOffset + fLimit);
        return new ArrayList<Row[]>(aRows.subList(fOffset, fEnd));
    }

    private static int toInt(String aValue, int aDefault)
    {
        try
        {
            return aValue == null ? aDefault : Integer.parseInt(aValue.trim());
        }
        catch (NumberFormatException e)
        {
            return aDefault;
        }
    }

    public String toXml(List<Row[]> aRows, int aCount, String aProduct)
    {
        StringBuilder fOut = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<");
        fOut.append(mRoot).append(">\n");
        for (Row[] fRow : aRows)
        {
            fOut.append("<row>");
            for (int i = 0; i < mTables.size(); i++)
            {
                String fTable = mTables.get(i);
                Row fValues = i < fRow.length ? fRow[i] : null;
                for (String fColumn : Schema.columns(fTable))
                {
                    int fColon = fColumn.indexOf(':');
                    String fName = fColumn.substring(0, fColon);
                    String fValue = fValues == null ? null : fValues.get(fName);
                    if (fValue == null || (fValue.isEmpty() && fColumn.endsWith(":n")))
                    {
                        // a table the row lacks (no key yet) has zero ids, which the console reads as "none"
                        fValue = fColumn.endsWith(":n") ? "0" : fValues == null && fColumn.endsWith(":h") ? "00" : "";
                    }
                    fOut.append('<').append(fTable).append('.').append(fName).append('>')
                        .append(Xml.escape(fValue))
                        .append("</").append(fTable).append('.').append(fName).append('>');
                }
            }
            fOut.append("</row>\n");
        }
        fOut.append("<numRows>").append(aCount >= 0 ? aCount : aRows.size()).append("</numRows>\n");
        fOut.append("<ProductFlags><flag value=\"").append(Xml.escape(aProduct)).append("\"/></ProductFlags>\n");
        return fOut.append("</").append(mRoot).append(">\n").toString();
    }

    private String toNodes(String aType, List<Row[]> aRows)
    {
        Xml.Nodes fNodes = new Xml.Nodes(aType);
        for (Row[] fRow : aRows)
        {
            Xml.Node fNode = fNodes.node(aType, null, null);
            for (int i = 0; i < mTables.size() && i < fRow.length; i++)
            {
                if (fRow[i] == null)
                {
                    continue;
                }
                for (String fColumn : Schema.columns(mTables.get(i)))
                {
                    String fName = fColumn.substring(0, fColumn.indexOf(':'));
                    String fValue = fRow[i].get(fName);
                    if (fValue != null)
                    {
                        fNode.field(mTables.get(i) + "." + fName, fValue);
                    }
                }
            }
        }
        return fNodes.toString();
    }
}
