package com.brilevel.apps.gm.tests;

import com.brilevel.components.datafort.DataFort;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

import javax.swing.JFrame;

import org.netbeans.jemmy.ClassReference;
import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.Scenario;
import org.netbeans.jemmy.Test;
import org.netbeans.jemmy.operators.JFrameOperator;

/**
 * This scenario will run through the Initial Setup Wizard
 *
 */
public class SetupWizardAutomation implements Scenario {

    /**
     * The static fields are filled by main before Jemmy calls runIt; runIt run any other way finds
     * them null.
     */
    private SetupWizardSteps steps;
    private static ArrayList<String> configValues;
    private static String hostname;
    private static String recovery_database;
    private static String username;
    private static String password;
    private static String schema;
    private static String cluster_size;
    private static String shared_secret;
    private static ArrayList<ArrayList<String>> members;
    private static String vrid_offset;
    private static String domain;
    private static String search_paths;
    private static String dns;
    private static ArrayList<String> recovery_card_labels;
    private static ArrayList<String> recovery_security_domains;
    private static ArrayList<String> recovery_passwords;

    /* number of config values stored for each cluster member */
    public static final int NUM_REQUIRED_FIELDS = 7;

    // ----------------------------------------
    // Scenario Interface
    // ----------------------------------------

    /**
     * This is the main run method for the SetupWizardAutomation class.  This setup wizard scenario
     * runs the wizard with the configuration read from the config file.
     * 
     * The main() point of entry must be run.
     *
     * @param o Object that can be used to pass environment specific information.
     * @return int Status code. 0=SUCCESS and 1=FAILURE
     */
    public int runIt(Object o) {
        try {
            String[] args = {"--jemmy"};
            (new ClassReference("com.brilevel.components.setup.InitialSetupController")).startApplication(args);

            JFrameOperator initial_setup = new JFrameOperator(DataFort.getProductFullname());
            JFrame initial_setup_frame = JFrameOperator.findJFrame(DataFort.getProductFullname(), false, false, 0);

            steps = new SetupWizardSteps(initial_setup_frame, initial_setup);

            // Stays false unless remote.auth is set and checkRemoteContinue reports true.
            boolean remote_auth = false;

            steps.Welcome();

            steps.HostnameOrIP(hostname);

            // Kept for the cluster recovery-card step near the end.
            boolean is_new_cluster = steps.login(username, password);

            if (System.getProperty("remote.auth") != null) {
                remote_auth = steps.checkRemoteContinue();
            }

            // Under remote auth, every page up to the network settings is skipped here, and the
            // administrator page is handled after card authentication.
            if( !remote_auth ) {

                // wait until the wizard has left page 2
                while (initial_setup.getTitle().contains(SetupWizardSteps.getPageTitle(2))) {
                    // do nothing
                }

                // if we're on the license agreement, enter that
                if (JFrameOperator.findJFrame(SetupWizardSteps.getPageTitle(3), false, false) != null) {
                    // Each optional page is handled only if a frame with that page title exists at
                    // the moment of the check.
                    steps.LicenseAgreement();
                }

                if (JFrameOperator.findJFrame(SetupWizardSteps.getPageTitle(4), false, false) != null) {
                    steps.DatabaseRecovery(recovery_database);
                }

                // store if the admin user has already been created
                boolean is_admin_user_created = false;

                // if the checkbox is checked, it'll be greyed-out otherwise we enter the password here
                if( !recovery_database.equals("") ) {
                    // A non-empty recovery database means the administrator already exists, so
                    // CreateAdministrator is told not to set the password.
                    is_admin_user_created = true;
                }

                if (JFrameOperator.findJFrame(SetupWizardSteps.getPageTitle(5), false, false) != null) {
                    steps.CreateAdministrator(username, password, is_admin_user_created);
                }

                /* no matter what, the recovery schema, recovery cluster size, and
                shared secret will be shown if the user has not yet configured this appliance
                (it wasn't previously added to a cluster) */
                steps.ClusterRecoverySchema(schema, cluster_size, shared_secret);

                /* similarly, the IP addresses of the appliances to add to the cluster and their members and the
                vrid offset will be shown if the user is creating a new cluster.  When on an established
                cluster, this page does not appear.  The membership will have been set upon joining the cluster
                and it cannot be edited here. */
                steps.ClusterMembers(members, vrid_offset);

                /* the cluster license selection needs to happen on either a new cluster or when joining
               a cluster.  Otherwise, the licenses should already be installed. */
                steps.AddLicenses(members);

                /* if we're joining a cluster, we don't need to know the default gateway or DNS resolvers */
                steps.NetworkAndCertificate(domain, search_paths, dns);

               
            }

            // this is the recovery card authentication page.
            if (recovery_database.equals("")) {
                // if an admin user was just created - we know that a recovery card hasn't been created - so just use the first card
                // to resume the wizard.  we'll be prompted to create a new card
                if(members.size() > 1) {
                    // The cluster variant is used whenever the configured cluster size gave more
                    // than one member.
                    steps.ClusterWizardRecoveryCardAuthentication( is_new_cluster, schema, recovery_card_labels, recovery_security_domains, recovery_passwords );
                } else {
                    steps.RecoveryCardAuthentication(recovery_card_labels, recovery_security_domains, recovery_passwords);
                }
            } else {
                // if recovery database was specified, we don't know if a recovery card was created, so provide details just in case
                steps.RecoveryWizardRecoveryCardAuthentication(schema, recovery_card_labels, recovery_security_domains, recovery_passwords);
            }

            // if remote authorization is used, then we've created an admin user
            if( remote_auth ) {
                // Blocks until the administrator page appears before filling it.
                JFrameOperator.waitJFrame(SetupWizardSteps.getPageTitle(5), false, false, 0);               
                steps.CreateAdministrator(username, password, false);

                steps.RemoteFinalWizardRun();

                // give the wizard time before applying the settings
                (new EventTool()).waitNoEvent(2000);
            }

            steps.ApplySettings();

            steps.Completion();

            // Wait indefinitely to make sure this app exits
            new JFrameOperator("never!");
        } catch (Exception e) {
        // Treat any exceptions in scenario as TestFailed
            e.printStackTrace();
            return 1;
        }

        return 0;
    }

