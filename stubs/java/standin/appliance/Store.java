/*
 * Stand-in for the appliance (a device, which is not rebuilt): the in-memory state of one
 * appliance - a set of named row tables (one per configuration database table, e.g.
 * "cdb_principal", "cdb_domain", "cdb_fc_client") and the system properties. Every table gives
 * its rows a record id ("rid") when they are added. A transaction ("db begin") works on a copy
 * made by copy(); "db rollback" puts the copy back.
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Store
{
    private final Map<String, List<Row>> mTables = new LinkedHashMap<String, List<Row>>();
    private final Map<String, String> mProperties = new TreeMap<String, String>();
    private long mNextRid = 1;

    /** The live rows of a table (created empty on first use). */
    public synchronized List<Row> rows(String aTable)
    {
        List<Row> fRows = mTables.get(aTable);
        if (fRows == null)
        {
            fRows = new ArrayList<Row>();
            mTables.put(aTable, fRows);
        }
        return fRows;
    }

    /** Adds a row, giving it the next record id unless it has one, and returns it. */
    public synchronized Row add(String aTable, Row aRow)
    {
        if (aRow.get("rid") == null)
        {
            // record ids are 64-bit hex, as the console's "rid" values are checked (k64BitHex)
            aRow.put("rid", String.format("0x%016x", mNextRid++));
        }
        if (aRow.get("recordFlags") == null)
        {
            aRow.put("recordFlags", "0");
        }
        rows(aTable).add(aRow);
        return aRow;
    }

    /** Makes the next record id greater than the given one. */
    public synchronized void reserveRids(long aLast)
    {
        mNextRid = Math.max(mNextRid, aLast + 1);
    }

    /** First row whose column equals the value, or null. */
    public synchronized Row find(String aTable, String aColumn, String aValue)
    {
        for (Row fRow : rows(aTable))
        {
            if (fRow.is(aColumn, aValue))
            {
                return fRow;
            }
        }
        return null;
    }

    /** First row whose column equals the value, ignoring case, or null. */
    public synchronized Row findIgnoreCase(String aTable, String aColumn, String aValue)
    {
        for (Row fRow : rows(aTable))
        {
            String fValue = fRow.get(aColumn);
            if (fValue != null && aValue != null && fValue.equalsIgnoreCase(aValue))
            {
                return fRow;
            }
        }
        return null;
    }

    public synchronized Row find(String aTable, Predicate<Row> aTest)
    {
        for (Row fRow : rows(aTable))
        {
            if (aTest.test(fRow))
            {
                return fRow;
            }
        }
        return null;
    }

    public synchronized List<Row> select(String aTable, Predicate<Row> aTest)
    {
        List<Row> fResult = new ArrayList<Row>();
        for (Row fRow : rows(aTable))
        {
            if (aTest == null || aTest.test(fRow))
            {
                fResult.add(fRow);
            }
        }
        return fResult;
    }

    /** Removes the rows that pass the test and returns how many went. */
    public synchronized int remove(String aTable, Predicate<Row> aTest)
    {
        int fCount = 0;
        for (Iterator<Row> fI = rows(aTable).iterator(); fI.hasNext();)
        {
            if (aTest.test(fI.next()))
            {
                fI.remove();
                fCount++;
            }
        }
        return fCount;
    }

    public synchronized boolean remove(String aTable, Row aRow)
    {
        return rows(aTable).remove(aRow);
    }

    public synchronized String property(String aName)
    {
        return mProperties.get(aName);
    }

    public synchronized String property(String aName, String aDefault)
    {
        String fValue = mProperties.get(aName);
        return fValue == null ? aDefault : fValue;
    }

    public synchronized void setProperty(String aName, String aValue)
    {
        if (aValue == null)
        {
            mProperties.remove(aName);
        }
        else
        {
            mProperties.put(aName, aValue);
        }
    }

    public synchronized Map<String, String> properties()
    {
        return new TreeMap<String, String>(mProperties);
    }

    public synchronized List<String> tableNames()
    {
        return new ArrayList<String>(mTables.keySet());
    }

    /** A deep copy, for transactions. */
    public synchronized Store copy()
    {
        Store fCopy = new Store();
        for (Map.Entry<String, List<Row>> fEntry : mTables.entrySet())
        {
            List<Row> fRows = new ArrayList<Row>();
            for (Row fRow : fEntry.getValue())
            {
                fRows.add(fRow.copy());
            }
            fCopy.mTables.put(fEntry.getKey(), fRows);
        }
        fCopy.mProperties.putAll(mProperties);
        fCopy.mNextRid = mNextRid;
        return fCopy;
    }

    /** Takes over the contents of another store (rollback). */
    public synchronized void restore(Store aOther)
    {
        mTables.clear();
        mTables.putAll(aOther.mTables);
        mProperties.clear();
        mProperties.putAll(aOther.mProperties);
        mNextRid = aOther.mNextRid;
    }
}
