/*
 * Reads XML command-tree descriptions through JAXB and writes one Java source file per leaf
 * command. Each file holds a subclass of ApplianceCommand with static argument and option
 * descriptors, a name constant, a constructor, list builders and accessors. The constructor builds
 * a shared Unmarshaller and loads named string constants, which unmarshalXmlFile substitutes into
 * each command file before parsing. generateCommandFiles then walks the Cmd tree recursively,
 * joining visible command names with spaces, and at each leaf emits the class through a
 * BufferedWriter. Static lookup tables turn XML type, parser and inst names into validator field
 * names and descriptions for the emitted code.
 */
package com.brilevel.components.xsd.generator.cmds;

import com.brilevel.components.xsd.generator.Action;
import com.brilevel.components.xsd.generator.Arg;
import com.brilevel.components.xsd.generator.ArgInst;
import com.brilevel.components.xsd.generator.Cmd;
import com.brilevel.components.xsd.generator.CommandTree;
import com.brilevel.components.xsd.generator.Opt;
import com.brilevel.components.xsd.generator.OptInst;
import com.brilevel.components.xsd.generator.Str;
import com.brilevel.components.xsd.generator.StringDB;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.models.DString;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

/**
 * Keeps one Unmarshaller and one list of string constants for its whole life, and every public
 * entry point sends XML through these two fields.
 */
public class CommandsGenerator
{
    /**
     * Created once in the constructor for the JAXB classes of the generator package and shared by
     * every unmarshal call, which is why those calls are synchronized.
     */
    private Unmarshaller mUnmarshaller;

    /**
     * Directory prefix for reading strs.xml and, through the two-argument generateCommandFiles,
     * every command XML file; it is a source-tree path, not a classpath resource name.
     */
    private static final String kXmlReadFileBase = "src/main/java/com/brilevel/components/xsd/generator/cmds/";
    /**
     * Output directory for generated classes; FileWriter resolves it against the process working
     * directory. It has to agree with kPackageName for the generated files to compile where they
     * land.
     */
    private static final String kXsdWriteFileBase = "src/main/java/com/brilevel/corex/models/commands/generated/";
    /**
     * Written as the package statement of every generated file.
     */
    private static final String kPackageName = "com.brilevel.corex.models.commands.generated";
    /**
     * Superclass of every generated command, also used to build the two output-format constant
     * names below.
     */
    private static final String kCommandBaseClassName = "ApplianceCommand";

    /**
     * Source text of a formatter expression, pasted unchanged into the generated super call; it is
     * the default when the cmd func attribute matches none of the XML presenter markers.
     */
    private static final String kGUIFormatter = "GUIResponseFormatter.getInstance()";
    /**
     * Evaluates to the text ApplianceCommand.TEXT_GUI, the default output format paired with
     * kGUIFormatter.
     */
    private static final String kGUIOutputFormat = kCommandBaseClassName + ".TEXT_GUI";

    private static final String kGUIResponseListFormatterClassName = "GUIResponseListFormatter";

    /**
     * Class constructed in generated code for XML presenters; its constructor receives the
     * command's kName constant.
     */
    private static final String kXMLFormatterClassName = "XSDCommandObjectAdapterFormatter";
    /**
     * Becomes ApplianceCommand.TEXT_XML and is always set together with the XML formatter.
     */
    private static final String kXMLOutputFormat = kCommandBaseClassName + ".TEXT_XML";

    /**
     * Name of the command-name constant in each generated class; it is written both as the field
     * declaration and as the first argument to super and to formatter constructors, so these stay
     * consistent if it changes.
     */
    private static final String kCommandNameVariableName = "kName";
    /**
     * Named replacement strings from strs.xml, loaded in the constructor; replaceStringConstants
     * iterates it, so it must be set before any command file is unmarshalled.
     */
    private List<Str> mStringConstants;


    /**
     * Option types in this set make an option a flag: isNoValueOption returns true, the emitted
     * CommandOption gets true and a null validator, and the accessors become setXxxEnabled and
     * isXxxEnabled instead of value getters and setters.
     */
    private static HashSet<String> kNoValueOptionsTypes = new HashSet<String>();
    static
    {
        // Types that get converted to a Java boolean instead of the ValueValidator.kBoolOnOff
        kNoValueOptionsTypes.add ("no_arg");
        kNoValueOptionsTypes.add ("FC_FORWARD_WWN_INST");
    }


    /**
     * The ValueValidatorFactory has a list of ValueValidator's that can be created based on a type of field.
     *
     * This map is used to find the corresponding ValueValidator in the factory.
     *
     */
    private static HashMap<String, String> kTypeToValueValidatorFromFactory = new HashMap<String, String>();
    /**
     * Values are field names on ValueValidatorFactory; getValueValidatorFromType prefixes them
     * with that class name, so a dtype of ip yields the source text ValueValidatorFactory.kIP.
     * Keys serve both dtype attributes and inst type names, because the same lookup is applied to
     * each.
     */
    static
    {
        // text validators
        kTypeToValueValidatorFromFactory.put ("string", "kAny");
        kTypeToValueValidatorFromFactory.put ("password", "kPassword");
        kTypeToValueValidatorFromFactory.put ("ip", "kIP");
        kTypeToValueValidatorFromFactory.put ("name", "kName");
        kTypeToValueValidatorFromFactory.put ("wwn", "kWwn");

        // boolean validators
        kTypeToValueValidatorFromFactory.put ("bool", "kBoolOnOff");
        kTypeToValueValidatorFromFactory.put ("on_off", "kBoolOnOff");

        // hex validators
        kTypeToValueValidatorFromFactory.put ("hex64", "k64BitHex");
        kTypeToValueValidatorFromFactory.put ("txid", "k64BitHex");
        kTypeToValueValidatorFromFactory.put ("rid", "k64BitHex");

        // number validators
        kTypeToValueValidatorFromFactory.put ("i32", "kI32");
        kTypeToValueValidatorFromFactory.put ("i64", "kI64");
        kTypeToValueValidatorFromFactory.put ("u8", "kU8");
        kTypeToValueValidatorFromFactory.put ("u16", "kU16");
        kTypeToValueValidatorFromFactory.put ("u32", "kU32");
        kTypeToValueValidatorFromFactory.put ("u64", "kU64");

        // Entries keyed by inst type names are reached when the type comes from the first inst
        // element in the content, after dtype and parser have produced nothing.
        kTypeToValueValidatorFromFactory.put ("FCCONTAINER_MAP_TYPE_INST", "kLunmapPortmap");
        kTypeToValueValidatorFromFactory.put ("FC_DHA_SETTING_INST", "kOffDhaDcs");

        kTypeToValueValidatorFromFactory.put ("DESCRIP_OPT_INST", "kAny");

        kTypeToValueValidatorFromFactory.put ("FC_VPINDEX_INST", "kU8");

        kTypeToValueValidatorFromFactory.put ("FC_DISK_LUN_ARG_INST", "kI32");
        kTypeToValueValidatorFromFactory.put ("FC_DISK_LUN_OPT_INST", "kI32");
        kTypeToValueValidatorFromFactory.put ("FC_CRYPTAINER_ID_INST", "k64BitHex");
        kTypeToValueValidatorFromFactory.put ("FC_METADATA_STATE_INST", "kOnOff");  // 2 states
        kTypeToValueValidatorFromFactory.put ("OPTION_TRUE_FALSE_INST", "kBoolOnOff");
    }


