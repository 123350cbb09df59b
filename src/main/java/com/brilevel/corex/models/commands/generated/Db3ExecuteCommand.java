/*
 * Describes the db3 execute command: one query argument and two flag options, use-transaction and
 * use-lib. Unlike the GUI-formatted commands, its replies go through a new
 * XSDCommandObjectAdapterFormatter with the "text/xml" type string. The constructor builds fresh
 * option and argument lists from the static definitions and passes no notes text. The query is
 * stored as a string value, and the two flags are toggled through setOptionEnabled and read
 * through isOptionEnabled.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class Db3ExecuteCommand extends ApplianceCommand {

    /**
     * Any query string passes kAny. "Query" serves as both the help text and the display label.
     */
    public static CommandArgument kQueryArgument =
            new CommandArgument(ValueValidatorFactory.kAny, "query", "Query", "Query");
    /**
     * This is a flag, given true and no validator. Its help text limits it to the lib path, but
     * nothing in this class ties it to use-lib.
     */
    public static CommandOption kUseTransactionOption =
            new CommandOption(
                    "use-transaction",
                    true,
                    (ValueValidator) null,
                    "Perform query in transaction (for lib only)",
                    false,
                    "Use Transaction");
    /**
     * This is a flag like use-transaction, read with isUseLibOptionEnabled.
     */
    public static CommandOption kUseLibOption =
            new CommandOption(
                    "use-lib",
                    true,
                    (ValueValidator) null,
                    "Query using db3 lib (for testing)",
                    false,
                    "Use Lib");
    public static final String kName = "db3 execute";

    public Db3ExecuteCommand() {
        // The formatter is built with the literal "db3 execute" instead of kName. Changing one of
        // them does not change the other.
        super(
                kName,
                "Execute an DB3 query",
                createOptions(),
                createArguments(),
                (String) null,
                new XSDCommandObjectAdapterFormatter("db3 execute"),
                "text/xml",
                true);
    }

    /**
     * Both flag options are handed over in the order added: use-transaction, then use-lib.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        list.add(kUseTransactionOption);
        list.add(kUseLibOption);
        return list;
    }

    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        list.add(kQueryArgument);
        return list;
    }

    /* summary     Query
     * warning     None
     */
    public void setQueryArgumentValue(String val_) {
        // The query is stored under kQueryArgument, the key getQueryArgumentValue reads.
        setParameterValue(kQueryArgument, val_);
    }

    /* summary     Query
     * warning     None
     */
    public String getQueryArgumentValue() {
        return getParameterValue(kQueryArgument);
    }

    /* summary     Perform query in transaction (for lib only)
     * warning     None
     */
    public void setUseTransactionOptionEnabled(boolean enabled) {
        // This toggles the flag keyed by kUseTransactionOption instead of storing a string.
        setOptionEnabled(kUseTransactionOption, enabled);
    }

    /* summary     Perform query in transaction (for lib only)
     * warning     None
     */
    public boolean isUseTransactionOptionEnabled() {
        return isOptionEnabled(kUseTransactionOption);
    }

    /* summary     Query using db3 lib (for testing)
     * warning     None
     */
    public void setUseLibOptionEnabled(boolean enabled) {
        // This toggles the flag keyed by kUseLibOption.
        setOptionEnabled(kUseLibOption, enabled);
    }

    /* summary     Query using db3 lib (for testing)
     * warning     None
     */
    public boolean isUseLibOptionEnabled() {
        return isOptionEnabled(kUseLibOption);
    }
}
