/*
 * Provides shared validator instances as static final fields, created once when the class
 * initialises, plus factory methods that pair a PatternValidator with a LengthValidator inside a
 * CompositeValueValidator. Fields initialise top to bottom, so any field built from another field
 * must stay below it, or it receives null. This applies to kName, the kHex aliases, kIPOrHostname
 * (via kIP and kHostname) and kAuthenticatePassword. HostnameValidator and UnixidGidValidator read
 * kIPOrHostname and kI32 from here.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.corex.models.commands.validators.CompositeValueValidator.ValidationOperator;

public class ValueValidatorFactory
{
	public static final int kIntegerMax = 999999;
	/**
	 * This is the upper length bound for kDNSSuffix and for the search-path validator.
	 */
	public static final int kMaxLength = 255;
	/**
	 * Matches one network character: a letter or digit, '-', '_' or '.'.
	 */
	private static final String kValidNetworkCharacter = "(\\p{Alnum}|-|_|\\.)";
	public static final String kIPPatternString = "((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9])";
	/**
	 * Matches either 1 to 64 network characters or an IP address. Any IP address also satisfies
	 * the first branch, since digits and dots are network characters.
	 */
	private static final String kHostnameOrIPPatternString = "(((\\p{Alnum}|-|_|\\.){1,64})|(((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9])))";
	/**
	 * Hours run from 00 to 23, and minutes and seconds from 00 to 59.
	 */
	private static final String kTimePatternString = "(0[0-9]|2[0-3]|1[0-9]):([0-5][0-9]):([0-5][0-9])";
	/**
	 * Only the shape is checked: month and day are any two digits, so 99 is accepted in either
	 * place.
	 */
	private static final String kDatePatternString = "([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9])";
	private static final String kUsernamePatternString = "[^(\\s@)]*";

	/**
	 * Both bounds are -1, so this LengthValidator never reports an error and accepts any string.
	 */
	public static final ValueValidator kAny = ValueValidatorFactory.createLengthValidator(-1, -1);
	public static final PatternValidator kIP = new PatternValidator("^" + kIPPatternString + "$", "An IP address has integers [0, 255] concatinated by dots (e.g. 176.255.0.1)");
	public static final PatternValidator kIPRange = new IpRangeValidator();
	/**
	 * Accepts an IP address optionally followed by "/" and 1 to 9 digits. Only the number of
	 * digits is limited, not their value.
	 */
	public static final PatternValidator kIPRangeBitmask = new PatternValidator("^" + "(" + kIPPatternString + ")" + "(/(\\d){1,9})?$", "Value should be <ip_address(x.x.x.x)>[</length_of_bitmask>]");
	
	/**
	 * Requires both conditions: at least one non-whitespace character and a length of 8 to 30.
	 */
	public static final ValueValidator kPassword = ValueValidatorFactory.createPasswordValidator();
	/**
	 * Requires eight two-digit hex bytes, in either case, separated by seven colons.
	 */
	public static final PatternValidator kWwn = new PatternValidator("^([0-9abcdefABCDEF]{2}:){7}([0-9abcdefABCDEF]{2}){1}$", "WWN format should be 11:22:33:44:55:66:77:88");
	
	public static final PatternValidator kDate = new PatternValidator("^" + kDatePatternString + "$", "Date format should be YYYY-MM-DD");
	public static final PatternValidator kTime = new PatternValidator("^" + kTimePatternString + "$", "Time format should be HH:MM:SS");
	/**
	 * Joins the date and time patterns with a single space.
	 */
	public static final PatternValidator kDateTime = new PatternValidator("^" + kDatePatternString + " " + kTimePatternString + "$", "Date/Time format should be YYYY-MM-DD HH:MM:SS");
        
	/**
	 * Accepts "/", "/a/" or "/a/b/": a leading slash followed by at most two slash-terminated
	 * segments, so "/a/b/c/" fails.
	 */
	public static final PatternValidator kKeySharingGroup = new PatternValidator("^/([^/]+/([^/]+/)?)?$", "Name must begin and end with forward slash delimiter.");
 	/**
 	 * The pattern and a length limit of 1 to 64 must both pass. The pattern's "+" already rules
 	 * out empty text.
 	 */
 	public static final ValueValidator kHostname = ValueValidatorFactory.createPatternLengthValidator("^" + "(\\p{Alnum}|-|_|\\.)+" + "$", "Hostname can have only alphanumeric,'-','_','.' characters" , 1, 64);
	public static final ValueValidator kDNSSuffix = ValueValidatorFactory.createPatternLengthValidator("^" + "(\\p{Alnum}|-|_|\\.)+" + "$", "DNS Suffix can have only alphanumeric,'-','_','.' characters" , 1, kMaxLength);
	public static final ValueValidator kDNSSearchPaths = ValueValidatorFactory.createDNSSearchPathsValidator();
	/**
	 * Must stay below kIP and kHostname, which createIpOrHostnameValidator reads while building
	 * this field.
	 */
	public static final ValueValidator kIPOrHostname = ValueValidatorFactory.createIpOrHostnameValidator();
	/**
	 * Case-insensitive, so "TRUE" and "Off" pass.
	 */
	public static final ValueSelectionValidator kBoolOnOff = new ValueSelectionValidator("true|false|on|off", false);
	/**
	 * This is the same instance as kAny, so a name of any content passes.
	 */
	public static final ValueValidator kName = ValueValidatorFactory.kAny;
	/**
	 * Rejects any whitespace or '@' anywhere, but accepts empty text.
	 */
	public static final ValueValidator kUsername = new PatternValidator("^[^\\s@]*$", "Username cannot has spaces and '@'");
	/**
	 * Whole-string matching means either branch must cover the full input, so "user",
	 * "user@domain" and "domain/user" pass.
	 */
	public static final ValueValidator kOwner = new PatternValidator("^([^\\s@]*(@[^\\s@]*)?)|([^\\s@]*/[^\\s@]*)$", "Value should be <username>[@<domain>] or domain/user");
	/**
	 * Case-sensitive comma list of access, read and write, such as "read,write".
	 */
	public static final ValueCollectionValidator kPermission = new ValueCollectionValidator("access,read,write"); 
	/**
	 * Requires a lowercase "0x" followed by exactly 16 hex digits.
	 */
	public static final PatternValidator k64BitHex = new PatternValidator("^0x(\\p{XDigit}){16}$", "Value should be 0x<64-bit hex>");
	public static final PatternValidator k40DigitHex = new PatternValidator("^(\\p{XDigit}){40}$", "Value must be a 40 digit heximal number"); 
	/**
	 * Accepts any non-empty run of hex digits, of any length.
	 */
	public static final PatternValidator kHex = new PatternValidator("^(\\p{XDigit})+$", "Value must be a 40 digit heximal number");
        public static final LengthValidator kTrusteeLabel = new LengthValidator(1, 32);
        /**
         * This and the five fields below share the kHex instance, so they must stay declared after
         * it.
         */
        public static final PatternValidator kTrusteeID = ValueValidatorFactory.kHex; 
        public static final PatternValidator kCKID = ValueValidatorFactory.kHex;
        public static final PatternValidator kCombnID = ValueValidatorFactory.kHex;
        public static final PatternValidator kDRTknID = ValueValidatorFactory.kHex;
        public static final PatternValidator kSecretShareLoadShareCommand= ValueValidatorFactory.kHex;
        public static final PatternValidator kSecretShareKeyCommand = ValueValidatorFactory.kHex;
        /**
         * Combines a no-leading-or-trailing-whitespace check with a length of 1 to 20, and the
         * next field allows 1 to 50.
         */
        public static final ValueValidator kDRTknLabel = ValueValidatorFactory.createNoLeadingTrailingWhiteSpaceLengthValidator(1, 20);
        public static final ValueValidator kDRTknDomain = ValueValidatorFactory.createNoLeadingTrailingWhiteSpaceLengthValidator(1, 50);
        public static final ValueSelectionValidator kTrusteeLinktype = new ValueSelectionValidator("LKMLKM|LKMDF|LKMOPENKEY|LEGACY", true);
	/**
	 * UnixidGidValidator relies on this inclusive int range to reject oversized ids.
	 */
	public static final ValueValidator kI32 = new RangeValidator(Integer.MIN_VALUE, Integer.MAX_VALUE);
	/**
	 * Math.pow returns a double, and casting it gives 255 here, 65535 for kU16 and 4294967295 for
	 * kU32.
	 */
	public static final ValueValidator kU8 = new RangeValidator(0, (long) Math.pow(2, 8) - 1);
	public static final ValueValidator kU16 = new RangeValidator(0, (long) Math.pow(2, 16) - 1);
	public static final ValueValidator kU32 = new RangeValidator(0, (long) Math.pow(2, 32) - 1);
	/**
	 * Every parseable long passes, so only parse failures, including overflow, produce an error.
	 */
	public static final ValueValidator kI64 = new RangeValidator(Long.MIN_VALUE, Long.MAX_VALUE);
	/**
	 * The upper bound is Long.MAX_VALUE, because RangeValidator parses only signed longs.
	 */
	public static final ValueValidator kU64 = new RangeValidator(0, Long.MAX_VALUE);
	/**
	 * The boolean argument chooses case handling: "on|off" and "new|learn|set" ignore case, while
	 * the others listed here require an exact match.
	 */
	public static final ValueSelectionValidator kLunmapPortmap = new ValueSelectionValidator("lunmap|portmap", true);
	public static final ValueSelectionValidator kOffDhaDcs = new ValueSelectionValidator("off|dha|dcs", true);
	public static final ValueSelectionValidator kOnOff = new ValueSelectionValidator("on|off", false);
	public static final ValueSelectionValidator kTapePool = new ValueSelectionValidator("tape|pool", true);
	public static final ValueSelectionValidator kNewLearnSet = new ValueSelectionValidator("new|learn|set", false);
	public static final ValueSelectionValidator kOffAutoManual = new ValueSelectionValidator("off|auto|manual", true);
	public static final ValueSelectionValidator kCifsNfsIscsiBothAll = new ValueSelectionValidator("cifs|nfs|iscsi|both|all", true);
	public static final ValueSelectionValidator kCifsNfs = new ValueSelectionValidator("cifs|nfs", true);
	public static final ValueSelectionValidator kCifsNfsAuth = new ValueSelectionValidator("cifs|nfs|auth", true);
	public static final ValueSelectionValidator kDisabledRequired = new ValueSelectionValidator("disabled|required", true);
	public static final ValueSelectionValidator kDisabledReadWriteAll = new ValueSelectionValidator("disabled|read|write|all", true);
	public static final ValueSelectionValidator kDomainDcTypes = new ValueSelectionValidator("local|windows|nis|ldap|userless", true);
	/**
	 * Accepts 0 to 4095 or the literal "none". When both fail, the two messages are joined into
	 * one error.
	 */
	public static final CompositeValueValidator kVlan = new CompositeValueValidator(new RangeValidator(0, 4095), new ValueSelectionValidator("none"), ValidationOperator.OR);
	public static final UnixidGidValidator kUnixidGid = new UnixidGidValidator();
	
	/**
	 * Accepts either a valid password or exactly 40 hex digits, and must stay below kPassword and
	 * k40DigitHex.
	 */
	public static final ValueValidator kAuthenticatePassword = new CompositeValueValidator(kPassword, k40DigitHex, ValidationOperator.OR);	
	/**
	 * Rejects a semicolon anywhere in the value, but accepts empty text.
	 */
	public static final ValueValidator kNoSemicolon = new PatternValidator("^[^;]*$", "Semicolon is not allowed");
    
	/**
	 * Repeats the 8 and 30 bounds used in createPasswordValidator, so change them together.
	 */
	public static final String kPasswordRequirement = "(minimum 8 and maximum 30 characters)";
	public static final String kWwnSyntax = "(e.g. 11:22:33:44:55:66:77:88)";
	
	
	// Factory Methods
	public static ValueValidator createLengthValidator(int min, int max)
	{
		// This and each factory method below build a new instance on every call.
		return new LengthValidator(min, max);
	}

	public static ValueValidator createNoWhiteSpacesValidator()
	{
		// Empty text passes, since the pattern allows zero non-whitespace characters.
		return new PatternValidator("^(\\S*)$", "Input cannot have white spaces");
	}

	public static ValueValidator createNoLeadingTrailingWhiteSpaceValidator()
	{
		// \S{0,2} covers empty text and one or two non-space characters, and \S.*\S covers longer
		// values. So "a b" passes and " a" fails, and because "." does not match line terminators,
		// an embedded newline also fails.
		return new PatternValidator("^(\\S{0,2}|(\\S.*\\S))$", "Input cannot have leading or trailing white spaces");
	}

	public static ValueValidator createPatternLengthValidator(String pattern, String description, int min, int max)
	{
		// Uses the two-argument constructor, which means AND. The pattern runs first, so its
		// message is returned when both checks fail.
		return new CompositeValueValidator(new PatternValidator(pattern, description), createLengthValidator(min, max));
	}

	public static ValueValidator createAtLeastOneNonWhiteSpaceValidator()
	{
		// Passes when at least one non-whitespace character appears anywhere.
		return new PatternValidator("^(.*\\S.*)$", "Input cannot use only white spaces");
	}

	public static ValueValidator createNoLeadingTrailingWhiteSpaceLengthValidator(int min, int max)
	{
		return new CompositeValueValidator(createNoLeadingTrailingWhiteSpaceValidator(), createLengthValidator(min, max));
	}

	public static ValueValidator createNoWhiteSpacesLengthValidator(int min, int max)
	{
		return new CompositeValueValidator(createNoWhiteSpacesValidator(), createLengthValidator(min, max));
	}

	public static ValueValidator createPasswordValidator()
	{
		// The whitespace pattern is checked before the 8 to 30 length, so "        " reports the
		// whitespace message.
		return new CompositeValueValidator(new PatternValidator("^.*\\S.*$", "Password cannot use only white space characters"), createLengthValidator(8, 30));
	}

	public static ValueValidator createIpOrHostnameValidator()
	{
		// Tries the IP pattern first, then the hostname composite. When both fail, the error
		// carries both messages.
		return new CompositeValueValidator(kIP, kHostname, ValidationOperator.OR);
	}
	public static ValueValidator createDNSSearchPathsValidator()
	{
		// The first part allows whitespace between network characters with a length of 1 to 255,
		// and the second requires some non-whitespace. So "a.com b.org" passes, while "   " passes
		// the first check but fails the second.
		return new CompositeValueValidator(ValueValidatorFactory.createPatternLengthValidator("^" + "(\\s|" + kValidNetworkCharacter + ")+" + "$", "Search Paths must be space separated with alphanumeric,'-','_','.' characters" , 1, kMaxLength), ValueValidatorFactory.createAtLeastOneNonWhiteSpaceValidator());
	}
}
