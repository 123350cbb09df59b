/*
 * Stand-in for the appliance (a device, which is not rebuilt): the commands the management
 * console names for its own jobs that the other handlers do not answer.
 *
 *   system util techdump os   the operating system part of the technical dump (plain text: the
 *            appliance's type, address and uptime); the console lists it as the command that
 *            stands for Collect Tech Support Info..., so an appliance must offer it
 */
package standin.appliance;

public class TechDumpHandler implements Handler
{
    private final long mStarted = System.currentTimeMillis();

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("system util techdump os", this::techdumpOs).readOnly();
    }

    private Reply techdumpOs(Call aCall)
    {
        long fSeconds = (System.currentTimeMillis() - mStarted) / 1000;
        return Reply.body("Appliance stand-in (" + aCall.appliance().type() + ") at " + aCall.appliance().address()
                          + "\nuptime: " + fSeconds + " seconds");
    }
}
