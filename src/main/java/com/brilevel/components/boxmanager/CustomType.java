/*
 * Wraps a path string that is its whole identity: equals and hashCode both use it, while toString
 * shows only the part after the last ":=:" separator.
 */
package com.brilevel.components.boxmanager;

public class CustomType {
  public String mPath = null;
  
  public CustomType(String path) {  
    this.mPath = path;
  }
  
  @Override
  public boolean equals(Object obj) {    
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CustomType)) {
      return false;
    }
    // Really just compares path
    return mPath.equals(((CustomType) obj).mPath);
  }
  
  @Override
  public int hashCode() {
    return mPath.hashCode();
  }
  
  @Override
  public String toString() {
    // For example a:=:b:=:c displays as c, and a path without the separator displays whole; mPath
    // must be non-null.
    String[] labels = mPath.split( ":=:" );
    return labels[labels.length - 1];
  }
}
