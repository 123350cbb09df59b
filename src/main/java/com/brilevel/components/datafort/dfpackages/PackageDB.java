/*
 * Registers seven db commands with PkgFactory and, in initialize, gives each a description;
 * connect gets a force-reconnect flag and import a webfile input, while types the superclass
 * accepts are left to it and unknown types return false.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;

/**
 *
 * Defines DataFort CLI packages based on the "db" command.
 *
 */
public class PackageDB extends PackageInitializer {

    public final String kBegin = PkgFactory.getInstance().register("db begin");
    public final String kCommit = PkgFactory.getInstance().register("db commit");
    public final String kRollback = PkgFactory.getInstance().register("db rollback");
    public final String kSave = PkgFactory.getInstance().register("db save");
    public final String kConnect = PkgFactory.getInstance().register("db connect");
    public final String kImport = PkgFactory.getInstance().register("db import");
    public final String kExport = PkgFactory.getInstance().register("db export");

    @Override
    public boolean initialize(GenericPackage pkg, String type) {
        // The superclass is tried first, so its types never reach these branches.
        if (super.initialize(pkg, type)) {
            return true;
        }
        if (type.equals(kBegin)) {
            pkg.setDescription("Begin a transaction");
        } else if (type.equals(kCommit)) {
            pkg.setDescription("Commit the current transaction");
        } else if (type.equals(kRollback)) {
            pkg.setDescription("Rollback the current transaction");
        } else if (type.equals(kSave)) {
            pkg.setDescription("Save the Configuration DB to flash");
        } else if (type.equals(kConnect)) {
            pkg.setDescription("Connect to the Configuration DB");
            // The no-value marker makes force-reconnect a flag without a parameter.
            pkg.add(new Input("Force", new InputComponent(), "force-reconnect",
                "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
        } else if (type.equals(kImport)) {
            pkg.setDescription("Import database");
            // Unlike the flag inputs, webfile passes an empty string as its fourth argument.
            pkg.add(new Input("Path to Configuration Database", new InputComponent(), "webfile",
                ""));
        } else if (type.equals(kExport)) {
            pkg.setDescription("Export database");
        } else {
            // No db key matched, so false tells the caller this type is not configured here.
            return false;
        }
        return true;
    }
}