    /**
     * Maps parser attribute names to ValueValidatorFactory fields; a hit here replaces a dtype
     * match in getValueValidator.
     */
    private static HashMap<String, String> kParserToValueValidatorFromFactory = new HashMap<String, String>();
    static
    {
        kParserToValueValidatorFromFactory.put("cmds_parse_fc_disk_lun", "kI32");
        kParserToValueValidatorFromFactory.put("cmds_parse_tape_key_policy", "kTapePool");
        kParserToValueValidatorFromFactory.put("cmds_parse_pool_acl_learn_state", "kNewLearnSet");
        kParserToValueValidatorFromFactory.put("cmds_parse_ckid", "k40DigitHex");
        kParserToValueValidatorFromFactory.put("cmds_parse_lkm_enroll_mode", "kOffAutoManual");
        kParserToValueValidatorFromFactory.put("cmds_parse_lkm_key_sharing_group", "kKeySharingGroup");
        kParserToValueValidatorFromFactory.put("cmds_parse_stp", "kCifsNfsIscsiBothAll");
        kParserToValueValidatorFromFactory.put("cmds_parse_domain_type", "kCifsNfs");
        kParserToValueValidatorFromFactory.put("cmds_parse_vlan_id", "kVlan");
        kParserToValueValidatorFromFactory.put("cmds_parse_domain_dc_type", "kDomainDcTypes");
        kParserToValueValidatorFromFactory.put("cmds_parse_username", "kUsername");
        kParserToValueValidatorFromFactory.put("cmds_parse_unixid_gid", "kUnixidGid");
        kParserToValueValidatorFromFactory.put("cmds_parse_principal_id", "kOwner");
        kParserToValueValidatorFromFactory.put("cmds_parse_container_ip_permissions", "kPermission");
        kParserToValueValidatorFromFactory.put("cmds_parse_ip_range", "kIPRange");
        kParserToValueValidatorFromFactory.put("cmds_parse_trustee_id", "kTrusteeID");
        // This second put for cmds_parse_ckid replaces the k40DigitHex entry above, so that parser
        // resolves to kCKID.
        kParserToValueValidatorFromFactory.put("cmds_parse_ckid", "kCKID");
        kParserToValueValidatorFromFactory.put("cmds_parse_trustee_linktype", "kTrusteeLinktype");
        kParserToValueValidatorFromFactory.put("cmds_parse_trustee_label", "kTrusteeLabel");
        kParserToValueValidatorFromFactory.put("cmds_parse_combnid", "kCombnID");
        kParserToValueValidatorFromFactory.put("cmds_parse_drtknid", "kDRTknID");
        kParserToValueValidatorFromFactory.put("cmds_parse_drtkn_label", "kDRTknLabel");
        kParserToValueValidatorFromFactory.put("cmds_parse_drtkn_domain", "kDRTknDomain");
        kParserToValueValidatorFromFactory.put("cmds_parse_itkn_secretshare_loadsharecmd", "kSecretShareLoadShareCommand");
        kParserToValueValidatorFromFactory.put("cmds_parse_itkn_secretshare_keycommand", "kSecretShareKeyCommand");
    }

    /**
     * Fallback descriptions keyed by inst type, used by getDescription only when an arg or opt
     * lacks a desc attribute and its first content element is an inst; a type not listed here
     * leaves the description null.
     */
    private static HashMap<String, String> kInstTypeToDescription = new HashMap<String, String>();
    static
    {
        // cmd/arg types
        kInstTypeToDescription.put("DESCRIP_OPT_INST", "Description");
        kInstTypeToDescription.put("FCCONTAINER_MAP_TYPE_INST", "<lunmap|portmap>");
        kInstTypeToDescription.put("FC_DHA_SETTING_INST", "<off|dha|dcs>");

        kInstTypeToDescription.put("FC_VPINDEX_INST", "Virtual Port Index");
        kInstTypeToDescription.put("FC_FORWARD_WWN_INST", "Forward Port WWN");

        kInstTypeToDescription.put("FC_DISK_LUN_ARG_INST", "Disk Lun");
        kInstTypeToDescription.put("FC_DISK_LUN_OPT_INST", "Disk Lun");

        kInstTypeToDescription.put("FC_CRYPTAINER_ID_INST", "<Cryptainer ID 0x[64-bit hex]|Cryptainer Name>");

        kInstTypeToDescription.put("FC_METADATA_STATE_INST", "<off|on>");

        kInstTypeToDescription.put("OPTION_CKID", "Cryptainer Key ID");

    }


