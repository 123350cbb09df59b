/*
 * Stand-in for the appliance (a device, which is not rebuilt): one command of a request, as the
 * project's code writes it (corex ApplianceCommand.getFormattedCommand, core Input.toCommandString):
 * "<words> [--option value] [--flag] [argument] ...", options in any order and possibly after
 * the arguments. Values come escaped by DString.escape (backslash before spaces, quotes and
 * backslashes), sometimes in '...' (then taken literally: the authenticate password is quoted
 * but not escaped) or "..." ("" is an empty value), and '-' may come as %2D. Whether an option
 * takes a value is known from the flags its handler declares and from kFlagNames, the options
 * that never take one in the project's command classes.
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Call
{
    /** Options that are switches (no value) in every command of the project that has them. */
    public static final Set<String> kFlagNames = new HashSet<String>(Arrays.asList(
        "C", "L", "W", "a", "all", "authenticate", "b", "background", "block-access", "certificate",
        "changeaks", "cleartext_recoverable", "cltkn", "cluster", "coordinator", "current", "d",
        "data", "decrypt", "detail", "drtkn", "dump", "dumpsad", "dumpspd", "e", "effective",
        "empty", "expired", "filename", "first", "flushsad", "force", "force-admin", "forced",
        "forward-wwn", "genmk", "get_interval_rate", "global", "help", "httpd", "hw", "i", "icase",
        "ifconfig", "iked", "immediately", "init-time", "initial", "insert", "ipsecstats", "j",
        "keep_ip", "keep_journal", "keep_key_db", "keep_protected", "keep_remote_cdbs", "key-parse",
        "key-share", "key-translation", "key-vault-encrypt", "key-vault-sign", "krb5", "l", "last",
        "local-only", "log", "login", "m", "master", "newik", "no-auto-match", "no-path-match",
        "nocryptainer", "noimport", "nokey", "only-added", "override", "overwrite", "partial",
        "potential", "primary-only", "push", "quiet", "r", "rcid", "readonly", "rebuild",
        "recompute", "recoverable", "recursive", "replace", "reset", "resetpass", "secure", "seed",
        "show-all-principals", "skip-verification", "slave", "sshd", "summary", "text", "u",
        "unused", "use-lib", "use-transaction", "v", "verbose", "verify", "verify-skip",
        "version-syscard", "x", "z", "zeroize", "name-only"));

    private final Appliance mAppliance;
    private final Appliance.Session mSession;
    private final String mText;
    private final List<String> mTokens;
    private final Set<Integer> mQuoted = new HashSet<Integer>();
    private final String mFormat;
    private final boolean mNoXsl;
    private String mName = "";
    private final Map<String, List<String>> mOptions = new LinkedHashMap<String, List<String>>();
    private final List<String> mArguments = new ArrayList<String>();

    public Call(Appliance aAppliance, Appliance.Session aSession, String aText, String aFormat,
                boolean aNoXsl)
    {
        mAppliance = aAppliance;
        mSession = aSession;
        mText = aText.trim();
        mTokens = tokenize(mText, mQuoted);
        mFormat = aFormat == null ? "text/gui" : aFormat;
        mNoXsl = aNoXsl;
    }

    /** Splits the words after the command name into options and arguments. */
    void bind(String aName, Set<String> aFlags)
    {
        mName = aName;
        int fWords = aName.isEmpty() ? 0 : aName.split(" ").length;
        mOptions.clear();
        mArguments.clear();
        for (int i = fWords; i < mTokens.size(); i++)
        {
            String fToken = mTokens.get(i);
            if (fToken.startsWith("-") && fToken.length() > 1 && !isNumber(fToken) && !mQuoted.contains(i))
            {
                String fOption = fToken.startsWith("--") ? fToken.substring(2) : fToken.substring(1);
                String fValue = "";
                int fEquals = fOption.indexOf('=');
                if (fToken.startsWith("--") && fEquals > 0)
                {
                    fValue = fOption.substring(fEquals + 1);
                    fOption = fOption.substring(0, fEquals);
                }
                else if (!isFlag(fOption, aFlags, fToken) && i + 1 < mTokens.size())
                {
                    fValue = mTokens.get(++i);
                }
                List<String> fValues = mOptions.get(fOption);
                if (fValues == null)
                {
                    fValues = new ArrayList<String>();
                    mOptions.put(fOption, fValues);
                }
                fValues.add(fValue);
            }
            else
            {
                mArguments.add(fToken);
            }
        }
    }

    private static boolean isFlag(String aOption, Set<String> aFlags, String aToken)
    {
        if (aFlags != null && aFlags.contains(aOption))
        {
            return true;
        }
        if (aFlags != null && aFlags.contains("=" + aOption))
        {
            return false;
        }
        // single-dash options of the old command strings ("system reboot -p") are switches
        return !aToken.startsWith("--") || kFlagNames.contains(aOption);
    }

    private static boolean isNumber(String aToken)
    {
        try
        {
            Double.parseDouble(aToken);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /** Splits a command text into words, undoing the escaping and quoting of the client. */
    public static List<String> tokenize(String aText)
    {
        return tokenize(aText, new HashSet<Integer>());
    }

    /** The same, noting in aQuoted the words that begin quoted or hex-converted (arguments, never options). */
    private static List<String> tokenize(String aText, Set<Integer> aQuoted)
    {
        List<String> fTokens = new ArrayList<String>();
        StringBuilder fToken = null;
        int fLength = aText.length();
        for (int i = 0; i < fLength; i++)
        {
            char fChar = aText.charAt(i);
            if (Character.isWhitespace(fChar))
            {
                if (fToken != null)
                {
                    fTokens.add(decode(fToken));
                    fToken = null;
                }
                continue;
            }
            if (fToken == null)
            {
                fToken = new StringBuilder();
                if (fChar == '\'' || fChar == '"' || aText.startsWith("%2D", i))
                {
                    aQuoted.add(fTokens.size());
                }
            }
            if (fChar == '\\' && i + 1 < fLength)
            {
                fToken.append(aText.charAt(++i));
            }
            else if (fChar == '\\')
            {
                // an escaped space at the end ("user \ ", an empty value), whose space the trim took
                fToken.append(' ');
            }
            else if (fChar == '\'')
            {
                // literal up to the closing quote that ends the word (the password may hold quotes)
                int fEnd = -1;
                for (int j = i + 1; j < fLength; j++)
                {
                    if (aText.charAt(j) == '\'' && (j + 1 == fLength || Character.isWhitespace(aText.charAt(j + 1))))
                    {
                        fEnd = j;
                        break;
                    }
                }
                if (fEnd < 0)
                {
                    fEnd = aText.indexOf('\'', i + 1);
                }
                if (fEnd < 0)
                {
                    fEnd = fLength;
                }
                fToken.append(aText, i + 1, Math.min(fEnd, fLength));
                i = fEnd;
            }
            else if (fChar == '"')
            {
                int j = i + 1;
                for (; j < fLength && aText.charAt(j) != '"'; j++)
                {
                    if (aText.charAt(j) == '\\' && j + 1 < fLength)
                    {
                        j++;
                    }
                    fToken.append(aText.charAt(j));
                }
                i = j;
            }
            else
            {
                fToken.append(fChar);
            }
        }
        if (fToken != null)
        {
            fTokens.add(decode(fToken));
        }
        return fTokens;
    }

    private static String decode(StringBuilder aToken)
    {
        return aToken.toString().replace("%2D", "-");
    }

    /** Splits a request's command text into single commands at ';' outside quotes. */
    public static List<String> splitCommands(String aText)
    {
        List<String> fCommands = new ArrayList<String>();
        StringBuilder fCurrent = new StringBuilder();
        char fQuote = 0;
        for (int i = 0; i < aText.length(); i++)
        {
            char fChar = aText.charAt(i);
            if (fQuote == 0 && fChar == '\\' && i + 1 < aText.length())
            {
                fCurrent.append(fChar).append(aText.charAt(++i));
                continue;
            }
            if (fQuote == 0 && (fChar == '\'' || fChar == '"'))
            {
                fQuote = fChar;
            }
            else if (fQuote == '"' && fChar == '"')
            {
                fQuote = 0;
            }
            else if (fQuote == '\'' && fChar == '\''
                     && (i + 1 == aText.length() || Character.isWhitespace(aText.charAt(i + 1)) || aText.charAt(i + 1) == ';'))
            {
                fQuote = 0;
            }
            if (fQuote == 0 && fChar == ';')
            {
                if (fCurrent.toString().trim().length() > 0)
                {
                    fCommands.add(fCurrent.toString().trim());
                }
                fCurrent.setLength(0);
                continue;
            }
            fCurrent.append(fChar);
        }
        if (fCurrent.toString().trim().length() > 0)
        {
            fCommands.add(fCurrent.toString().trim());
        }
        return fCommands;
    }

    public Appliance appliance()
    {
        return mAppliance;
    }

    public Store store()
    {
        return mAppliance.store();
    }

    public Appliance.Session session()
    {
        return mSession;
    }

    /** The command text as sent. */
    public String text()
    {
        return mText;
    }

    public List<String> tokens()
    {
        return Collections.unmodifiableList(mTokens);
    }

    /** The registered command name the text matched ("user role list"). */
    public String name()
    {
        return mName;
    }

    /** The text after the command name, as sent (for commands that wrap another one). */
    public String rest()
    {
        String[] fWords = mName.isEmpty() ? new String[0] : mName.split(" ");
        String fRest = mText;
        for (String fWord : fWords)
        {
            fRest = fRest.trim();
            if (fRest.startsWith(fWord))
            {
                fRest = fRest.substring(fWord.length());
            }
        }
        return fRest.trim();
    }

    public String format()
    {
        return mFormat;
    }

    /** True when the client asked for XML (outputformat text/xml). */
    public boolean xml()
    {
        return "text/xml".equals(mFormat);
    }

    /** True when the client transforms the XML itself (noxsl=1). */
    public boolean noXsl()
    {
        return mNoXsl;
    }

    /** The value of an option (the last one when it is repeated), or null. */
    public String opt(String aName)
    {
        List<String> fValues = mOptions.get(aName);
        return fValues == null || fValues.isEmpty() ? null : fValues.get(fValues.size() - 1);
    }

    public String opt(String aName, String aDefault)
    {
        String fValue = opt(aName);
        return fValue == null ? aDefault : fValue;
    }

    /** The first of several option names that is present. */
    public String optAny(String... aNames)
    {
        for (String fName : aNames)
        {
            String fValue = opt(fName);
            if (fValue != null)
            {
                return fValue;
            }
        }
        return null;
    }

    public boolean has(String aName)
    {
        return mOptions.containsKey(aName);
    }

    public Map<String, List<String>> options()
    {
        return mOptions;
    }

    public List<String> args()
    {
        return mArguments;
    }

    /** The i-th argument, or null. */
    public String arg(int aIndex)
    {
        return aIndex < mArguments.size() ? mArguments.get(aIndex) : null;
    }

    /** The last argument, or null. */
    public String lastArg()
    {
        return mArguments.isEmpty() ? null : mArguments.get(mArguments.size() - 1);
    }

    /** An option value, else the i-th argument. */
    public String optOrArg(String aOption, int aIndex)
    {
        String fValue = opt(aOption);
        return fValue != null ? fValue : arg(aIndex);
    }

    @Override
    public String toString()
    {
        return mText;
    }
}
