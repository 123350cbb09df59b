package com.brilevel.components.dds;

/**
 * Thin bridge to the native library "dds" (dds.dll, libdds.so), loaded here before the native
 * method is called; java.library.path must name its folder.
 */
public class Connect {

// call into DLL:
   static {
      System.loadLibrary("dds");
   }
   
   public native String getMetaDataVersion(String filepath);
   
   public void getMetaDataVersion(String file, boolean jnlp) {                                                           
  

      System.out.println("Connect.getMetaDataVersion(), file = "+file);
         
      // Resolves to the native one-argument overload declared above.
      String keysAsString = getMetaDataVersion(file);
      System.out.println(keysAsString);
        
   }
   
   
   public static void main (String[] args) {
      
      try {
         // Calls the native overload directly, so the native library must be loaded first.
         new Connect().getMetaDataVersion("file.xml"); 
         
      }
      catch (Exception e) {
         
         e.printStackTrace();
         System.out.println(e.getMessage());
      }
      
   }
   
}