    /**
     * Creates the unmarshaller before loading strings because getStringConstants reads strs.xml
     * through it. Any failure is printed through StandardException rather than thrown, so the
     * constructor always returns.
     */
    public CommandsGenerator()
    {
        try
        {
            // Passing this class's loader makes JAXB look up the bound classes of the generator
            // package through the same loader that loaded the generator.
            ClassLoader c = getClass ().getClassLoader ();
            mUnmarshaller = JAXBContext.newInstance ("com.brilevel.components.xsd.generator", c).createUnmarshaller ();
            mStringConstants = getStringConstants ();
        }
        catch (Exception e)
        {
            StandardException.print (e);
        }
    }


    private static void writeNewLine (BufferedWriter writer)
            throws Exception
    {
        writer.write ("\n");
    }

    private static void writeLine (BufferedWriter writer, String line)
            throws Exception
    {
        writer.write (line + "\n");
    }

    /**
     * Produces Java source text for a string literal: null becomes the bare token null, so
     * generated code passes a null reference, and any other value is escaped with
     * DString.escapeForJava and wrapped in double quotes.
     */
    private static String getQuotedString (String target)
    {
        if (target == null)
        {
            return "null";
        }
        return "\"" + DString.escapeForJava (target) + "\"";
    }


    /**
     * Turns a space-joined command path into a class name: the path is split on whitespace,
     * hyphens and underscores, each word has non-word characters removed and its first letter
     * raised, and Command is appended. For example dhcp status becomes DhcpStatusCommand and
     * lun-map show becomes LunMapShowCommand.
     */
    private static String createCommandClassName (String name)
    {
        // split on white space, '-', and '_'
        String [] tokens = name.split ("[\\s\\-\\_]",0);

        String className = "";

        for (int ii = 0; ii < tokens.length; ++ii)
        {
            // Leading or doubled separators produce empty tokens, which add nothing to the name.
            if (DString.isEmpty (tokens [ii]))
            {
                continue;
            }

            // remove any non-alpha-numeric characters from each word.
            String word = tokens [ii].replaceAll ("\\W", "");

            // make the first letter of the word upper case.
            className += DString.toFirstCharUpperCaseString (word);
        }

        return className + "Command";
    }


    /**
     * Builds the k-prefixed field stem for an argument or option name, splitting also on the pipe
     * character and capitalizing each word, so lun-id gives kLunId and a|b gives kAB. Callers
     * append Argument or Option to the result.
     */
    private static String createVariableName (String fieldName)
    {
        String [] tokens = fieldName.split ("[\\s_\\-\\|]",0);

        String variableName = "k";

        for (int ii = 0; ii < tokens.length; ++ii)
        {
            if (DString.isEmpty (tokens [ii]))
            {
                continue;
            }

            // Separators are already split off, so this only drops remaining punctuation such as
            // dots or angle brackets.
            String word = tokens [ii].replaceAll ("\\W", "");

            // Only a name that is exactly one single-character token keeps its case: f gives kf,
            // whereas a two-token name like a-b gives kAB.
            if (tokens.length == 1 && ii == 0 && word.length () == 1)
            {
                variableName += word;
            }
            else
            {
                variableName += DString.toFirstCharUpperCaseString (word);
            }
        }

        return variableName;
    }


    /**
     * replaceFirst removes the first k anywhere in the string; every name built by
     * createVariableName starts with k, so for those it strips exactly the prefix, turning
     * kLunIdOption into LunIdOption.
     */
    private static String removeVariablePrefix (String variableName)
    {
        return variableName.replaceFirst ("k", "");
    }

    /**
     * Together with createGetMethodName this names the value accessors of the generated class:
     * kLunIdArgument yields setLunIdArgumentValue and getLunIdArgumentValue.
     */
    private static String createSetMethodName (String variableName)
    {
        String methodName = removeVariablePrefix (variableName);
        return "set" + methodName + "Value";
    }

    private static String createGetMethodName (String variableName)
    {
        String methodName = removeVariablePrefix (variableName);
        return "get" + methodName + "Value";
    }

    /**
     * Together with createIsEnabledMethodName this names the flag accessors of no-value options:
     * kForceOption yields setForceOptionEnabled and isForceOptionEnabled.
     */
    private static String createSetEnabledMethodName (String variableName)
    {
        String methodName = removeVariablePrefix (variableName);
        return "set" + methodName + "Enabled";
    }

    private static String createIsEnabledMethodName (String variableName)
    {
        String methodName = removeVariablePrefix (variableName);
        return "is" + methodName + "Enabled";
    }

    /**
     * Writes value accessors for each argument field in list order; options do not come here
     * because each one needs a choice between value and flag accessors.
     */
    private void generateSetAndGetMethods (BufferedWriter writer, List<String> variableNames)
            throws Exception
    {
        Iterator<String> it = variableNames.iterator ();
        while (it.hasNext ())
        {
            String variableName = it.next ();
            generateSetAndGetMethod (writer, variableName);
        }
    }

    /**
     * Emits a setter and getter that call setParameterValue and getParameterValue with the static
     * field as the key, followed by a blank line. The variable name passed in must be one already
     * declared as a field in the emitted class.
     */
    private void generateSetAndGetMethod (BufferedWriter writer, String variableName)
            throws Exception
    {
        String setMethodName = createSetMethodName (variableName);
        writeLine (writer, "    public void " + setMethodName + "(String value)" + " {");
        writeLine (writer, "        setParameterValue(" + variableName + ", value)" + ";");
        writeLine (writer, "    }");

        String getMethodName = createGetMethodName (variableName);
        writeLine (writer, "    public String " + getMethodName + "()" + " {");
        writeLine (writer, "        return getParameterValue(" + variableName + ")" + ";");
        writeLine (writer, "    }");

        writeNewLine (writer);
    }


