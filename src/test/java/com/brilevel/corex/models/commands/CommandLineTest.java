package com.brilevel.corex.models.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.brilevel.corex.models.commands.customized.AuthenticateCustomizedCommand;
import com.brilevel.corex.models.commands.generated.DiskMapCommand;
import com.brilevel.corex.models.commands.generated.DiskRmmapCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGrantCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerMoveCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRevokeCommand;
import com.brilevel.corex.models.commands.generated.SystemUpgradeCommand;
import com.brilevel.corex.models.commands.generated.UserAddCommand;

/** The command text a command object sends as urlquery. */
public class CommandLineTest
{
  @Test
  public void optionsThenArgumentsInOrderWithValuesEscaped()
  {
    UserAddCommand cmd = new UserAddCommand();
    cmd.setParameterValue(UserAddCommand.kFullnameOption, "Ann O'Neil \"x\\y\"");
    cmd.setGroupArgumentValue("nas-user");
    cmd.setParameterValue(UserAddCommand.kUsernameArgument, "ann");
    assertFalse(cmd.validateValues().isError());
    assertEquals("user add --fullname Ann\\ O\\'Neil\\ \\\"x\\\\y\\\" nas-user ann", cmd.getFormattedCommand());
  }

  @Test
  public void missingArgumentOrSemicolonIsRefusedBeforeSending()
  {
    UserAddCommand cmd = new UserAddCommand();
    cmd.setGroupArgumentValue("nas-user");
    assertEquals("ERROR: Argument Username has not been specified!", cmd.validateValues().getMessage());
    cmd.setParameterValue(UserAddCommand.kUsernameArgument, "ann");
    cmd.setParameterValue(UserAddCommand.kFullnameOption, "a;b");
    assertEquals("ERROR: Semicolon is not allowed", cmd.validateValues().getMessage());
  }

  @Test
  public void noValueFlagAppearsOnlyWhenEnabled()
  {
    SystemUpgradeCommand cmd = new SystemUpgradeCommand();
    cmd.setKeepIpOptionEnabled(true);
    cmd.setZeroizeOptionEnabled(false);
    assertEquals("system upgrade --keep_ip", cmd.getFormattedCommand());
  }

  @Test
  public void authenticatePasswordIsQuotedNotEscapedAndKeepsSemicolons()
  {
    AuthenticateCustomizedCommand cmd = new AuthenticateCustomizedCommand();
    cmd.setUserArgumentValue("admin@DATAFORT_ADMIN");
    cmd.setPasswordArgumentValue("pa ss;1");
    assertEquals("authenticate admin@DATAFORT_ADMIN 'pa ss;1'", cmd.getFormattedCommand());
  }

  @Test
  public void cryptainerIsGivenByIdOrByName()
  {
    for (CommandArgument cryptainer : new CommandArgument[] { DiskMapCommand.kCryptainerArgument, DiskRmmapCommand.kCryptainerArgument,
        FccryptainerGrantCommand.kCryptainerArgument, FccryptainerRevokeCommand.kCryptainerArgument,
        FccryptainerGroupFccryptainerMoveCommand.kCryptainerArgument })
    {
      assertFalse(CommandUtil.validateCommandArgumentValue(cryptainer, "0x0000000000000032").isError());
      assertFalse(cryptainer.getName(), CommandUtil.validateCommandArgumentValue(cryptainer, "payroll").isError());
    }
  }
}
