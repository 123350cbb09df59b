package com.brilevel.coreui.validators;

import com.brilevel.core.actions.Response;
import com.brilevel.coreui.validators.CompositeInputValidator.ValidationOperator;

/**
 * Shared validators of the input components: the InputValidator twins of the corex
 * ValueValidatorFactory validators, with the same names and rules where corex has the name. Static
 * fields initialise in declaration order, so a field must come after any field it reads.
 */
public class InputValidatorFactory
{
	private static final int kMaxLength = 255;
	private static final String kIPPatternString = "((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9])";
	private static final String kHostnameOrIPPatternString = "(((\\p{Alnum}|-|_|\\.){1,64})|(" + kIPPatternString + "))";
	private static final String kTimePatternString = "(0[0-9]|2[0-3]|1[0-9]):([0-5][0-9]):([0-5][0-9])";
	private static final String kDatePatternString = "([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9])";
	private static final InputValidator kNoSemicolon = new InputPatternValidator("^[^;]*$", "Semicolon is not allowed");
	private static final InputValidator kNonNegativeInteger = new InputRangeValidator(0, Integer.MAX_VALUE);

	/**
	 * Both bounds are negative, so any length passes.
	 */
	public static final InputValidator kAny = createLengthValidator(-1, -1);
	public static final InputValidator kIP = new InputPatternValidator("^" + kIPPatternString + "$", "An IP address has integers [0, 255] concatinated by dots (e.g. 176.255.0.1)");
	/**
	 * The form of the ip-range option: one address, a first-last pair, or an address with a bitmask
	 * length.
	 */
	public static final InputValidator kIPRange = new InputPatternValidator("^" + kIPPatternString + "((-" + kIPPatternString + ")|(/(\\d){1,9}))?$", "Value should be <ip_address>[-<ip_address> | /<length_of_bitmask>]");
	public static final InputValidator kIPRangeBitmask = new InputPatternValidator("^" + "(" + kIPPatternString + ")" + "(/(\\d){1,9})?$", "Value should be <ip_address(x.x.x.x)>[</length_of_bitmask>]");
	public static final InputValidator kPassword = createPasswordValidator(8, 30);
	/**
	 * The appliance checks shared secrets with its password rules.
	 */
	public static final InputValidator kSharedSecret = createPasswordValidator(8, 30);
	public static final InputValidator kWwn = new InputPatternValidator("^([0-9abcdefABCDEF]{2}:){7}([0-9abcdefABCDEF]{2}){1}$", "WWN format should be 11:22:33:44:55:66:77:88");
	public static final InputValidator kDate = new InputPatternValidator("^" + kDatePatternString + "$", "Date format should be YYYY-MM-DD");
	public static final InputValidator kTime = new InputPatternValidator("^" + kTimePatternString + "$", "Time format should be HH:MM:SS");
	public static final InputValidator kHostname = createPatternLengthValidator("^" + "(\\p{Alnum}|-|_|\\.)+" + "$", "Hostname can have only alphanumeric,'-','_','.' characters", 1, 64);
	public static final InputValidator kDNSSuffix = createPatternLengthValidator("^" + "(\\p{Alnum}|-|_|\\.)+" + "$", "DNS Suffix can have only alphanumeric,'-','_','.' characters", 1, kMaxLength);
	/**
	 * Names separated by white space; all white space fails.
	 */
	public static final InputValidator kDNSSearchPaths = new CompositeInputValidator(createPatternLengthValidator("^" + "(\\s|(\\p{Alnum}|-|_|\\.))+" + "$", "Search Paths must be space separated with alphanumeric,'-','_','.' characters", 1, kMaxLength), new InputPatternValidator("^(.*\\S.*)$", "Input cannot use only white spaces"));
	/**
	 * Must stay below kIP and kHostname.
	 */
	public static final InputValidator kIPOrHostname = new CompositeInputValidator(kIP, kHostname, ValidationOperator.OR);
	/**
	 * Hosts separated by commas, as the remote log hosts are kept.
	 */
	public static final InputValidator kMultipleIPOrHostname = new InputPatternValidator("^" + kHostnameOrIPPatternString + "(," + kHostnameOrIPPatternString + ")*$", "Value should be IP addresses or hostnames separated by commas");
	/**
	 * The rule of the user add username argument: no white space and no '@'; the read-only username
	 * of the admin forms (Edit, Change Password) is "user@domain".
	 */
	public static final InputValidator kAdminUsername = new InputPatternValidator("^[^\\s@]*(@[^\\s@]+)?$", "Username cannot has spaces and '@' (other than before its domain)");
	public static final InputValidator kTrusteeLabel = createLengthValidator(1, 32);
	/**
	 * A recovery card's label and security domain, as the corex kDRTknLabel and kDRTknDomain.
	 */
	public static final InputValidator kRecoveryCardLabel = createNoLeadingTrailingWhiteSpaceLengthValidator(1, 20);
	public static final InputValidator kSecurityDomain = createNoLeadingTrailingWhiteSpaceLengthValidator(1, 50);
	/**
	 * A key id in hex digits, as the corex kCKID of the pool key set pk-id option.
	 */
	public static final InputValidator kPoolKeyId = new InputPatternValidator("^(\\p{XDigit})+$", "Value must be a hexadecimal number");
	/**
	 * "uid,gid", both integers >= 0, as the corex kUnixidGid.
	 */
	public static final InputValidator kId = new InputValidator() {
		private final InputValidator mPattern = new InputPatternValidator("^(\\d)+,(\\d)+$", "Value should be [<Unix id>,<group id>]");

		public Response validate(String value)
		{
			Response response = mPattern.validate(value);
			if (value == null || response.isError())
			{
				return response;
			}
			int pos = value.indexOf(',');
			if (kNonNegativeInteger.validate(value.substring(0, pos)).isError())
			{
				response.setError(true, "ERROR: Unix ID should be an integer");
			}
			else if (kNonNegativeInteger.validate(value.substring(pos + 1)).isError())
			{
				response.setError(true, "ERROR: Group ID should be an integer");
			}
			return response;
		}
	};

	/**
	 * A negative bound switches that side off.
	 */
	public static InputValidator createLengthValidator(int min, int max)
	{
		return new InputLengthValidator(min, max);
	}

	/**
	 * min to max characters, not all white space.
	 */
	public static InputValidator createPasswordValidator(int min, int max)
	{
		return new CompositeInputValidator(new InputPatternValidator("^.*\\S.*$", "Password cannot use only white space characters"), createLengthValidator(min, max));
	}

	/**
	 * Runs the validator, which may be null, and refuses a value holding a semicolon. The first
	 * error found is returned.
	 */
	public static Response noSemicolonValidation(InputValidator validator, String value)
	{
		Response response = kNoSemicolon.validate(value);
		if (!response.isError() && validator != null)
		{
			response = validator.validate(value);
		}
		return response;
	}

	private static InputValidator createPatternLengthValidator(String pattern, String description, int min, int max)
	{
		return new CompositeInputValidator(new InputPatternValidator(pattern, description), createLengthValidator(min, max));
	}

	private static InputValidator createNoLeadingTrailingWhiteSpaceLengthValidator(int min, int max)
	{
		// Up to two non-white-space characters, or text that starts and ends with one.
		return new CompositeInputValidator(new InputPatternValidator("^(\\S{0,2}|(\\S.*\\S))$", "Input cannot have leading or trailing white spaces"), createLengthValidator(min, max));
	}
}
