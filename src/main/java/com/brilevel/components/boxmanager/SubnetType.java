/*
 * Wraps a subnet string as a tree node whose equality, hash and displayed text all come from that
 * string, so equal strings make equal nodes.
 */
package com.brilevel.components.boxmanager;

public class SubnetType {
  public String mSubnet;

  public SubnetType(String subnet) {
    mSubnet = subnet;
  }

  public boolean equals(Object obj) {
    // trivial equal case
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SubnetType)) {
      return false;
    }
    return mSubnet.equals(((SubnetType) obj).mSubnet);
  }

  public int hashCode() {
    return mSubnet.hashCode();
  }

  public String toString() {
    return mSubnet;
  }
}
