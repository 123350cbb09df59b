/*
 * Defines "system log verify", which takes the whole log message to check as one positional
 * argument and answers through the shared GUIResponseFormatter as "text/gui". The long usage text
 * explains quoting: the message body, after any date, host and facility prefix, must arrive as one
 * argument, with quotes and backslashes escaped. The accessor pair forwards to the inherited
 * parameter store keyed by kMesgArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemLogVerifyCommand extends ApplianceCommand
{
    public SystemLogVerifyCommand()
    {
        // The help text is written in Java source, so every printed backslash is doubled here. In
        // the example, "\\\\server1" prints as two backslashes in the log line, and
        // "\\\\\\\\server1" prints as four in the command, which is note 1's escaping applied to
        // each of the two.
        super(kName,
              "Verify a signed log message",
              createOptions(),
              createArguments(),
              "\n" +
              "Notes:\n" +
              "    1. Single quotes ('),double quotes (\"),and backslashes (\\) in the log message must be escaped by preceding them with backslashes.\n" +
              "    2. The entire log message(*1) must be specified as a single argument.  This should be done by surrounding the log message with double quotes (\").\n" +
              "    3. If the log message contains non-ASCII characters,it will be better to pipe the verification command directly into the CLI through ssh instead of cutting and pasting.\n" +
              "    (*1) The log message is the text following any date,timestamp,IP or hostname,and log facility/severity information.\n" +
              "\n" +
              "Example:\n" +
              "  To verify the log message:\n\n" +
              "  2004-02-10 16:21:22 Local1.Info 192.0.2.4 Feb 10 16:21:22 syslogd: boxmanager: Executed: share virtual add  --ip \"192.0.2.20\" \\\\server1\\share1 \"vip1\"  (sess id: 228933632)  [AAAAAEMAAAAFAAAAgnUpQA== 3NKQl8/5r3x6n+Rw]\n\n" +
              "  Execute the command:\n\n" +
              "  sys log verify \"syslogd: boxmanager: Executed: share virtual add  --ip \\\"192.0.2.20\\\" \\\\\\\\server1\\\\share1 \\\"vip1\\\"  (sess id: 228933632)  [AAAAAEMAAAAFAAAAgnUpQA== 3NKQl8/5r3x6n+Rw]\"",
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> opts = new ArrayList<CommandOption>();
        
        return opts;
    }

    /**
     * kMesgArgument is the single entry, so the whole message must fit in one argument.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kMesgArgument);
        
        return args;
    }   

    /**
     * The value must include the bracketed metadata and signature at the end, exactly as logged.
     */
    public void setMesgArgumentValue(String value)
    {
        setParameterValue(kMesgArgument, value);
    }

    public String getMesgArgumentValue()
    {
        return getParameterValue(kMesgArgument);
    }

	/**
	 * Unlike the note command's mesg argument, which uses kAny, this one passes a null validator.
	 * Its help text describes the value as message text followed by bracketed metadata and a
	 * signature.
	 */
	public static CommandArgument kMesgArgument = new CommandArgument(null, "mesg", "Log message to be verified \"mesg-text [meta-data signature]\"", "Mesg");

    public static final String kName = "system log verify";
}
