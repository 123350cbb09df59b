/*
 * Stand-in for the appliance (a device, which is not rebuilt): the answer to one command, in the
 * formats the project's parsers read (corex GUIResponseFormatter, GUIResponseListFormatter,
 * components/datafort DFResponse and DefaultGuiResponseFormatter):
 *
 *   text/gui   "<code>\n<LEVEL>\n<TYPE>\n<message>\r\n\n<body>", LEVEL NOTICE, WARNING, ERROR or
 *              FATAL; an error message starts with "ERROR: ". Several answers of one request are
 *              joined with "\r\n\r\n" (GUIResponseSeparator).
 *   text lists the body holds records separated by "\r\n\n", fields by "\n", in the order of the
 *              label lists of ResponseListRecordKeyFactory / ResponseListRecordLabelFactory.
 *   text/xml   an XML document with no header (see ResultSet and Xml).
 */
package standin.appliance;

import java.util.List;

public class Reply
{
    public static final String kHeaderEnd = "\r\n\n";
    public static final String kRecordSeparator = "\r\n\n";
    public static final String kFieldSeparator = "\n";
    public static final String kResponseSeparator = "\r\n\r\n";

    private final String mLevel;
    private final String mMessage;
    private final String mBody;
    private final boolean mRaw;

    private Reply(String aLevel, String aMessage, String aBody, boolean aRaw)
    {
        mLevel = aLevel;
        mMessage = aMessage == null ? "" : oneLine(aMessage);
        mBody = aBody == null ? "" : aBody;
        mRaw = aRaw;
    }

    /** Success with no message and no body. */
    public static Reply ok()
    {
        return new Reply("NOTICE", "", "", false);
    }

    /** Success with a message (shown in the console's status line) and no body. */
    public static Reply ok(String aMessage)
    {
        return new Reply("NOTICE", aMessage, "", false);
    }

    /** Success whose body is the data (a value, a file name, a text block). */
    public static Reply body(String aBody)
    {
        return new Reply("NOTICE", "", aBody, false);
    }

    public static Reply body(String aMessage, String aBody)
    {
        return new Reply("NOTICE", aMessage, aBody, false);
    }

    public static Reply warning(String aMessage)
    {
        return new Reply("WARNING", aMessage.startsWith("WARNING") ? aMessage : "WARNING: " + aMessage, "", false);
    }

    /** A failure; the message gets the "ERROR: " prefix the clients test for. */
    public static Reply error(String aMessage)
    {
        return new Reply("ERROR", aMessage.startsWith("ERROR") ? aMessage : "ERROR: " + aMessage, "", false);
    }

    /** A text list: one record per entry, its fields in label order. */
    public static Reply records(List<? extends List<String>> aRecords)
    {
        StringBuilder fBody = new StringBuilder();
        for (List<String> fRecord : aRecords)
        {
            if (fBody.length() > 0)
            {
                fBody.append(kRecordSeparator);
            }
            for (int i = 0; i < fRecord.size(); i++)
            {
                if (i > 0)
                {
                    fBody.append(kFieldSeparator);
                }
                fBody.append(fRecord.get(i) == null ? "" : oneLine(fRecord.get(i)));
            }
        }
        return new Reply("NOTICE", "", fBody.toString(), false);
    }

    /** A reply sent as it is, without a header (XML documents, EKM object lists). */
    public static Reply raw(String aText)
    {
        return new Reply("NOTICE", "", aText, true);
    }

    public boolean isError()
    {
        return "ERROR".equals(mLevel) || "FATAL".equals(mLevel);
    }

    public boolean isRaw()
    {
        return mRaw;
    }

    public String message()
    {
        return mMessage;
    }

    public String body()
    {
        return mBody;
    }

    /** The text sent to the client; without the header when the client did not ask for one. */
    public String text(boolean aWantHeader)
    {
        if (mRaw)
        {
            return mBody;
        }
        if (!aWantHeader)
        {
            return isError() && mBody.isEmpty() ? mMessage : mBody;
        }
        String fCode = isError() ? "1" : "0";
        return fCode + "\n" + mLevel + "\nGUI\n" + mMessage + kHeaderEnd + mBody;
    }

    private static String oneLine(String aText)
    {
        return aText.replace("\r", " ").replace("\n", " ");
    }

    @Override
    public String toString()
    {
        return text(true);
    }
}
