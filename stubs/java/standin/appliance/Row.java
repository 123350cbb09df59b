/*
 * Stand-in for the appliance (a device, which is not rebuilt): one row of a table of the
 * stand-in's store. Columns are named as in the appliance's configuration database tables
 * ("name", "domain_name", ...), so a row can be written straight into an XML result set; columns
 * whose names start with '_' are the stand-in's own and are never sent.
 */
package standin.appliance;

import java.util.LinkedHashMap;
import java.util.Map;

public class Row extends LinkedHashMap<String, String>
{
    private static final long serialVersionUID = 1L;

    public Row()
    {
    }

    public Row(Map<String, String> aValues)
    {
        super(aValues);
    }

    /** Builds a row from name/value pairs: of("name", "admin", "gid", "0"). */
    public static Row of(String... aPairs)
    {
        Row fRow = new Row();
        for (int i = 0; i + 1 < aPairs.length; i += 2)
        {
            fRow.put(aPairs[i], aPairs[i + 1]);
        }
        return fRow;
    }

    /** Sets a column and returns the row, for chaining. Null values are ignored. */
    public Row with(String aColumn, String aValue)
    {
        if (aValue != null)
        {
            put(aColumn, aValue);
        }
        return this;
    }

    public String get(String aColumn, String aDefault)
    {
        String fValue = get(aColumn);
        return fValue == null ? aDefault : fValue;
    }

    public long num(String aColumn)
    {
        try
        {
            return Long.parseLong(get(aColumn, "0").trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public boolean is(String aColumn, String aValue)
    {
        String fValue = get(aColumn);
        return fValue != null && fValue.equals(aValue);
    }

    public String rid()
    {
        return get("rid");
    }

    public Row copy()
    {
        return new Row(this);
    }
}