    //
    // Options without a value get enable/disable accessors instead of value accessors.
    //
    private void generateOptionEnabledMethod (BufferedWriter writer, String variableName)
            throws Exception
    {
        // Flag accessors take and return boolean and call setOptionEnabled and isOptionEnabled,
        // keyed by the option field.
        String setEnabledMethodName = createSetEnabledMethodName (variableName);
        writeLine (writer, "    public void " + setEnabledMethodName + "(boolean isEnabled)" + " {");
        writeLine (writer, "        setOptionEnabled(" + variableName + ", isEnabled)" + ";");
        writeLine (writer, "    }");

        String isEnabledMethodName = createIsEnabledMethodName (variableName);
        writeLine (writer, "    public boolean " + isEnabledMethodName + "()" + " {");
        writeLine (writer, "        return isOptionEnabled(" + variableName + ")" + ";");
        writeLine (writer, "    }");

        writeNewLine (writer);
    }


    /**
     * The dtype attribute wins when present; only when it is null is the type taken from an inst
     * in the first content element. A dtype that is present but not in kNoValueOptionsTypes makes
     * the option a value option even if its inst type is listed, and no type at all also gives
     * false.
     */
    private static boolean isNoValueOption (Opt opt)
    {
        String typeName = null;

        if (opt.getDtype () != null)
        {
            typeName = opt.getDtype ();
        }
        else
        {
            List contents = opt.getContent ();
            if (contents != null && contents.size () > 0)
            {
                OptInst inst = getOptInst (contents);
                if (inst != null)
                {
                    typeName = inst.getType ();
                }
            }
        }

        boolean isNoValueOption = false;

        if (typeName != null)
        {
            isNoValueOption = kNoValueOptionsTypes.contains (typeName);
        }

        return isNoValueOption;
    }


    /**
     * Returns Java source text, not an object: ValueValidatorFactory plus the mapped field name,
     * or the string null when the type is null or unmapped, so callers compare against "null" to
     * detect a miss.
     */
    private static String getValueValidatorFromType (String typeName)
    {
        String valueValidatorFromType = "null";
        if (typeName != null && kTypeToValueValidatorFromFactory.containsKey (typeName))
        {
            valueValidatorFromType = "ValueValidatorFactory." + kTypeToValueValidatorFromFactory.get (typeName);
        }
        return valueValidatorFromType;
    }

    /**
     * Same contract as getValueValidatorFromType, but keyed by parser name.
     */
    private static String getValueValidatorFromParser (String parserName)
    {
        String  valueValidatorFromParser = "null";
        if (parserName != null)
        {
            if (kParserToValueValidatorFromFactory.containsKey (parserName))
            {
                valueValidatorFromParser = "ValueValidatorFactory." + kParserToValueValidatorFromFactory.get (parserName);
            }
        }
        return valueValidatorFromParser;
    }

    /**
     * Chooses the validator expression in three steps: the dtype mapping, then the parser mapping,
     * which replaces it on a hit, and last the first inst element's type, tried only if both
     * earlier steps gave null. For example dtype string with parser cmds_parse_vlan_id gives
     * ValueValidatorFactory.kVlan, while an arg with neither attribute and an inst of type
     * FC_VPINDEX_INST gives ValueValidatorFactory.kU8.
     */
    private static String getValueValidator (Arg arg)
    {
        String valueValidator = "null";

        if (arg != null)
        {
            String typeName = arg.getDtype ();
            String parserName = arg.getParser ();

            if (typeName != null)
            {
                valueValidator = getValueValidatorFromType (typeName);
            }

            if (parserName != null)
            {
                String  valueValidatorFromParser = getValueValidatorFromParser (parserName);
                // An unmapped parser leaves any dtype result in place instead of resetting it to
                // null.
                if (!valueValidatorFromParser.equals ("null"))
                {
                    valueValidator = valueValidatorFromParser;
                }
            }

            // Content is inspected only after both attributes failed, so an inst never overrides
            // an attribute mapping.
            if (valueValidator.equals ("null"))
            {
                List content = arg.getContent ();
                if (content != null && content.size () > 0)
                {
                    ArgInst inst = getArgInst (content);
                    if (inst != null)
                    {
                        typeName = inst.getType ();
                        if (typeName != null)
                        {
                            valueValidator = getValueValidatorFromType (typeName);
                        }
                    }
                }
            }
        }

        return valueValidator;
    }


    /**
     * Mirrors the Arg version step for step, with the same precedence of parser over dtype over
     * inst type; the generator skips it for no-value options.
     */
    private static String getValueValidator (Opt opt)
    {
        String valueValidator = "null";

        if (opt != null)
        {
            String typeName = opt.getDtype ();
            String parserName = opt.getParser ();

            if (typeName != null)
            {
                valueValidator = getValueValidatorFromType (typeName);
            }

            if (parserName != null)
            {
                String  valueValidatorFromParser = getValueValidatorFromParser (parserName);
                if (!valueValidatorFromParser.equals ("null"))
                {
                    valueValidator = valueValidatorFromParser;
                }
            }

            if (valueValidator.equals ("null"))
            {
                List content = opt.getContent ();
                if (content != null && content.size () > 0)
                {
                    OptInst inst = getOptInst (content);
                    if (inst != null)
                    {
                        typeName = inst.getType ();
                        if (typeName != null)
                        {
                            valueValidator = getValueValidatorFromType (typeName);
                        }
                    }
                }
            }
        }

        return valueValidator;
    }


    /**
     * Content lists can hold text as String and child elements as JAXBElement; only element zero
     * is examined, so an inst that follows text or another element is not found. Returns null
     * unless that element wraps an ArgInst.
     */
    private static ArgInst getArgInst (List content)
    {
        ArgInst argInst = null;

        if (content != null && content.size () > 0)
        {
            Object obj = content.get (0);
            if (obj != null && obj instanceof javax.xml.bind.JAXBElement)
            {
                javax.xml.bind.JAXBElement jaxbElement = (javax.xml.bind.JAXBElement)obj;
                if (jaxbElement.getValue () != null && jaxbElement.getValue () instanceof com.brilevel.components.xsd.generator.ArgInst)
                {
                    argInst = (ArgInst) jaxbElement.getValue ();
                }
            }
        }

        return argInst;
    }

