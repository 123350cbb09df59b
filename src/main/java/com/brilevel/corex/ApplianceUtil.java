/*
 * Static helpers that check record and key ids, read coordinator flags from a cluster attribute
 * map, turn booleans into the "on"/"off" and "required"/"disabled" words from ApplianceConstants,
 * and test a bit in a flag value. Each method is stateless and works on its arguments alone.
 */
package com.brilevel.corex;

import java.util.HashMap;

public class ApplianceUtil {

    public static boolean isValidCryptainerRecordId(String keyString) {

        // non-numeric ids are treated as valid
        boolean isValid = true;
        try {
            // Integer.decode accepts decimal, "0x"/"#" hex and leading-zero octal, so "0", "0x0"
            // and "00" all give false, while "12" or "0x1F" give true.
            int keyInt = Integer.decode(keyString).intValue();
            isValid = keyInt != 0;
	    }
        catch (NumberFormatException e) {

        }
        return isValid;
    }

    public static boolean isValidKeyId(String keyString) {
        return isValidCryptainerRecordId(keyString);
    }

    public static boolean isClusterCoordinator(HashMap<String, String> cluster) {
        // The map must hold a "Coordinator" entry; only the exact value "y" counts.
        return cluster.get("Coordinator").equals(ApplianceConstants.kY);
    }

    public static boolean isClusterCanBeCoordinator(HashMap<String, String> cluster) {
        // Any value other than "n", such as "y" or "c", counts as able to coordinate.
        return !cluster.get("Coordinator").equals(ApplianceConstants.kN);
    }

    public static String getOnOffString(boolean isOn) {
        return isOn ? ApplianceConstants.kOn : ApplianceConstants.kOff;
    }

    public static String getRequiredDisabledString(boolean isRequired) {
        return isRequired ? ApplianceConstants.kRequired : ApplianceConstants.kDisabled;
    }

    public static boolean areBitsOn(int powerValue, int initialPower) {
        // The widening sign-extends, so a negative int such as -1 becomes a value with all 64 bits
        // set.
        return areBitsOn((long) powerValue, initialPower);
    }

    public static boolean areBitsOn(long powerValue, int initialPower) {
        // The unsigned quotient's lowest bit is tested, so with a power-of-two divisor this checks
        // that bit: 6/4=1 gives true, 6/2=3 gives true, 6/1=6 gives false. A zero divisor throws
        // ArithmeticException.
        return Long.divideUnsigned(powerValue, (long) initialPower) % 2 != 0;
    }
}
