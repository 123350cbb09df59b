/*
 * Generates the source of two adapter classes from fixed names: one wraps a single kXsdObjectName
 * object, and the other wraps a kXsdListObjectName list whose rows are wrapped by the first. main
 * builds a generator and calls generateFiles, which writes the single adapter and then the list
 * adapter into the same directory and package. Each generated class keeps a static instance built
 * with a null real object as its self creator. The list adapter hands out the single adapter's
 * self creator for its children, so the two names must stay in step.
 */
package com.brilevel.components.xsd.adapters;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Writes two Java sources for kXsdObjectName and kXsdListObjectName under src/main/java/, relative
 * to the working directory, so it must run from the directory holding src/. FileWriter truncates, so
 * existing files are replaced.
 */
public class AdapterGenerator {
    /**
     * Serves both as the output directory and, once slashes become dots, as the generated package.
     * It must therefore use '/' separators, e.g. "com/brilevel/components/xsd/adapters/common"
     * becomes package "com.brilevel.components.xsd.adapters.common".
     */
    private static String kAdapterWriteFileBase = "com/brilevel/components/xsd/adapters/common";
    /**
     * Class names written into the generated sources; kAdapterName is also referenced from inside
     * the list adapter's getChildAdapterSelfCreator body.
     */
    private static String kListAdapterName = "TrusteePeerListAdapter";
    private static String kAdapterName = "TrusteePeerAdapter";
    /**
     * Simple names of the wrapped classes, imported from the generated package named in the import
     * lines, so classes of these names must exist there for the output to compile.
     */
    private static String kXsdListObjectName = "XSDTrusteeMappingList";
    private static String kXsdObjectName = "XSDTrusteeMapping";

    /**
     * Writes only a line feed whatever the platform's line separator is, so the generated files
     * use '\n' line endings throughout.
     */
    private static void writeNewLine(BufferedWriter writer)
            throws Exception {
        writer.write("\n");
    }

    private static String toPackageName(String dirName) {
        // replaceAll takes a regular expression, but '/' has no special meaning in one, so every
        // slash becomes a dot.
        return dirName.replaceAll("/", ".");
    }

    private void generateAdapterFile()
            throws Exception {
        // FileWriter does not create directories, so the common directory must already exist under
        // src/main/java/.
        BufferedWriter writer = new BufferedWriter(new FileWriter("src/main/java/" + kAdapterWriteFileBase + "/" + kAdapterName + ".java"));

        // setup package statement
        writer.write("package " + toPackageName(kAdapterWriteFileBase) + ";\n");
        // Blank lines written after each block only space out the generated file; they do not
        // affect what it declares.
        writeNewLine(writer);

        // imports
        writer.write("import com.brilevel.components.xsd.adapters.XSDObjectAdapter;\n");
        writer.write("import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;\n");
        writer.write("import com.brilevel.components.xsd.generated." + kXsdObjectName + ";\n");
        writeNewLine(writer);

        // class start
        writer.write("public class " + kAdapterName + " extends XSDObjectAdapter {\n");

        // self creator
        writer.write("    private static XSDObjectAdapterSelfCreator kSelfCreator = new " + kAdapterName + "(null);\n");
        writeNewLine(writer);

        // constructor
        writer.write("    protected " + kAdapterName + "(Object realObject) {\n");
        writer.write("        super(realObject);\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // getXSDObjectAdapterSelfCreator method
        writer.write("    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {\n");
        // The shared kSelfCreator is built with a null real object; callers use its
        // createNewInstance to get adapters that wrap actual objects.
        writer.write("        return kSelfCreator;\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // createNewInstance method
        writer.write("    public XSDObjectAdapter createNewInstance(Object realObject) {\n");
        // Each call makes a new adapter of the generated class, fulfilling the
        // XSDObjectAdapterSelfCreator contract that XSDObjectAdapter implements.
        writer.write("        return new " + kAdapterName + "(realObject);\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // getCastedRealObject method
        writer.write("    private " + kXsdObjectName + " getCastedRealObject() {\n");
        // The cast is not checked at generation time; a wrapped object of another type fails with
        // ClassCastException only when this method runs.
        writer.write("        return (" + kXsdObjectName + ") getRealObject();\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // class end
        writer.write("}\n");
        writeNewLine(writer);

        // finish up
        writer.close();
    }

    private void generateListAdapterFile()
            throws Exception {
        BufferedWriter writer = new BufferedWriter(new FileWriter("src/main/java/" + kAdapterWriteFileBase + "/" + kListAdapterName + ".java"));

        // setup package statement
        writer.write("package " + toPackageName(kAdapterWriteFileBase) + ";\n");
        writeNewLine(writer);

        // imports
        writer.write("import com.brilevel.components.xsd.adapters.XSDObjectAdapter;\n");
        writer.write("import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;\n");
        writer.write("import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;\n");
        writer.write("import com.brilevel.components.xsd.generated." + kXsdListObjectName + ";\n");
        writeNewLine(writer);

        // class start
        writer.write("public class " + kListAdapterName + " extends XSDObjectListAdapter {\n");

        // self creator
        writer.write("    private static XSDObjectAdapterSelfCreator kSelfCreator = new " + kListAdapterName + "(null);\n");
        writeNewLine(writer);

        // constructor
        writer.write("    protected " + kListAdapterName + "(Object realObject) {\n");
        writer.write("        super(realObject);\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // getXSDObjectAdapterSelfCreator method
        writer.write("    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {\n");
        writer.write("        return kSelfCreator;\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // createNewInstance method
        writer.write("    public XSDObjectAdapter createNewInstance(Object realObject) {\n");
        writer.write("        return new " + kListAdapterName + "(realObject);\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // getCastedRealObject method
        writer.write("    private " + kXsdListObjectName + " getCastedRealObject() {\n");
        writer.write("        return (" + kXsdListObjectName + ") getRealObject();\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // getChildAdapterSelfCreator method
        writer.write("    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {\n");
        // Ties the list adapter to the single adapter generated alongside it; both are written to
        // the same package, so no import is written for kAdapterName.
        writer.write("        return " + kAdapterName + ".getXSDObjectAdapterSelfCreator();\n");
        writer.write("    }\n");
        writeNewLine(writer);

        // class end
        writer.write("}\n");
        writeNewLine(writer);

        // finish up
        writer.close();
    }

    private void generateFiles() {
        try {
            // Both files are written in one try block, so a failure in the first skips the second
            // and only a stack trace is printed.
            generateAdapterFile();
            generateListAdapterFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        AdapterGenerator generator = new AdapterGenerator();
        generator.generateFiles();
    }
}
