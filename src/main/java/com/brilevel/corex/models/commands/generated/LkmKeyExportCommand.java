/*
 * Defines the "lkm key export" command, which exports key objects and can upload the package to an
 * FTP server. Eight optional options cover the FTP target and login, paging (offset, limit),
 * sorting (order-by, order) and a starting sequence number. No arguments are declared; row filters
 * appear only in the help text, as repeated attr_name, operation, attr_value triples. Each option
 * is a static field added to the option list during the super call and read or written through its
 * own setter and getter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmKeyExportCommand
        extends ApplianceCommand {
    public static CommandOption kFtpOption = new
            CommandOption("ftp", false,
            ValueValidatorFactory.kAny, "Upload keys export package to a FTP server", false,
            "Ftp");
    /**
     * Offset and limit use kI32 here, as the list commands do. The help text gives
     * the meanings: a negative offset steps backward, a limit of zero means no limit, and a
     * negative limit gives a backward range.
     */
    public static CommandOption kOffsetOption = new
            CommandOption("offset", false,
            ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false,
            "Offset");
    public static CommandOption kLimitOption = new
            CommandOption("limit", false,
            ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false,
            "Limit");
    /**
     * The value is an attr_name, such as key_id or create_time from the help text's sample list.
     */
    public static CommandOption kOrderByOption = new
            CommandOption("order-by", false,
            ValueValidatorFactory.kAny, "the attr_name to order by", false,
            "Order By");
    /**
     * No validator is given. The cast types the null as a ValueValidator so it matches that
     * constructor parameter. The accepted values appear only in the help text, "asc | desc".
     */
    public static CommandOption kOrderOption = new
            CommandOption("order", false,
            (ValueValidator) null, "asc | desc", false,
            "Order");
    /**
     * Uses kPassword, while the username option uses kAny; the two options together form the FTP
     * login.
     */
    public static CommandOption kPasswordOption = new
            CommandOption("password", false,
            ValueValidatorFactory.kPassword, "Password of FTP user", false,
            "Password");
    /**
     * Uses kU64, a different validator from the kI32 used by offset and limit. The help example
     * reports 2104 as the highest sequence number among the exported keys.
     */
    public static CommandOption kSeqnumOption = new
            CommandOption("seqnum", false,
            ValueValidatorFactory.kU64, "Sequence number to start from", false,
            "Seqnum");
    public static CommandOption kUsernameOption = new
            CommandOption("username", false,
            ValueValidatorFactory.kAny, "User to connect to FTP server as", false,
            "Username");
    public final static String kName = "lkm key export";

    /**
     * In the help example, "seqnum > 2100" is one filter triple: attr_name seqnum, operation >,
     * value 2100. In the reply, the first line (2104) is the highest sequence among the exported
     * keys, and the second line is the export file name. The table lists seven operations: equal,
     * less than, greater than, contains and excludes, where contains and excludes each have a
     * case-insensitive form marked with *.
     */
    public LkmKeyExportCommand() {
        super(kName, "Export lkm key objects", createOptions(),
                createArguments(), "\n" +
                "                    [<attr_name> <operation> <attr_value> ]*" +
                "\n\n" +
                "Example:" +
                "\n    lkm-sm3> lkm key export  -u smoketest -p smoke-test --ftp ftp://myserver/lkm4.zkf -n 4 seqnum > 2100" +
                "\n    2104" +
                "\n    lkm-sm3_2007-05-31_111358.zkf" +
                "\n    NOTICE: LKM key export to FTP server completed successfully." +
                "\n\n" +
                "Explanation of output:\n" +
                "    * The first line in the output (\"2104\") above is the maximum sequence among the keys which were exported.\n" +
                "    * The second line in the output (\"lkm-sm3_2007-05-31_111358.zkf\") above is the file name which the DMC can use to retrieve the export file through the HTTP interface." +
                "\n\n" +
                "Sample attr_names:\n" +
                "    * key_class_name\n" +
                "    * key_format_name\n" +
                "    * key_id\n" +
                "    * dk_id\n" +
                "    * key_description\n" +
                "    * key_extension\n" +
                "    * key_name\n" +
                "    * key\n" +
                "    * signature\n" +
                "    * metadata\n" +
                "    * key_type\n" +
                "    * key_flags\n" +
                "    * key_format_version\n" +
                "    * create_time\n" +
                "    * expire_time\n" +
                "    * purge_time\n" +
                "    * algorithm_version\n" +
                "    * key_db_flags" +
                "\n\n" +
                "Sample key_class_names:\n" +
                "    * kcn.2001-03.com.brilevel:ck\n" +
                "    * kcn.2001-03.com.brilevel:dk\n" +
                "    * kcn.2001-03.com.brilevel:rpk\n" +
                "    * kcn.2001-03.com.brilevel:rpkss\n" +
                "    * kcn.2001-03.com.brilevel:rc\n" +
                "    *\n" +
                "Sample key_format_names:\n" +
                "    * kfn.2001-03.com.brilevel:ck_enc_by_dk:2.0\n" +
                "    * kfn.2001-03.com.brilevel:dk_enc_by_rpk:2.0\n" +
                "    * kfn.2001-03.com.brilevel:rpk_metadata:2.0\n" +
                "    * kfn.2001-03.com.brilevel:rpkssc_enc_by_rc:2.0\n" +
                "    * kfn.2001-03.com.brilevel:rc_enc_by_dk:2.0" +
                "\n\n" +
                "Supported operations:" +
                "\n\n" +
                "+---------------------+-------------------------------------------------------+\n" +
                "| Expression          | Meaning                                               |\n" +
                "+---------------------+-------------------------------------------------------+\n" +
                "| attr  =   arg       | Equal                                                 |\n" +
                "| attr  <   arg       | Less than                                             |\n" +
                "| attr  >   arg       | Greater than                                          |\n" +
                "| attr  ~   arg       | Contains arg                                          |\n" +
                "| attr  ~*  arg       | Contains arg (case insensitive)                       |\n" +
                "| attr  !~  arg       | Excludes arg                                          |\n" +
                "| attr  !~* arg       | Excludes arg (case insensitive)                       |\n" +
                "+---------------------+-------------------------------------------------------+", GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    /**
     * Static because it runs inside super(...). The order is ftp, offset, limit, order-by, order,
     * password, seqnum, username.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kFtpOption);
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kOrderByOption);
        options.add(kOrderOption);
        options.add(kPasswordOption);
        options.add(kSeqnumOption);
        options.add(kUsernameOption);
        return options;
    }

    /**
     * Empty: the filter triples shown in the help text are not declared as CommandArgument
     * objects.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    public void setFtpOptionValue(String value) {
        setParameterValue(kFtpOption, value);
    }

    public String getFtpOptionValue() {
        return getParameterValue(kFtpOption);
    }

    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }

    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

    public void setOrderByOptionValue(String value) {
        setParameterValue(kOrderByOption, value);
    }

    public String getOrderByOptionValue() {
        return getParameterValue(kOrderByOption);
    }

    public void setOrderOptionValue(String value) {
        setParameterValue(kOrderOption, value);
    }

    public String getOrderOptionValue() {
        return getParameterValue(kOrderOption);
    }

    /**
     * The password is handled as a plain String, like every other value in this class.
     */
    public void setPasswordOptionValue(String value) {
        setParameterValue(kPasswordOption, value);
    }

    public String getPasswordOptionValue() {
        return getParameterValue(kPasswordOption);
    }

    /**
     * The value stays a string here; the kU64 validator is attached to the option, and this setter
     * does no checking.
     */
    public void setSeqnumOptionValue(String value) {
        setParameterValue(kSeqnumOption, value);
    }

    public String getSeqnumOptionValue() {
        return getParameterValue(kSeqnumOption);
    }

    public void setUsernameOptionValue(String value) {
        setParameterValue(kUsernameOption, value);
    }

    public String getUsernameOptionValue() {
        return getParameterValue(kUsernameOption);
    }
}