    /**
     * Same first-element lookup as getArgInst, for OptInst values.
     */
    private static OptInst getOptInst (List content)
    {
        OptInst optInst = null;

        if (content != null && content.size () > 0)
        {
            Object obj = content.get (0);
            if (obj != null && obj instanceof javax.xml.bind.JAXBElement)
            {
                javax.xml.bind.JAXBElement jaxbElement = (javax.xml.bind.JAXBElement)obj;
                if (jaxbElement.getValue () != null && jaxbElement.getValue () instanceof com.brilevel.components.xsd.generator.OptInst)
                {
                    optInst = (OptInst) jaxbElement.getValue ();
                }
            }
        }

        return optInst;
    }


    /**
     * Resolves the description in this order: the desc attribute; else, if the first content
     * element is an inst, the kInstTypeToDescription entry for its type; else, if that element is
     * plain text, the text itself. An inst with an unmapped type yields null, and the text branch
     * is not tried.
     */
    private static String getDescription (Opt opt)
    {
        //
        // If opt has a 'desc' attribute, use that.
        //
        String description = null;

        if (opt != null)
        {
            description = opt.getDesc ();

            //
            // If no 'desc' is present and opt has content, try to get the description
            // from the content.
            //
            if (description == null)
            {
                List content = opt.getContent ();
                if (content != null && content.size () > 0)
                {
                    OptInst optInst = getOptInst (content);

                    //
                    // If the content is an 'inst' get it's description from the map,
                    // otherwise use whatever is there as the description.
                    //
                    if (optInst != null)
                    {
                        String type = optInst.getType ();
                        if (type != null && kInstTypeToDescription.containsKey (type))
                        {
                            description = kInstTypeToDescription.get (type);
                        }
                    }
                    else
                    {
                        // Reached only when element zero is not an OptInst; a JAXBElement of
                        // another kind fails the String check and leaves the description null.
                        Object obj = content.get (0);
                        if (obj instanceof String)
                        {
                            description = (String)obj;
                        }
                    }
                }
            }
        }

        return description;
    }


    /**
     * Arg counterpart of the Opt version, with the same order of sources and the same null
     * results.
     */
    private static String getDescription (Arg arg)
    {
        //
        // If arg has a 'desc' attribute, use that.
        //
        String description = null;

        if (arg != null)
        {
            description = arg.getDesc ();

            //
            // If no 'desc' is present and arg has content, try to get the description
            // from the content.
            //
            if (description == null)
            {
                List content = arg.getContent ();
                if (content != null && content.size () > 0)
                {
                    ArgInst argInst = getArgInst (content);

                    //
                    // If the content is an 'inst' get it's description from the map,
                    // otherwise use whatever is there as the description.
                    //
                    if (argInst != null)
                    {
                        String type = argInst.getType ();
                        if (type != null && kInstTypeToDescription.containsKey (type))
                        {
                            description = kInstTypeToDescription.get (type);
                        }
                    }
                    else
                    {
                        Object obj = content.get (0);
                        if (obj instanceof String)
                        {
                            description = (String)obj;
                        }
                    }
                }
            }
        }

        return description;
    }


    /**
     * Builds the human-readable label for generated descriptors: splits on whitespace and hyphens
     * only, capitalizes each word and joins with single spaces, so lun-id gives Lun Id while
     * lun_id gives Lun_id. Null input returns null, which getQuotedString later writes as null.
     */
    private static String getDisplayName (String name)
    {
        if (name != null)
        {
            // split on white space and '-'
            String [] tokens = name.split ("[\\s-]",0);

            String displayName = "";

            for (int ii = 0; ii < tokens.length; ++ii)
            {
                if (DString.isEmpty (tokens [ii]))
                {
                    continue;
                }

                // make the first letter of the word upper case.
                String word = DString.toFirstCharUpperCaseString (tokens [ii]);

                // The first non-empty word starts the label, so no leading space appears even when
                // the name begins with a separator.
                if (DString.isEmpty (displayName))
                {
                    displayName = word;
                }
                else
                {
                    displayName += " " + word;
                }
            }

            return displayName;
        }

        return null;
    }

    private static String createGUIResponseListFormatterClassObjectString ()
    {
        return "new " + kGUIResponseListFormatterClassName + "(" + kCommandNameVariableName + ")";
    }

    /**
     * Source text for a formatter constructed per command with that class's kName constant.
     */
    private static String createXMLFormatterClassObjectString ()
    {
        return "new " + kXMLFormatterClassName + "(" + kCommandNameVariableName + ")";
    }


    /**
     * Derives three super-call arguments from the cmd func attribute, returned in order: formatter
     * expression, output-format expression and show-CLI flag. Without func or a known marker the
     * GUI formatter and TEXT_GUI are kept; the XML markers switch to the XML formatter and
     * TEXT_XML; the last three markers keep TEXT_GUI but set the formatter to null. The flag is
     * always true.
     */
    private static List<String> getFormatterAndMore (Cmd cmd, String name)
    {
        String  presenter = cmd.getFunc ();

        String  formatter = kGUIFormatter;
        String  outputFormat = kGUIOutputFormat;
        String  showCliOutput = Boolean.toString (true);

        if (presenter != null)
        {
            // Matching is by substring and no marker contains another, so order only matters when
            // func holds more than one marker; then the earliest test in this chain wins.
            if (presenter.contains ("COMMON_CLI_GUI_PRESENTERS"))
            {
                formatter = createXMLFormatterClassObjectString ();
                outputFormat = kXMLOutputFormat;
            }
            else if (presenter.contains ("COMMON_CLI_ONLY_PRESENTERS"))
            {
                // keep the GUI defaults
            }
            else if (presenter.contains ("COMMON_XML_GUI_RS_PRESENTERS"))
            {
                formatter = createXMLFormatterClassObjectString ();
                outputFormat = kXMLOutputFormat;
            }
            else if (presenter.contains ("COMMON_XMLNODETAIL_GUI_RS_PRESENTERS"))
            {
                formatter = createXMLFormatterClassObjectString ();
                outputFormat = kXMLOutputFormat;
            }
            else if (presenter.contains ("COMMON_XML_RS_PRESENTERS"))
            {
                formatter = createXMLFormatterClassObjectString ();
                outputFormat = kXMLOutputFormat;
            }
            else if (presenter.contains ("COMMON_XMLNODETAIL_RS_PRESENTERS"))
            {
                formatter = createXMLFormatterClassObjectString ();
                outputFormat = kXMLOutputFormat;
            }
            else if (presenter.contains ("COMMON_XMLNODETAIL_MULTI_RS_PRESENTERS"))
            {
                // The emitted super call then receives the literal null as its formatter while the
                // output format stays TEXT_GUI.
                formatter = "null";
            }
            else if (presenter.contains ("COMMON_ACTION_C_FLAGS"))
            {
                formatter = "null";
            }
            else if (presenter.contains ("COMMON_ACTION_C_POSTUSAGE"))
            {
                formatter = "null";
            }
        }


        List<String>    result = new ArrayList<String> ();
        result.add (formatter);
        result.add (outputFormat);
        result.add (showCliOutput);
        return result;
    }