    public static void main(String[] args) {
        // displayHelp ends the JVM, so args[0] is only read when an argument exists.
        if (args.length == 0) {
            displayHelp();
        }
        // If the file cannot be opened, configValues is never assigned and storeValues cannot run.
        readConfigFile(args[0]);
        storeValues();

        org.netbeans.jemmy.Test.main(new String[]{"com.brilevel.apps.gm.tests.SetupWizardAutomation"});
    }

    /**
     * Lines starting with "#" are dropped, and all other lines are kept in order, blank ones
     * included. A blank line is a meaningful empty value, so line position defines each field.
     */
    private static void readConfigFile(String file_name) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file_name));

            configValues = new ArrayList<String>();

            String line = reader.readLine();

            while (line != null) {
                if( !line.startsWith("#") ) {
                    configValues.add(line);
                }
                line = reader.readLine();
            }

            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The layout is positional: 7 header values, then 7 lines per member each followed by a blank
     * separator, then vrid, domain, search paths, DNS, then card triples. For cluster_size 2, the
     * members take lines 7–13 and 15–21, the separators are lines 14 and 22, vrid is line 23, and
     * cards start at line 27.
     */
    private static void storeValues() {
        int count = 0;

        hostname = configValues.get(count++);
        recovery_database = configValues.get(count++);
        username = configValues.get(count++);
        password = configValues.get(count++);
        schema = configValues.get(count++);
        cluster_size = configValues.get(count++);
        shared_secret = configValues.get(count++);

        // An empty cluster size means one member; a non-numeric value throws
        // NumberFormatException.
        int members_size = 1;

        if (!cluster_size.equals("")) {
            members_size = Integer.parseInt(cluster_size);
        }

        // store the new cluster configuration members here
        members = new ArrayList<ArrayList<String>>(members_size);

        for (int i = 0; i < members_size; i++) {
            members.add(storeIntoArrayList(NUM_REQUIRED_FIELDS, count));
            count += NUM_REQUIRED_FIELDS;

            // A blank line after a member block is consumed as a separator. A non-blank line is
            // left in place and is read as the next field.
            if (configValues.get(count).equals("")) {
                count++;
            } else {
                System.out.println("Retrieve FC Site information");
            }
        }

        // only needed for debugging
        for (int i = 0; i < members.size(); i++) {
            for (int j = 0; j < NUM_REQUIRED_FIELDS; j++) {
                System.out.println(members.get(i).get(j));
            }
        }


        vrid_offset = configValues.get(count++);

        domain = configValues.get(count++);
        search_paths = configValues.get(count++);
        dns = configValues.get(count++);

        int recovery_card_size = 5;

        if (schema.equals("2 out of 3")) {
            recovery_card_size = 3;
        }

        recovery_card_labels = new ArrayList<String>();
        recovery_security_domains = new ArrayList<String>();
        recovery_passwords = new ArrayList<String>();

        // Reads label, security domain and password triples to the end. The remaining line count
        // must be a multiple of 3, e.g. 15 lines give 5 cards.
        while (count < configValues.size()) {
            recovery_card_labels.add(configValues.get(count++));
            recovery_security_domains.add(configValues.get(count++));
            recovery_passwords.add(configValues.get(count++));
        }
    }

    /**
     * Copies size consecutive values starting at offset; offset + size must not exceed the number
     * of values read.
     */
    private static ArrayList<String> storeIntoArrayList(int size, int offset) {
        ArrayList<String> new_list = new ArrayList<String>(size);

        for (int i = 0; i < size; i++) {
            new_list.add(configValues.get(offset + i));
        }
        return new_list;
    }

    private static void displayHelp() {
        System.err.println("Usage: java <Optional>"
                + " -jar SetupWizardAutomation.jar <config_file>\n\n"
                + "Optional:\n"
                + "  -Dremote.auth                    Run with remote authorization enabled\n"
                + "  -Dmode.help                      Displays this help message\n");
        // Never returns; the process exits with status 1.
        System.exit(1);
    }
}
