package com.brilevel.components.topology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brilevel.components.datafort.ConsoleRig;

/**
 * The console's Topology menu, from its start (new GMController, appliances added and logged in
 * through its own dialogs): the views it offers for each kind of appliance, two of them opened
 * from the menu, and the tape views (Hosts and Backup Pools, SCSI Devices, SCSI Tapes, Tape
 * Settings) refused, since they need a tape licence that no appliance here has.
 */
public class TopologyMenuTest
{
  private static final String kNas = "127.0.3.41";
  private static final String kSan = "127.0.3.42";
  private static final String kScsi = "127.0.3.43";

  private static ConsoleRig mConsole;
  private final TopologyUser mUser = new TopologyUser();

  @BeforeClass
  public static void startConsole() throws Exception
  {
    mConsole = new ConsoleRig(kNas + "=nas", kSan + "=san", kScsi + "=scsi");
  }

  @AfterClass
  public static void stopConsole()
  {
    if (mConsole != null)
    {
      mConsole.stop();
    }
  }

  @After
  public void closeOthers()
  {
    mUser.detach();
    mConsole.closeOthers();
  }

  /** The Topology items the console offers for the selected appliance, "-" before a refused one. */
  private static String offered(String ip)
  {
    mConsole.select(ip);
    StringBuilder out = new StringBuilder();
    for (String item : new String[] {"Servers and Portals", "Initiators and Targets", "Hosts and Devices",
        "Hosts and Backup Pools", "SCSI Devices", "SCSI Tapes", "SAN Settings...", "SCSI Settings...", "Tape Settings..."})
    {
      out.append(out.length() == 0 ? "" : ", ").append(mConsole.menuEnabled("Topology", item) ? "" : "-").append(item);
    }
    return out.toString();
  }

  @Test
  public void eachApplianceIsOfferedItsViewsAndNoTapeViewWithoutTheLicence() throws Exception
  {
    assertEquals("Servers and Portals, Initiators and Targets, -Hosts and Devices, -Hosts and Backup Pools, "
        + "-SCSI Devices, -SCSI Tapes, -SAN Settings..., -SCSI Settings..., -Tape Settings...", offered(kNas));
    assertEquals("-Servers and Portals, -Initiators and Targets, Hosts and Devices, -Hosts and Backup Pools, "
        + "-SCSI Devices, -SCSI Tapes, SAN Settings..., -SCSI Settings..., -Tape Settings...", offered(kSan));
    assertEquals("-Servers and Portals, -Initiators and Targets, -Hosts and Devices, -Hosts and Backup Pools, "
        + "-SCSI Devices, -SCSI Tapes, -SAN Settings..., SCSI Settings..., -Tape Settings...", offered(kScsi));
  }

  @Test
  public void viewsOpenFromTheMenu() throws Exception
  {
    mConsole.select(kNas);
    mConsole.menu("Topology", "Servers and Portals");
    mUser.attach(mConsole.mFrame);
    String rows = mUser.rows();
    assertTrue(rows, rows.startsWith("Real\n  Domains\n") && rows.contains("Virtual\n  nas-41\n"));
    mUser.detach();

    mConsole.select(kSan);
    mConsole.menu("Topology", "Hosts and Devices");
    mUser.attach(mConsole.mFrame);
    rows = mUser.rows();
    assertTrue(rows, rows.contains("Hosts\n") && rows.contains("Cryptainers\n") && rows.contains("Storage\n"));
  }
}