    /**
     * Recursively walks one command node. name collects the visible path: a node with hidden equal
     * to 1 adds neither its name nor a separating space, so its children attach directly to the
     * parent's path. Inner nodes only recurse; each leaf writes one file named from the full path,
     * so parent dhcp with leaf status gives DhcpStatusCommand.java with kName "dhcp status".
     */
    private void generateCommandFiles (Cmd cmd, String parentName, List<String> parentRoles)
            throws
    Exception
    {
        List<Cmd> sub_cmds = cmd.getCmd ();
        short hidden = cmd.getHidden ();

        String name = parentName;

        // getHidden returns a short, so any value other than 1 counts as visible.
        if (hidden != 1)
            name += cmd.getName ();

        List<String> myRoles = null;
        // A fresh list keeps the parent's list unchanged for sibling subtrees while this node's
        // roles are added for its descendants; without own roles the parent's list is passed down
        // as is.
        if (cmd.getRole () != null && cmd.getRole ().size () > 0)
        {
            myRoles = new ArrayList<String> ();
            myRoles.addAll (parentRoles);
            myRoles.addAll (cmd.getRole ());
        }
        else
        {
            myRoles = parentRoles;
        }

        if (sub_cmds != null && sub_cmds.size () > 0)
        {
            //
            // There are sub commands so don't create a Java file, recurse down
            // the tree looking for a command with no sub commands (a leaf command).
            //
            if (hidden != 1)
                name += " ";

            // The trailing space added just above separates this node's name from each child's,
            // and children are processed in document order.
            for (Iterator<Cmd> it = sub_cmds.iterator (); it.hasNext ();)
            {
                Cmd     sub_cmd = it.next ();
                generateCommandFiles (sub_cmd, name, myRoles);
            }
        }
        else
        {
            // The class name and the kName value are both derived from the same path, so renaming
            // a parent command renames every generated class beneath it.
            String commandClassName = createCommandClassName (name);
            String fileName = commandClassName + ".java";

            //
            // This is a leaf command, create a Java file.
            //
            BufferedWriter writer = new BufferedWriter (new FileWriter (kXsdWriteFileBase + fileName));

            //
            // Create the header information
            //
            writeLine (writer, "package " + kPackageName + ";");
            writeNewLine (writer);

            //
            // Create the imports.
            //
            writeLine (writer, "import com.brilevel.corex.models.commands.CommandArgument;");
            writeLine (writer, "import com.brilevel.corex.models.commands.CommandOption;");
            writeLine (writer, "import com.brilevel.corex.models.commands.ApplianceCommand;");
            writeLine (writer, "import com.brilevel.corex.models.commands.validators.ValueValidator;");
            writeLine (writer, "import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;");
            writeLine (writer, "import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;");
            writeLine (writer, "import com.brilevel.corex.models.responses.formatters.GUIResponseListFormatter;");
            writeLine (writer, "import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;");
            writeLine (writer, "import java.util.ArrayList;");
            writeLine (writer, "import java.util.List;");
            writeNewLine (writer);

            //
            // Create the class definition.
            //
            writeLine (writer, "public class " + commandClassName + " extends " + kCommandBaseClassName + " {");
            writeNewLine (writer);

            // A leaf with no action still gets a class, with empty option and argument lists and
            // no accessors.
            Action action = cmd.getAction ();

            // Each option's field name and its Opt are appended together, so equal indexes in
            // optionVariableNames and xsdOptions refer to the same option in the accessor loop
            // below.
            List<String> optionVariableNames = new ArrayList<String> ();
            List<String> argumentVariableNames = new ArrayList<String> ();

            List<Opt> xsdOptions = new ArrayList<Opt> ();
            List<Arg> xsdArguments = new ArrayList<Arg> ();

            if (action != null)
            {
                //
                // Create the arguments.
                //
                if (action.getArgs () != null && action.getArgs ().getArg () != null)
                {
                    Iterator<Arg> it = action.getArgs ().getArg ().iterator ();
                    while (it.hasNext ())
                    {
                        Arg arg = it.next ();

                        // Each argument becomes a public static CommandArgument field whose
                        // constructor receives validator, raw name, description and display name
                        // in that order; the casts give each argument a declared type even when
                        // its value is the literal null.
                        String valueValidator = getValueValidator (arg);

                        String variableName = createVariableName (arg.getName ());
                        // The Argument suffix keeps argument fields apart from option fields built
                        // from the same name, such as kLunIdArgument and kLunIdOption.
                        String argumentName = variableName + "Argument";
                        argumentVariableNames.add (argumentName);
                        xsdArguments.add (arg);

                        StringBuffer    argLine = new StringBuffer (256);
                        argLine.append ("    public static CommandArgument " + argumentName);
                        argLine.append (" = new CommandArgument");
                        argLine.append ("(");
                        argLine.append ("(ValueValidator)" + valueValidator);
                        argLine.append (", ");
                        argLine.append ("(String)" + getQuotedString (arg.getName ()));
                        argLine.append (", ");
                        argLine.append ("(String)" + getQuotedString (getDescription (arg)));
                        argLine.append (", ");
                        argLine.append ("(String)" + getQuotedString (getDisplayName (arg.getName ())));
                        argLine.append (")");
                        argLine.append (";");
                        argLine.append ("");

                        writeLine (writer, argLine.toString ());
                    }

                    writeNewLine (writer);
                }

                //
                // Create the options.
                //
                if (action.getOpts () != null && action.getOpts ().getOpt () != null)
                {
                    Iterator<Opt> it = action.getOpts ().getOpt ().iterator ();

                    while (it.hasNext ())
                    {
                        Opt opt = it.next ();

                        // Flag options skip the validator lookup entirely; valueValidator stays a
                        // Java null, and string concatenation writes it as the text null in the
                        // emitted call.
                        boolean isNoValueOption = isNoValueOption (opt);

                        String valueValidator = null;
                        if (!isNoValueOption)
                        {
                            valueValidator = getValueValidator (opt);
                        }

                        String optName = opt.getName ();
                        boolean isShortName = false;
                        // Options with only a short name use sname for the field, label and
                        // CommandOption name, and are marked so a static block can give them a
                        // dash prefix.
                        if (optName == null)
                        {
                            optName = opt.getSname ();
                            isShortName = true;
                        }

                        String variableName = createVariableName (optName);
                        String optionName = variableName + "Option";
                        optionVariableNames.add (optionName);
                        xsdOptions.add (opt);

                        String displayName = getDisplayName (optName);

                        StringBuffer    optLine = new StringBuffer (256);
                        optLine.append ("    public static CommandOption " + optionName);
                        optLine.append (" = new CommandOption(");
                        optLine.append ("(String)" + getQuotedString (optName));
                        optLine.append (", ");
                        // The emitted arguments are, in order: name, no-value flag, validator,
                        // description, the constant false, and display name.
                        optLine.append (String.valueOf (isNoValueOption));
                        optLine.append (", ");
                        optLine.append ("(ValueValidator) " + valueValidator);
                        optLine.append (", ");
                        optLine.append ("(String)" + getQuotedString (getDescription (opt)));
                        optLine.append (", ");
                        optLine.append ("false");
                        optLine.append (", ");
                        optLine.append ("(String)" + getQuotedString (displayName));
                        optLine.append (")");
                        optLine.append (";");

                        writeLine (writer, optLine.toString ());

                        // The static block follows the field initializer in the emitted class, so
                        // setNamePrefix acts on the already-constructed option.
                        if (isShortName)
                        {
                            writeLine (writer, "    static {");
                            writeLine (writer, "        " + optionName + ".setNamePrefix(\"-\");");
                            writeLine (writer, "    }");
                        }
                    }

                    writeNewLine (writer);
                }
            }



            //
            // Get the command name, this should come out as something like:
            //      "dhcp status"
            //
            // <Cmd name="status" .../>
            //

            // Create a 'kName' variable
            writeLine (writer, "    public static final String " + kCommandNameVariableName + " = " + getQuotedString (name) + ";");
            writeNewLine (writer);

            //
            // Get the output formatter and add it to the constructor.
            //
            String presenter = cmd.getFunc ();
            // The returned list is positional: 0 is the formatter expression, 1 the output format
            // and 2 the show-CLI flag, each pasted unchanged into the super call.
            List<String> formatterTriplet = getFormatterAndMore (cmd, name);
            String formatter = formatterTriplet.get (0);
            String outputFormat = formatterTriplet.get (1);
            String showCliOutput = formatterTriplet.get (2);


            //
            // Create the constructor.
            //
            writeLine (writer, "    public " + commandClassName + "()" + " {");

            // The super call passes kName, the quoted desc, createOptions and createArguments, the
            // quoted usage, then the three formatter values. Those helpers are emitted as static
            // methods because they run as arguments to the superclass constructor, before the
            // instance exists.
            StringBuffer    superLine = new StringBuffer (256);
            superLine.append ("        super");
            superLine.append ("(");
            superLine.append (kCommandNameVariableName + ", ");
            superLine.append ("(String)" + getQuotedString (cmd.getDesc ()) + ", ");
            superLine.append ("createOptions(), createArguments(), ");
            superLine.append ("(String)" + getQuotedString (cmd.getUsage ()) + ", ");
            superLine.append (formatter + ", ");
            superLine.append (outputFormat + ", ");
            superLine.append (showCliOutput);
            superLine.append (")");
            superLine.append (";");
            writeLine (writer, superLine.toString ());

            writeLine (writer, "    }");
            writeNewLine (writer);




            //
            // Populate CommandOption Array
            //
            writeLine (writer, "    private static List<CommandOption> createOptions()" + " {");
            // Options are added in XML order, the same order as their static field declarations
            // above.
            writeLine (writer, "        List<CommandOption> commandOptions = new ArrayList()" + ";");
            {
                Iterator<String> it = optionVariableNames.iterator ();
                while (it.hasNext ())
                {
                    writeLine (writer, "        commandOptions.add" + "(" + it.next () + ")" + ";");
                }
            }
            writeLine (writer, "        return commandOptions" + ";");
            writeLine (writer, "    }");
            writeNewLine (writer);

            // add create arguments
            writeLine (writer, "    private static List<CommandArgument> createArguments()" + " {");
            writeLine (writer, "        List<CommandArgument> commandArguments = new ArrayList()" + ";");
            {
                Iterator<String> it = argumentVariableNames.iterator ();
                while (it.hasNext ())
                {
                    writeLine (writer, "        commandArguments.add" + "(" + it.next () + ")" + ";");
                }
            }
            writeLine (writer, "        return commandArguments" + ";");
            writeLine (writer, "    }");
            writeNewLine (writer);

            //
            // Create methods to set and retrieve arguments.
            //
            generateSetAndGetMethods (writer, argumentVariableNames);

            //
            // Create methods to set and retrieve options.
            //
            for (int ii = 0; ii < optionVariableNames.size (); ++ii)
            {
                // Index ii pairs each field name with its Opt because both lists were appended
                // together; isNoValueOption is called again here and gives the same answer as when
                // the field was emitted.
                String optionVariableName = optionVariableNames.get (ii);
                Opt xsdOption = xsdOptions.get (ii);

                boolean isNoValueOption = isNoValueOption (xsdOption);
                if (isNoValueOption)
                {
                    generateOptionEnabledMethod (writer, optionVariableName);
                }
                else
                {
                    generateSetAndGetMethod (writer, optionVariableName);
                }
            }

            //
            // Finish the class definition.
            //
            writeLine (writer, "}");

            //
            // Cleanup
            //
            writer.close ();
        }
    }

