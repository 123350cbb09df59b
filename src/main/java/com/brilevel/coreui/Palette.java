/*
 * Shared blue shades, ordered from lightest to darkest, plus hover and selection tints and two
 * aliases that map the trusteed and policy-group roles onto existing shades.
 */
package com.brilevel.coreui;

import java.awt.Color;

public class Palette {

    public static final Color kBrilevelBlueLightest = new Color(131, 155, 184);
    public static final Color kBrilevelBlueNextLightest = new Color(81, 115, 155);
    public static final Color kBrilevelBlueNextNextLightest = new Color(57, 95, 141);
    public static final Color kBrilevelBlueDarkest = new Color(7, 55, 113);

    public static final Color kBrilevelBlueOver = new Color(116, 140, 169);
    public static final Color kBrilevelBlueSelected = new Color(101, 125, 154);

    public static final Color kTrusteed = kBrilevelBlueNextLightest;
    public static final Color kPolicyGroup = kBrilevelBlueDarkest;
}
