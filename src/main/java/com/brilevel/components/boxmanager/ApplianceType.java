/*
 * Labels a tree node for one appliance box type; equality and hash use only the description, so
 * two instances with the same name but different box codes are equal.
 */
package com.brilevel.components.boxmanager;

public class ApplianceType
{
   public ApplianceType(int boxType, String description)
   {
      super();
      mBoxType = boxType;
      mDescription = description;
   }
   
   public boolean equals(Object o)
   {
      if (this == o) return true;
      if (!(o instanceof ApplianceType)) return false;
      return mDescription.equals(((ApplianceType) o).mDescription);
   }

   public int hashCode()
   {
        return  mDescription.hashCode();
   }
   
   public String toString() 
   {
      return mDescription;
   }
   public int mBoxType;
   public String mDescription;
}