    /**
     * Starts the recursion at the single root Cmd with an empty path and an empty role list.
     */
    private void generateCommandFiles (CommandTree commands)
            throws
    Exception
    {
        Cmd rootCmd = commands.getCmd ();

        generateCommandFiles (rootCmd, "", new ArrayList<String> ());
    }

    /**
     * Parses one command XML file and generates its classes. Exceptions are printed instead of
     * thrown, so main goes on with the next file after a failure.
     */
    public void generateCommandFiles (String xmlFileName)
    {
        try
        {
            //
            // Unmarshall the object
            //
            JAXBElement maybeCommands = (JAXBElement)unmarshalXmlFile (xmlFileName);
            // The root element arrives wrapped in a JAXBElement; its value must be a CommandTree
            // or this cast throws, which the catch below prints.
            CommandTree commands = (CommandTree)maybeCommands.getValue ();

            // Generate the files

            generateCommandFiles (commands);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
    }

    /**
     * Reads strs.xml with plain unmarshalling, without constant substitution or quote rewriting,
     * and returns its Str entries.
     */
    private List<Str> getStringConstants ()
            throws
    Exception
    {
        // Unmarshall the String constants
        JAXBElement stringDB = (JAXBElement)unmarshalFile (kXmlReadFileBase + "strs.xml");
        return ((StringDB)stringDB.getValue ()).getStr ();
    }


    /**
     * Replaces every occurrence of $name with the XML-escaped value of that constant, applying
     * constants in list order; the escaping keeps a substituted value from breaking the
     * surrounding markup.
     */
    private String replaceStringConstants (String inStr)
    {
        Iterator<Str> it = mStringConstants.iterator ();
        while (it.hasNext ())
        {
            Str str = it.next ();
            String name = str.getName ();
            String value = DString.escapeForXml (str.getValue ());
            inStr = inStr.replace ("$" + name, value);
        }

        return inStr;
    }


    public Object unmarshalXmlFile (String filePath)
            throws
    Exception
    {
        // The whole file is read into a string so that textual substitution can happen before XML
        // parsing.
        String xmlStr = DString.toString (ResourceManager.getFileInputStream (filePath));

        // Running the substitution twice expands one level of nesting: if a constant's value
        // contains $other, the first pass inserts that text and the second pass replaces $other.
        xmlStr = replaceStringConstants (xmlStr);
        xmlStr = replaceStringConstants (xmlStr);

        //
        // Attribute strings use \' and \" for quoting. These are converted
        // to the XML equivalents &apos; and &quot;, and \\ becomes \.
        //
        xmlStr = xmlStr.replace ("\\\"", "&quot;");
        xmlStr = xmlStr.replace ("\\'", "&apos;");
        // Double backslashes are collapsed only after both quote forms were rewritten, so a
        // backslash-quote in the file has already become an entity by this point.
        xmlStr = xmlStr.replace ("\\\\", "\\");

        StringBuffer    xmlData = new StringBuffer (8192);
        // A declaration is prepended here, so a command file that already starts with its own XML
        // declaration would be rejected by the parser.
        xmlData.append ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xmlData.append (xmlStr);

        // Goes through the Source overload of unmarshal, so parsing is serialized with every other
        // use of the shared unmarshaller.
        return unmarshal (new StreamSource (new StringReader (xmlData.toString ())));
    }


    /**
     * Unlike unmarshalXmlFile, no string-constant or quote processing happens here; the stream is
     * closed in finally whether or not parsing succeeds.
     */
    public Object unmarshalFile (String filePath)
            throws
    Exception
    {
        InputStream in = ResourceManager.getFileInputStream (filePath);
        try
        {
            return unmarshal (in);
        }
        finally
        {
            if (in != null)
            {
                in.close ();
            }
        }
    }


    /**
     * Both overloads lock on this generator because a JAXB Unmarshaller is not safe for concurrent
     * use and one instance is shared.
     */
    public synchronized Object unmarshal (InputStream source)
            throws
    Exception
    {
        return mUnmarshaller.unmarshal (source);
    }

    public synchronized Object unmarshal (Source source)
            throws
    Exception
    {
        return mUnmarshaller.unmarshal (source);
    }


    /**
     * Generates classes for each listed command file in turn, all into the same output directory;
     * the output path is relative, so it resolves against the directory the program is started
     * from.
     */
    public static void main (String[] args)
    {
        CommandsGenerator   generator = new CommandsGenerator ();
        generator.generateCommandFiles (generator, "cmds_cluster.xml");
        generator.generateCommandFiles (generator, "cmds_common.xml");
        generator.generateCommandFiles (generator, "cmds_db.xml");
        generator.generateCommandFiles (generator, "cmds_db3.xml");
        generator.generateCommandFiles (generator, "cmds_dcs.xml");
        generator.generateCommandFiles (generator, "cmds_keyman.xml");
        generator.generateCommandFiles (generator, "cmds_lkm.xml");
        generator.generateCommandFiles (generator, "cmds_nas.xml");
        generator.generateCommandFiles (generator, "cmds_net.xml");
        generator.generateCommandFiles (generator, "cmds_principal.xml");
        generator.generateCommandFiles (generator, "cmds_san.xml");
        generator.generateCommandFiles (generator, "cmds_system.xml");
        generator.generateCommandFiles (generator, "cmds_trustee.xml");
    }

    /**
     * Prefixes the file name with kXmlReadFileBase and delegates to the given generator, which
     * need not be this one.
     */
    public void generateCommandFiles (CommandsGenerator generator, String xmlFile)
    {
        generator.generateCommandFiles (kXmlReadFileBase + xmlFile);
    }

}
